/*
 * Runs one of two UI updates on the premium screen, picked by mode. Mode 0 hides the ad-loading
 * overlay, marks an ad as showing and shows the screen's interstitial. Any other mode shows the
 * price text, fills it from the current subscriptionState and refreshes the trial button text.
 */
package app.lorvizo.listeners;

import android.view.View;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.app.lorvizo.activities.Controller;
import com.app.lorvizo.activities.PremiumNew;
import com.google.android.gms.ads.interstitial.InterstitialAd;

import billing.SubscriptionType;
import kotlin.jvm.internal.Intrinsics;

public final class PremiumActionRunnable implements Runnable {
    /**
     * 0 shows the interstitial; every other value refreshes the price views.
     */
    public final int mode;
    public final PremiumNew premiumActivity;

    public PremiumActionRunnable(PremiumNew premiumActivity, int mode) {
        this.mode = mode;
        this.premiumActivity = premiumActivity;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0:
                PremiumNew activity = this.premiumActivity;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                ((ConstraintLayout) activity.getBinding().adLoadingLayout.container).setVisibility(View.GONE);
                Controller.adShowing = true;
                // interstitialAd must be set before mode 0 is posted; checkNotNull otherwise
                // throws NullPointerException after the overlay is already hidden and adShowing is
                // already true.
                InterstitialAd interstitialAd = activity.interstitialAd;
                Intrinsics.checkNotNull(interstitialAd);
                interstitialAd.show(activity);
                return;
            default:
                Intrinsics.checkNotNullParameter(this.premiumActivity, "this$0");
                this.premiumActivity.getBinding().priceText.setVisibility(View.VISIBLE);
                PremiumNew premium = this.premiumActivity;
                // Price comes from subscriptionState as it is when this runs, so the state must be
                // set before posting; PurchaseStateCallable sets it first.
                premium.getBinding().priceText.setText(SubscriptionType.FORMATTER.formatPrice(this.premiumActivity.subscriptionState));
                this.premiumActivity.updateTrialButtonText();
        }
    }
}
