/*
 * Runs one of two background jobs as a Callable, each returning null. Mode 0 reads the trimmed
 * "iap_type" setting and stores the matching SubscriptionType in the premium screen's
 * subscriptionState. It then posts a Runnable to the UI thread to refresh the price views. Any
 * other mode takes a snapshot of a marked map held by an n_2.a_2, clears the mark and hands the
 * snapshot to the owning n_2 through a.g.
 */
package app.lorvizo.listeners;

import com.app.lorvizo.activities.PremiumNew;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Callable;

import billing.SubscriptionType;
import kotlin.jvm.internal.Intrinsics;
import p9.d_2;
import p9.n_2;
import kotlin.text.StringsKt;

public final class PurchaseStateCallable implements Callable {
    public final int mode;
    /**
     * A PremiumNew in mode 0 and an n_2.a_2 otherwise; a wrong type throws ClassCastException in
     * call.
     */
    public final Object target;

    public PurchaseStateCallable(Object target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final Object call() {
        switch(this.mode) {
            case 0:
                PremiumNew act = (PremiumNew)this.target;
                int df = PremiumNew.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(act, "this$0");
                String iapType = pa.b_2.c().e("iap_type");
                // Trimming makes " weekly " match, but matching stays case-sensitive: "Weekly"
                // misses every case and takes the fallback below.
                iapType = StringsKt.trim(iapType).toString();
                switch(iapType.hashCode()) {
                    case -791707519:
                        if(iapType.equals("weekly")) {
                            act.subscriptionState = SubscriptionType.WEEKLY;
                            // Views may only be touched on the UI thread, so the state is set here
                            // and the view update is posted; "weekly" alone uses
                            // PremiumPriceRunnable, while the trial types post
                            // ActivityDispatchRunnable with 16.
                            act.runOnUiThread((Runnable)(new PremiumPriceRunnable(act, 0)));
                            return null;
                        }
                        break;
                    case 0:
                        // An empty setting selects the weekly trial, the same as "weekly_trial".
                        if (iapType.equals("")) {
                            act.subscriptionState = SubscriptionType.WEEKLY_TRIAL;
                            act.runOnUiThread((Runnable)(new androidx.activity.ActivityDispatchRunnable(act, 16)));
                            return null;
                        }
                        break;
                    case 669502936:
                        if (iapType.equals("weekly_trial")) {
                            act.subscriptionState = SubscriptionType.WEEKLY_TRIAL;
                            act.runOnUiThread((Runnable)(new androidx.activity.ActivityDispatchRunnable(act, 16)));
                            return null;
                        }
                        break;
                    case 1202652260:
                        if (iapType.equals("monthly_trial")) {
                            act.subscriptionState = SubscriptionType.MONTHLY_TRIAL;
                            act.runOnUiThread((Runnable)(new androidx.activity.ActivityDispatchRunnable(act, 16)));
                            return null;
                        }
                        break;
                    case 1946443041:
                        if(iapType.equals("yearly_trial")) {
                            act.subscriptionState = SubscriptionType.YEARLY_TRIAL;
                            act.runOnUiThread((Runnable)(new androidx.activity.ActivityDispatchRunnable(act, 16)));
                            return null;
                        }
                }

                // Unmatched values also fall back to WEEKLY_TRIAL but post PremiumActionRunnable
                // mode 1, which shows and fills the price text.
                act.subscriptionState = SubscriptionType.WEEKLY_TRIAL;
                act.runOnUiThread((Runnable)(new PremiumActionRunnable(act, 1)));
                return null;

            default:
                n_2.a_2 list = (n_2.a_2)this.target;
                // list.b is cleared before the lock is taken.
                list.b.set(null);
                Map creatives = null;
                synchronized(list) {
                    // The copy happens only while the reference is marked; the mark is cleared
                    // after copying, so a second call with no new mark passes nothing on.
                    if(list.a.isMarked()) {
                        d_2 keys = (d_2)list.a.getReference();
                        synchronized(keys) {
                            // The copy is made under the map holder's own lock and wrapped
                            // unmodifiable, so later changes to keys.a do not reach the receiver.
                            creatives = Collections.unmodifiableMap(new HashMap(keys.a));
                        }

                        list.a.set(list.a.getReference(),false);
                    }
                }

                // g is called after both locks are released, so it runs without holding list's
                // monitor.
                if(creatives != null) {
                    n_2 owner = list.this$0;
                    owner.a.g(owner.c, creatives, list.c);
                }

                return null;
        }
    }
}
