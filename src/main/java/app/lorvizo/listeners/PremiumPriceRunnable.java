/*
 * Updates the premium screen on a posted Runnable by mode: mode 0 sets the start button to the
 * start-now string and the price text to "Just " plus the per-period price from subscriptionState
 * plus "/Week"; any other mode calls refreshPremiumViews.
 */
package app.lorvizo.listeners;

import com.app.smartswitchmobile.transfermydata.R;
import com.app.lorvizo.activities.PremiumNew;

import app.camera.MessageFormatter;
import billing.SubscriptionType;
import kotlin.jvm.internal.Intrinsics;

public final class PremiumPriceRunnable implements Runnable {
    public final int mode;
    public final PremiumNew premiumActivity;

    public PremiumPriceRunnable(PremiumNew premiumActivity, int mode) {
        this.mode = mode;
        this.premiumActivity = premiumActivity;
    }

    @Override
    public final void run() {
        switch(this.mode) {
            case 0:
                PremiumNew pn = this.premiumActivity;
                int df = PremiumNew.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(pn, "this$0");
                pn.getBinding().startButton.setText((CharSequence)pn.getString(R.string.start_now));
                // subscriptionState is read when this runs; PurchaseStateCallable sets it to
                // WEEKLY just before posting mode 0, so the text is built from that plan.
                pn.getBinding().priceText.setText((CharSequence)(MessageFormatter.format("Just ").append(SubscriptionType.FORMATTER.formatPerPeriod(0, pn.subscriptionState)).append("/Week").toString()));
                break;
            default:
                pn = this.premiumActivity;
                Intrinsics.checkNotNullParameter(pn, "this$0");
                df = PremiumNew.DEFAULT_FLAG;
                pn.refreshPremiumViews();
        }

    }
}
