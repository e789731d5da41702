/*
 * Sizes and loads the banner ad on the receiving screen once its layout is measured. The
 * global-layout callback can fire many times, so the activity's adLayoutHandled flag limits the
 * work to the first call. The ad width comes from the ad container's pixel width, converted to
 * density-independent units. After the size is set and a request is loaded, a ReceivingAdListener
 * is attached to the same ad view.
 */
package app.lorvizo.listeners;

import android.util.DisplayMetrics;
import android.view.Display;
import android.view.ViewTreeObserver;

import com.app.lorvizo.activities.ReceivingDataActivity;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.BaseAdView;

import databinding.ActivityReceivingDataBinding;
import kotlin.jvm.internal.Intrinsics;

/**
 * Registered as a view-tree layout listener; it reads and writes the activity's adView, binding
 * and adLayoutHandled fields.
 */
public final class BannerAdLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final ReceivingDataActivity activity;

    public BannerAdLayoutListener(ReceivingDataActivity receivingDataActivity) {
        this.activity = receivingDataActivity;
    }

    @Override
    public final void onGlobalLayout() {
        ReceivingDataActivity receivingDataActivity = this.activity;
        Intrinsics.checkNotNullParameter(receivingDataActivity, "this$0");
        // The flag is set before any work, so a throw further down still blocks later layout
        // passes from retrying.
        if (!receivingDataActivity.adLayoutHandled) {
            receivingDataActivity.adLayoutHandled = true;
            BaseAdView baseAdView = receivingDataActivity.adView;
            // The ad view must already exist; a null adView throws here. It is destroyed with
            // the screen, not here, since a destroyed view loads nothing.
            Intrinsics.checkNotNull(baseAdView);
            // Screen metrics supply two things: the density for the pixel-to-dp conversion and the
            // fallback width.
            Display defaultDisplay = receivingDataActivity.getWindowManager().getDefaultDisplay();
            DisplayMetrics displayMetrics = new DisplayMetrics();
            defaultDisplay.getMetrics(displayMetrics);
            float f = displayMetrics.density;
            ActivityReceivingDataBinding binding = receivingDataActivity.binding;
            if (binding != null) {
                float width = binding.adContainer.getWidth();
                // A container without width yet falls back to the screen width
                if (width == 0.0f) {
                    width = displayMetrics.widthPixels;
                }
                // The adaptive size API takes dp. For example, a 1080 px container at density 2.75
                // gives (int)(1080 / 2.75) = 392 dp, and the cast truncates.
                AdSize currentOrientationAnchoredAdaptiveBannerAdSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(receivingDataActivity, (int) (width / f));
                Intrinsics.checkNotNullExpressionValue(currentOrientationAnchoredAdaptiveBannerAdSize, "getCurrentOrientationAnc…ingDataActivity, adWidth)");
                AdRequest build = new AdRequest.Builder().build();
                Intrinsics.checkNotNullExpressionValue(build, "Builder().build()");
                BaseAdView baseAdView2 = receivingDataActivity.adView;
                Intrinsics.checkNotNull(baseAdView2);
                // The size is set before loadAd, so the request uses the adaptive dimensions.
                baseAdView2.setAdSize(currentOrientationAnchoredAdaptiveBannerAdSize);
                BaseAdView baseAdView3 = receivingDataActivity.adView;
                Intrinsics.checkNotNull(baseAdView3);
                baseAdView3.loadAd(build);
                BaseAdView baseAdView4 = receivingDataActivity.adView;
                Intrinsics.checkNotNull(baseAdView4);
                // The ad listener is attached only after loadAd has been called.
                baseAdView4.setAdListener(new ReceivingAdListener(receivingDataActivity));
                return;
            }
            // A null binding means the activity's view was never inflated, and this throws.
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }
}
