/*
 * Shows a loaded native ad in a single template on a screen with a loading placeholder. Each load
 * destroys the ad held in the shared Ref.ObjectRef box, stores the new one there and binds it to
 * the template. It then hides the loading view and shows the two ad containers. Unlike the
 * file-choosing and permission loaders, no flag chooses between templates.
 */
package app.lorvizo.listeners;

import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.cardview.widget.CardView;

import com.app.lorvizo.activities.SelectionActivity;
import com.google.android.ads.nativetemplates.TemplateView;
import com.google.android.gms.ads.nativead.NativeAd;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

public final class NativeAdBinder implements NativeAd.OnNativeAdLoadedListener {
    /**
     * Box shared with the creating code; it holds the latest ad so the next load, or the screen,
     * can destroy it.
     */
    public final Ref.ObjectRef nativeAd;
    public final TemplateView myAdTemplate;
    public final RelativeLayout rlLoading;
    public final RelativeLayout rlAds;
    public final CardView rlAds11;

    public NativeAdBinder(Ref.ObjectRef nativeAd, TemplateView myAdTemplate, RelativeLayout rlLoading,
                           RelativeLayout rlAds, CardView rlAds11) {
        this.nativeAd = nativeAd;
        this.myAdTemplate = myAdTemplate;
        this.rlLoading = rlLoading;
        this.rlAds = rlAds;
        this.rlAds11 = rlAds11;
    }

    @Override
    public final void onNativeAdLoaded(NativeAd unifiedNativeAd) {
        Ref.ObjectRef adRef = this.nativeAd;
        TemplateView template = this.myAdTemplate;
        View loading = this.rlLoading;
        View ads = this.rlAds;
        View adsCard = this.rlAds11;
        // Each captured object and the ad are checked for null first, so a missing view throws
        // NullPointerException before the old ad is destroyed.
        Intrinsics.checkNotNullParameter(adRef, "$nativeAd");
        Intrinsics.checkNotNullParameter(template, "$myAdTemplate");
        Intrinsics.checkNotNullParameter(loading, "$rlLoading");
        Intrinsics.checkNotNullParameter(ads, "$rlAds");
        Intrinsics.checkNotNullParameter(adsCard, "$rlAds11");
        Intrinsics.checkNotNullParameter(unifiedNativeAd, "unifiedNativeAd");
        // Destroying the old ad first releases it before its only reference in the box is
        // replaced; on the first load the box is empty and this is skipped.
        if (adRef.element != null) {
            NativeAd previousAd = (NativeAd) adRef.element;
            previousAd.destroy();
        }

        adRef.element = unifiedNativeAd;
        template.setNativeAd(unifiedNativeAd);
        Log.e("checkNative", "Load");
        template.setVisibility(View.VISIBLE);
        // Swap the loading placeholder for the ad
        // containers.
        loading.setVisibility(View.GONE);
        ads.setVisibility(View.VISIBLE);
        adsCard.setVisibility(View.VISIBLE);
    }
}
