/*
 * Loads an adaptive banner into HotSpotActivity's ad view once layout has run. On the first global
 * layout callback it sets isAdInitialized and works out the ad width in dp from the ad container's
 * width, or from the screen width if the container still measures 0. It then sizes the banner for
 * that width and the current orientation, loads a new AdRequest and attaches a HotSpotAdListener.
 * Later callbacks return at once because of the flag, though the listener itself stays registered.
 */
package app.lorvizo.listeners;

import android.util.DisplayMetrics;
import android.view.Display;
import android.view.ViewTreeObserver;

import com.app.lorvizo.activities.HotSpotActivity;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.BaseAdView;

import databinding.ActivityHotSpotBinding;
import kotlin.jvm.internal.Intrinsics;

public final class AdLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final HotSpotActivity activity;

    public AdLayoutListener(HotSpotActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onGlobalLayout() {
        final HotSpotActivity hotSpot = this.activity;
        Intrinsics.checkNotNullParameter(hotSpot, "this$0");
        if (hotSpot.isAdInitialized) {
            return;
        }
        int useScreenWidth = 1;
        // The flag is set before any other work, so the rest runs at most once per activity
        // instance even if a later step throws.
        hotSpot.isAdInitialized = true;
        BaseAdView baseAdView = hotSpot.adView;
        // adView must already be set when layout first runs, or checkNotNull throws.
        Intrinsics.checkNotNull(baseAdView);
        Display defaultDisplay = hotSpot.getWindowManager().getDefaultDisplay();
        DisplayMetrics displayMetrics = new DisplayMetrics();
        defaultDisplay.getMetrics(displayMetrics);
        float density = displayMetrics.density;
        ActivityHotSpotBinding binding = hotSpot.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        float width = binding.adContainer.getWidth();
        if (width != 0.0f) {
            useScreenWidth = 0;
        }
        // Before the container is laid out its width is 0, so the screen width is used instead.
        if (useScreenWidth != 0) {
            width = displayMetrics.widthPixels;
        }
        // Dividing pixels by density gives dp, truncated. For example, a 1080 px container at
        // density 2.75 gives 392 dp.
        AdSize currentOrientationAnchoredAdaptiveBannerAdSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(hotSpot, (int) (width / density));
        Intrinsics.checkNotNullExpressionValue(currentOrientationAnchoredAdaptiveBannerAdSize, "getCurrentOrientationAnc\u2026HotSpotActivity, adWidth)");
        AdRequest adRequestBuild = new AdRequest.Builder().build();
        Intrinsics.checkNotNullExpressionValue(adRequestBuild, "Builder().build()");
        BaseAdView baseAdView2 = hotSpot.adView;
        Intrinsics.checkNotNull(baseAdView2);
        baseAdView2.setAdSize(currentOrientationAnchoredAdaptiveBannerAdSize);
        BaseAdView baseAdView3 = hotSpot.adView;
        Intrinsics.checkNotNull(baseAdView3);
        baseAdView3.loadAd(adRequestBuild);
        BaseAdView baseAdView4 = hotSpot.adView;
        Intrinsics.checkNotNull(baseAdView4);
        baseAdView4.setAdListener(new HotSpotAdListener(hotSpot));
    }
}
