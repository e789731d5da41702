/*
 * Drives two parts of the premium screen by mode. Mode 0 closes the ad-loading overlay and either
 * finishes the screen at once or shows the shared AdController interstitial and attaches a
 * PremiumFinishAdCallback to it. Any other mode reads the "iap_close_on" setting from pa.b_2.c().e
 * and shows exactly one of the three close buttons, left, right or bottom, hiding the other two.
 */
package app.lorvizo.listeners;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.app.lorvizo.activities.Controller;
import com.app.lorvizo.activities.PremiumFinishAdCallback;
import com.app.lorvizo.activities.PremiumNew;
import com.google.android.gms.ads.interstitial.InterstitialAd;

import java.util.Objects;

import ads.AdController;
import kotlin.jvm.internal.Intrinsics;

public final class PremiumInterstitialRunnable implements Runnable {
    public final int mode;
    /**
     * Screen whose bindings are changed; the same instance is passed to the
     * PremiumFinishAdCallback in mode 0.
     */
    public final PremiumNew premiumActivity;

    public PremiumInterstitialRunnable(PremiumNew premiumActivity, int mode) {
        this.mode = mode;
        this.premiumActivity = premiumActivity;
    }


    @Override
    public final void run() {
        switch (mode) {
            case 0:
                PremiumNew act = premiumActivity;
                Intrinsics.checkNotNullParameter(act, "this$0");
                ((ConstraintLayout) act.getBinding().adLoadingLayout.container).setVisibility(View.GONE);
                // With no interstitial left by now, the screen closes at once and the flag stays
                // down; otherwise it is set before show().
                if (AdController.interstitialAd == null) {
                    act.finishAfterTransition();
                    break;
                }
                Controller.adShowing = true;
                // Throws NullPointerException if the AdController holder instance is unset, before
                // the ad is shown.
                Objects.requireNonNull(AdController.AdControllerHolder.INS);
                InterstitialAd interstitialAd = AdController.interstitialAd;
                // AdController.interstitialAd is static and is read again here and below rather
                // than kept in one local, so each read sees its value at that moment and is
                // null-checked on its own.
                if (interstitialAd != null) {
                    interstitialAd.show(act);
                }


                InterstitialAd interstitialAd1 = AdController.interstitialAd;
                if (interstitialAd1 != null) {
                    // The callback is attached after show() is called, on whatever the static
                    // field holds at that point.
                    interstitialAd1.setFullScreenContentCallback(new PremiumFinishAdCallback(act));
                }
                break;

            default:
                act = premiumActivity;
                Intrinsics.checkNotNullParameter(act, "this$0");
                String closePosition = pa.b_2.c().e("iap_close_on");
                // The switch on hashCode only narrows the choice; equals confirms each match, and
                // a different string with the same hash leaves the switch for the fallback.
                // Matching is case-sensitive, so "Right" matches no case and the left button is
                // shown.
                switch (closePosition.hashCode()) {
                    case -1383228885:
                        if(closePosition.equals("bottom")) {
                            act.getBinding().closeLeft.setVisibility(View.GONE);
                            act.getBinding().closeRight.setVisibility(View.GONE);
                            act.getBinding().closeBottom.setVisibility(View.VISIBLE);
                            return;
                        }
                        break;
                    case 0:
                        // An empty value gives the same layout as "left".
                        if (closePosition.equals("")) {
                            act.getBinding().closeLeft.setVisibility(View.VISIBLE);
                            act.getBinding().closeRight.setVisibility(View.GONE);
                            act.getBinding().closeBottom.setVisibility(View.GONE);
                            return;
                        }
                        break;
                    case 3317767:
                        if (closePosition.equals("left")) {
                            act.getBinding().closeLeft.setVisibility(View.VISIBLE);
                            act.getBinding().closeRight.setVisibility(View.GONE);
                            act.getBinding().closeBottom.setVisibility(View.GONE);
                            return;
                        }
                        break;
                    case 108511772:
                        if (closePosition.equals("right")) {
                            act.getBinding().closeRight.setVisibility(View.VISIBLE);
                            act.getBinding().closeLeft.setVisibility(View.GONE);
                            act.getBinding().closeBottom.setVisibility(View.GONE);
                            return;
                        }
                }

                // Any unrecognized value, such as "top", ends up with only the left close button
                // visible.
                act.getBinding().closeLeft.setVisibility(View.VISIBLE);
                act.getBinding().closeRight.setVisibility(View.GONE);
                act.getBinding().closeBottom.setVisibility(View.GONE);
                return;

        }
    }
}
