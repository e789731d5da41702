/*
 * Runs when the consent form is closed. It logs at error level, under the splash screen's
 * consentFormTag, whether consent allows ad requests. It then calls startLoading either way, so
 * the splash screen carries on whether or not ads may be requested.
 */
package app.lorvizo.listeners;

import android.util.Log;

import com.app.lorvizo.activities.SplashScreen;
import com.google.android.ump.ConsentForm;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.FormError;
import kotlin.jvm.internal.Intrinsics;

/**
 * Consent form dismiss listener.
 * Logs whether ads can be requested and then starts loading.
 */
public final class ConsentFormDismissListener implements ConsentForm.OnConsentFormDismissedListener {
    public final ConsentInformation consentInformation;
    public final SplashScreen activity;

    public ConsentFormDismissListener(ConsentInformation consentInformation, SplashScreen activity) {
        this.consentInformation = consentInformation;
        this.activity = activity;
    }

    @Override
    public void onConsentFormDismissed(FormError formError) {
        ConsentInformation consent = consentInformation;
        SplashScreen splashScreen = activity;
        Intrinsics.checkNotNullParameter(consent, "$consentInformation");
        Intrinsics.checkNotNullParameter(splashScreen, "this$0");
        
        // The formError argument is never read; only canRequestAds picks which message is logged.
        if (consent.canRequestAds()) {
            Log.e(splashScreen.consentFormTag, "consentForm: inside");
        } else {
            Log.e(splashScreen.consentFormTag, "consentForm: No Form Display");
        }
        
        // Called on both branches, after the log line.
        splashScreen.startLoading();
    }
}
