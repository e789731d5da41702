/*
 * Handles the two buttons of the clone selection screen: back defers to the activity's back
 * handling, and next opens SelectionActivity for the clone flow once Controller.selectedFiles
 * holds at least one file. On the next path the screen opens at once for premium users, when no ad
 * is ready, or when an exception is thrown. Otherwise the ad loading overlay is shown for 1.5
 * seconds first.
 */
package app.lorvizo.listeners;

import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;

import ads.AdController;
import com.app.lorvizo.activities.CloneSelectionActivity;
import com.app.lorvizo.activities.Controller;
import com.app.lorvizo.activities.SelectionActivity;
import databinding.ActivityBinding;
import premium.PremiumManager;
import app.adapters.DispatchRunnable2;
import kotlin.jvm.internal.Intrinsics;

/**
 * Click listener for the back and next buttons of CloneSelectionActivity.
 */
public final class CloneSelectionClickListener implements View.OnClickListener {
    public final int action; // 0 for back button, otherwise next button
    public final CloneSelectionActivity activity;

    public CloneSelectionClickListener(CloneSelectionActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        switch (action) {
            case 0:
                CloneSelectionActivity activity0 = activity;
                Intrinsics.checkNotNullParameter(activity0, "this$0");
                activity0.onBackPressed();
                break;
            default:
                CloneSelectionActivity activity1 = activity;
                Intrinsics.checkNotNullParameter(activity1, "this$0");
                // An empty selection only shows a toast; nothing is opened and isCloneFlow keeps
                // its value.
                if (Controller.selectedFiles.size() > 0) {
                    // Set before navigation; ActivityActionClickListener case 5 sets it back to
                    // false for the non-clone path to the same screen.
                    Controller.isCloneFlow = true;
                    Intent i2 = new Intent(activity1, SelectionActivity.class);
                    i2.putExtra("checkFlow", "1");
                    // Single top, so an existing
                    // SelectionActivity on top is reused rather than stacked.
                    i2.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                    // Any Exception from the premium check or the ad calls lands in the catch,
                    // which opens the screen directly, so a failure there does not block
                    // navigation.
                    try {
                        if (PremiumManager.companion.getInstance().isPremium()) {
                            // Premium user - skip ads
                            activity1.startActivity(i2);
                            return;
                        } else {
                            // load is called before readiness is tested; the overlay is shown only
                            // if there is a current ad and isAdReady also returns true.
                            AdController.Loader.INSTANCE.load();
                            if (AdController.getCurrentAd() != null && AdController.isAdReady()) {
                                ActivityBinding binding = activity1.binding;
                                if (binding == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                } else {
                                    ((ConstraintLayout) binding.adLoadingLayout.root).setVisibility(View.VISIBLE);

                                    // Show the ad loading overlay briefly before starting the next screen
                                    Handler handler = new Handler(Looper.getMainLooper());
                                    DispatchRunnable2 runnable = new DispatchRunnable2(activity1, i2, 10);
                                    // The delay is 1500 ms on the main looper; the runnable gets
                                    // the activity and the intent, and the overlay stays visible
                                    // until it runs.
                                    handler.postDelayed(runnable, 1500L);
                                }
                            } else {
                                // No ad ready, proceed without waiting for the ad
                                activity1.startActivity(i2);
                            }
                        }
                    } catch (Exception e) {
                        activity1.startActivity(i2);
                    }
                } else {
                    Toast.makeText(activity1, "Select Media First!", Toast.LENGTH_SHORT).show();
                }
                break;
        }
    }

}
