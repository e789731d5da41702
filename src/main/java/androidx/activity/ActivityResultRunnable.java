/*
 * Queues one of two deferred steps. One reports a failed intent-sender launch to an
 * ActivityResultRegistry as a cancelled result. The other hides the selection screen's loading
 * overlay and shows that screen's own interstitial, or launches the intent for result directly
 * when it cannot. host and payload are typed Object, and run casts them back according to kind, so
 * they must match the constructor that set kind.
 */
package androidx.activity;

import android.content.Intent;
import android.content.IntentSender;
import android.util.Log;
import android.view.View;


import databinding.ActivitySelectionBinding;
import com.app.lorvizo.activities.Controller;
import com.app.lorvizo.activities.SelectionActivity;
import com.app.lorvizo.activities.SelectionResultAdCallback;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import kotlin.jvm.internal.Intrinsics;

/**
 * Runnable with two shapes. Kind 0 comes from the first constructor and kind 1 from the second.
 * requestCode means the request code in both.
 */
public final class ActivityResultRunnable implements Runnable {

    public final int kind;
    public final int requestCode;
    public final Object host;
    public final Object payload;

    /**
     * Takes the exception from an IntentSender that could not be sent and keeps it as payload, so
     * run can report it to the registry under requestCode.
     */
    public ActivityResultRunnable(androidx.activity.result.ActivityResultRegistry registry, int requestCode, IntentSender.SendIntentException sendIntentException) {
        this.kind = 0;
        this.host = registry;
        this.requestCode = requestCode;
        this.payload = sendIntentException;
    }

    public ActivityResultRunnable(SelectionActivity selectionActivity, Intent intent, int requestCode) {
        this.kind = 1;
        this.host = selectionActivity;
        this.payload = intent;
        this.requestCode = requestCode;
    }

    @Override
    public final void run() {
        // Every kind other than 0 takes the default branch, which casts host to SelectionActivity.
        // Only the second constructor sets such a kind, namely 1.
        switch (this.kind) {
            case 0:
                androidx.activity.result.ActivityResultRegistry registry = (androidx.activity.result.ActivityResultRegistry) this.host;
                int dispatchCode = this.requestCode;
                IntentSender.SendIntentException sendIntentException = (IntentSender.SendIntentException) this.payload;
                Intrinsics.checkNotNullParameter(registry, "this$0");
                Intrinsics.checkNotNullParameter(sendIntentException, "$e");
                // Reports result code 0, which is Activity.RESULT_CANCELED. The Intent's action
                // marks an intent-sender request, and the exception travels in the extra.
                registry.dispatchResult(dispatchCode, 0, new Intent().setAction("androidx.activity.result.contract.action.INTENT_SENDER_REQUEST").putExtra("androidx.activity.result.contract.extra.SEND_INTENT_EXCEPTION", sendIntentException));
                return;
            default:
                SelectionActivity selectionActivity = (SelectionActivity) this.host;
                Intent intent = (Intent) this.payload;
                int launchCode = this.requestCode;
                Intrinsics.checkNotNullParameter(selectionActivity, "this$0");
                Intrinsics.checkNotNullParameter(intent, "$intent");
                ActivitySelectionBinding binding = selectionActivity.binding;
                if (binding != null) {
                    binding.loadingLayout.container.setVisibility(View.GONE);
                    Log.e("checkFlow", "flow===");
                    // Any exception here, including a missing ad, falls back to launching the
                    // intent directly without an ad. If show throws, the flag is not set.
                    try {
                        // The ad is read from the activity's own interstitialAd field, not from
                        // the shared AdController slot that the other screens read.
                        InterstitialAd interstitialAd = selectionActivity.interstitialAd;
                        Intrinsics.checkNotNull(interstitialAd);
                        interstitialAd.show(selectionActivity);
                        Controller.adShowing = true;
                        // The field is read again after show. A null here also throws
                        // NullPointerException, so control lands in the catch below, which starts
                        // the intent.
                        InterstitialAd callbackAd = selectionActivity.interstitialAd;
                        Intrinsics.checkNotNull(callbackAd);
                        // The callback is given the intent and request code.
                        callbackAd.setFullScreenContentCallback(new SelectionResultAdCallback(selectionActivity, intent, launchCode));
                        return;
                    } catch (NullPointerException e) {
                        selectionActivity.startActivityForResult(intent, launchCode);
                        return;
                    } catch (Exception e) {
                        selectionActivity.startActivityForResult(intent, launchCode);
                        return;
                    }
                }
                // Reached only when binding is null. The late-init access fails, and the overlay,
                // the ad and the launch are all left untouched.
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
        }
    }
}
