/*
 * Handles the consent form being dismissed by logging an error when the form reports one; a
 * dismissal with no error does nothing.
 */
package app.lorvizo.listeners;

import android.util.Log;

import com.app.lorvizo.activities.StartActivity;
import com.google.android.ump.ConsentForm;
import com.google.android.ump.FormError;

public final class ConsentDismissListener implements ConsentForm.OnConsentFormDismissedListener {
    /**
     * A single shared instance, since the listener keeps no state.
     */
    public static final ConsentDismissListener instance = new ConsentDismissListener();

    @Override
    public final void onConsentFormDismissed(FormError formError) {
        if (formError != null) {
            Log.e("TAGasd", "nav Item Clicked: ");
        }
    }
}
