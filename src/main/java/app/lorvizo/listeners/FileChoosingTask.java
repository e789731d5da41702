/*
 * Runs one of two steps for a file-choosing activity, picked by kind. Kind 0 delegates to the
 * activity's showInterstitialAndExit. Any other kind hides the loading overlay, then shows the
 * interstitial held in AdController's static field and attaches a reload callback. If showing
 * fails with any exception, including a null ad, the activity's openSelectionOrPremium runs
 * instead.
 */
package app.lorvizo.listeners;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import ads.AdController;

import com.app.lorvizo.activities.Controller;
import com.app.lorvizo.activities.FileChoosingActivity;
import com.app.lorvizo.activities.FileChoosingReloadAdCallback;
import com.google.android.gms.ads.interstitial.InterstitialAd;

import databinding.LayoutBinding;

import java.util.Objects;
import kotlin.jvm.internal.Intrinsics;


/**
 * Lambda for FileChoosingActivity
 */
public final class FileChoosingTask implements Runnable {
    public final int kind;
    public final FileChoosingActivity activity;

    public FileChoosingTask(FileChoosingActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                activity.showInterstitialAndExit(activity);
                break;
            default:
                FileChoosingActivity activity = this.activity;

                Intrinsics.checkNotNullParameter(activity, "this$0");
                LayoutBinding binding = activity.binding;
                // This check sits outside the try below, so a missing binding throws out of run
                // instead of falling back.
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }

                ((ConstraintLayout) binding.loadingView.container).setVisibility(View.GONE);

                try {
                    // The flag is set before the show attempt, and neither catch block clears it.
                    Controller.adShowing = true;
                    Objects.requireNonNull(AdController.Holder.INSTANCE);
                    InterstitialAd ad = AdController.interstitialAd;
                    Intrinsics.checkNotNull(ad);
                    ad.show(activity);

                    // The static field is read again after show; a null here also lands in the
                    // fallback.
                    ad = AdController.interstitialAd;
                    Intrinsics.checkNotNull(ad);
                    ad.setFullScreenContentCallback(new FileChoosingReloadAdCallback(activity));
                } catch (NullPointerException e) {
                    activity.openSelectionOrPremium();
                } catch (Exception e) {
                    activity.openSelectionOrPremium();
                }
                break;
        }
    }
}
