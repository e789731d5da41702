/*
 * Global-layout callback that loads an anchored adaptive banner on the data transfer screen once
 * its layout has a measured width. On the first pass it sets the activity's adLoadStarted flag and
 * sizes the banner from the root view width. It then builds and loads a fresh request and attaches
 * a DataTransferAdListener. Later layout passes see the flag and do nothing.
 */
package app.lorvizo.listeners;

import android.util.DisplayMetrics;
import android.view.Display;
import android.view.ViewTreeObserver;

import com.app.lorvizo.activities.DataTransferActivity;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.BaseAdView;

import databinding.ActivityBinding2;
import kotlin.jvm.internal.Intrinsics;

public final class AdLayoutListener2 implements ViewTreeObserver.OnGlobalLayoutListener {

    public final DataTransferActivity activity;

    public AdLayoutListener2(DataTransferActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onGlobalLayout() {
        DataTransferActivity this$0 = activity;

        Intrinsics.checkNotNullParameter(this$0, "this$0");

        // Global layout fires on every layout pass, so this flag is what keeps the banner from
        // being sized and requested more than once.
        if (!this$0.adLoadStarted) {
            this$0.adLoadStarted = true;

            BaseAdView adViewRef = this$0.adView;
            Intrinsics.checkNotNull(adViewRef);

            Display display = this$0.getWindowManager().getDefaultDisplay();
            DisplayMetrics metrics = new DisplayMetrics();
            display.getMetrics(metrics);

            float density = metrics.density;

            ActivityBinding2 binding = this$0.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }

            float screenWidth = (float) binding.root.getWidth();
            // A root view that has not been measured yet reports a width of 0. In that case the
            // full display width in pixels is used instead.
            int widthPixels = (screenWidth == 0.0f) ? metrics.widthPixels : (int) screenWidth;

            // The adaptive size is computed in dp, so the width in pixels is divided by density.
            // For example, 1080 px at density 2.625 gives 411.43, which the int cast truncates to
            // 411.
            AdSize adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this$0, (int) (widthPixels / density));
            Intrinsics.checkNotNullExpressionValue(adSize, "getCurrentOrientationAnc…ransferActivity, adWidth)");

            AdRequest request = new AdRequest.Builder().build();
            Intrinsics.checkNotNullExpressionValue(request, "Builder().build()");

            BaseAdView adView = this$0.adView;
            Intrinsics.checkNotNull(adView);
            // The size is set before loadAd is called, because the banner needs its size before a
            // request is made.
            adView.setAdSize(adSize);

            BaseAdView adViewRef2 = this$0.adView;
            Intrinsics.checkNotNull(adViewRef2);
            adViewRef2.loadAd(request);

            BaseAdView adViewRef3 = this$0.adView;
            Intrinsics.checkNotNull(adViewRef3);
            adViewRef3.setAdListener(new DataTransferAdListener(this$0));
        }
    }
}
