/*
 * Shows a loaded native ad on the permission screen, choosing the template with
 * Controller.permissionAdAtBottom. Unlike the other loaders, every view arrives wrapped in its own
 * Ref.ObjectRef and is unwrapped only when the ad loads. Views assigned to those boxes after the
 * listener was built are therefore still used. The previous ad in the shared box is destroyed, the
 * new one is stored and bound, and the loading view is hidden while both ad containers are shown.
 */
package app.lorvizo.listeners;

import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.cardview.widget.CardView;

import com.app.lorvizo.activities.Controller;
import com.app.lorvizo.activities.PermissionActivity;
import com.google.android.ads.nativetemplates.TemplateView;
import com.google.android.gms.ads.nativead.NativeAd;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

public final class PermissionAdLoader implements NativeAd.OnNativeAdLoadedListener {
    public final Ref.ObjectRef nativeAd;
    /**
     * Boxes rather than views: each element is read at callback time, so it may be filled after
     * construction but must hold a TemplateView, RelativeLayout or CardView by the time an ad
     * loads.
     */
    public final Ref.ObjectRef myAdTemplate;
    public final Ref.ObjectRef myAdTemplateTop;
    public final Ref.ObjectRef rlLoading;
    public final Ref.ObjectRef rlAds;
    public final Ref.ObjectRef rlAds11;

    public PermissionAdLoader(Ref.ObjectRef nativeAd,
                               Ref.ObjectRef myAdTemplate,
                               Ref.ObjectRef myAdTemplateTop,
                               Ref.ObjectRef rlLoading,
                               Ref.ObjectRef rlAds,
                               Ref.ObjectRef rlAds11) {
        this.nativeAd = nativeAd;
        this.myAdTemplate = myAdTemplate;
        this.myAdTemplateTop = myAdTemplateTop;
        this.rlLoading = rlLoading;
        this.rlAds = rlAds;
        this.rlAds11 = rlAds11;
    }

    @Override
    public final void onNativeAdLoaded(NativeAd unifiedNativeAd) {
        Ref.ObjectRef adRef = this.nativeAd;
        Ref.ObjectRef templateRef = this.myAdTemplate;
        Ref.ObjectRef templateTopRef = this.myAdTemplateTop;
        Ref.ObjectRef loadingRef = this.rlLoading;
        Ref.ObjectRef adsRef = this.rlAds;
        Ref.ObjectRef adsCardRef = this.rlAds11;
        // These checks cover only the boxes; an empty box passes here and fails later with
        // NullPointerException at its cast-and-call.
        Intrinsics.checkNotNullParameter(adRef, "$nativeAd");
        Intrinsics.checkNotNullParameter(templateRef, "$myAdTemplate");
        Intrinsics.checkNotNullParameter(templateTopRef, "$myAdTemplateTop");
        Intrinsics.checkNotNullParameter(loadingRef, "$rlLoading");
        Intrinsics.checkNotNullParameter(adsRef, "$rlAds");
        Intrinsics.checkNotNullParameter(adsCardRef, "$rlAds11");
        Intrinsics.checkNotNullParameter(unifiedNativeAd, "unifiedNativeAd");
        if (adRef.element != null) {
            NativeAd previousAd = (NativeAd) adRef.element;
            previousAd.destroy();
        }

        adRef.element = unifiedNativeAd;
        // false binds the ad to myAdTemplate's element and true to myAdTemplateTop's; only the
        // chosen template is made visible.
        if (!Controller.permissionAdAtBottom) {
            ((TemplateView) templateRef.element).setNativeAd(unifiedNativeAd);
            Log.e("checkNative", "LoadPermissionBottom");
            ((TemplateView) templateRef.element).setVisibility(View.VISIBLE);
        } else {
            ((TemplateView) templateTopRef.element).setNativeAd(unifiedNativeAd);
            Log.e("checkNative", "LoadPermissionBottom");
            ((TemplateView) templateTopRef.element).setVisibility(View.VISIBLE);
        }

        ((RelativeLayout) loadingRef.element).setVisibility(View.GONE);
        ((RelativeLayout) adsRef.element).setVisibility(View.VISIBLE);
        ((CardView) adsCardRef.element).setVisibility(View.VISIBLE);
    }
}
