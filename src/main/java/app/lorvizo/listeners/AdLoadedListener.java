/*
 * Shows a freshly loaded native ad on StartActivity. It destroys any ad the activity held, stores
 * the new one on the activity, binds it to the template, then hides the loading layout and shows
 * both ad containers. The template itself becomes visible only while the activity's dialog is not
 * showing. The content's separate ad-loading view is hidden last.
 */
package app.lorvizo.listeners;

import android.app.Dialog;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.cardview.widget.CardView;

import com.app.lorvizo.activities.StartActivity;
import com.google.android.ads.nativetemplates.TemplateView;
import com.google.android.gms.ads.nativead.NativeAd;

import databinding.StartContentBinding;
import kotlin.jvm.internal.Intrinsics;

/**
 * The template and three container views are captured at construction and reused for every ad this
 * listener receives.
 */
public final class AdLoadedListener implements NativeAd.OnNativeAdLoadedListener {

    private final StartActivity activity;
    private final TemplateView adTemplate;
    private final RelativeLayout rlLoading;
    private final RelativeLayout rlAds;
    private final CardView rlAds11;

    public AdLoadedListener(StartActivity activity, TemplateView adTemplate,
                            RelativeLayout rlLoading, RelativeLayout rlAds, CardView rlAds11) {
        this.activity = activity;
        this.adTemplate = adTemplate;
        this.rlLoading = rlLoading;
        this.rlAds = rlAds;
        this.rlAds11 = rlAds11;
    }

    @Override
    public final void onNativeAdLoaded(NativeAd nativeAd) {
        StartActivity startActivity = activity;
        TemplateView templateView = adTemplate;
        View view = rlLoading;
        View view2 = rlAds;
        View view3 = rlAds11;
        Intrinsics.checkNotNullParameter(startActivity, "this$0");
        Intrinsics.checkNotNullParameter(templateView, "$myAdTemplate");
        Intrinsics.checkNotNullParameter(view, "$rlLoading");
        Intrinsics.checkNotNullParameter(view2, "$rlAds");
        Intrinsics.checkNotNullParameter(view3, "$rlAds11");
        Intrinsics.checkNotNullParameter(nativeAd, "unifiedNativeAd");
        NativeAd previousAd = startActivity.nativeAd;
        if (previousAd != null) {
            // The previous ad is released before its reference is overwritten, so repeated loads
            // do not keep old ads alive.
            previousAd.destroy();
        }
        startActivity.nativeAd = nativeAd;
        templateView.setNativeAd(nativeAd);
        Dialog dialog = startActivity.dialog;
        // The activity's dialog must exist when an ad arrives. A null dialog throws here, after
        // the ad is already bound but before any view changes.
        Intrinsics.checkNotNull(dialog);
        if (!dialog.isShowing()) {
            templateView.setVisibility(View.VISIBLE);
        }
        view.setVisibility(View.GONE);
        view2.setVisibility(View.VISIBLE);
        view3.setVisibility(View.VISIBLE);
        // appBarStart is cast to StartContentBinding below to reach the included content layout's
        // loading view.
        databinding.ActivityStartBinding binding = startActivity.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((StartContentBinding) binding.appBarStart).contentStart.adLoadingView.setVisibility(View.GONE);
    }
}
