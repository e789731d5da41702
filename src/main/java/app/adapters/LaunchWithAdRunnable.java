package app.adapters;

import android.content.Intent;
import android.view.View;

import com.app.lorvizo.activities.Controller;
import com.app.lorvizo.activities.PremiumAdCallback;
import com.app.lorvizo.activities.PremiumNew;
import com.google.android.gms.ads.interstitial.InterstitialAd;

import ads.AdController;

/**
 * Runs after PremiumNew's loading overlay: hides it and shows the premium interstitial, whose
 * PremiumAdCallback then opens the intent and closes the screen. Without an ad the intent opens at
 * once.
 */
public final class LaunchWithAdRunnable implements Runnable {
    public final PremiumNew activity;
    public final Intent intent;
    public final int kind;

    public LaunchWithAdRunnable(PremiumNew activity, Intent intent, int kind) {
        this.activity = activity;
        this.intent = intent;
        this.kind = kind;
    }

    @Override
    public void run() {
        activity.getBinding().loadingAdlayout.getRoot().setVisibility(View.GONE);
        InterstitialAd ad = AdController.getAdPremium();
        if (ad == null) {
            activity.startActivity(intent);
            activity.finishAfterTransition();
            return;
        }
        Controller.adShowing = true;
        ad.setFullScreenContentCallback(new PremiumAdCallback(activity, intent));
        ad.show(activity);
    }
}
