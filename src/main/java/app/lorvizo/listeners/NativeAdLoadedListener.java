/*
 * Callback run when a native ad finishes loading: it swaps the new ad into a shared holder and
 * shows it in one of three template views. The holder is a Ref.ObjectRef, so the code that created
 * this listener sees the same current ad, and each later load replaces it. The template is chosen
 * from the remote config's language native position and the Controller.useTopTemplate flag.
 * Afterwards both loading placeholders are hidden and both ad containers are made visible.
 */
package app.lorvizo.listeners;

import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.cardview.widget.CardView;

import com.app.lorvizo.activities.Controller;
import com.app.lorvizo.activities.LanguageActivity;
import com.app.lorvizo.remote_config.RemoteDataModel;
import com.google.android.ads.nativetemplates.TemplateView;
import com.google.android.gms.ads.nativead.NativeAd;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

public final class NativeAdLoadedListener implements NativeAd.OnNativeAdLoadedListener {

    /**
     * Shared with the code that created this listener. It holds the ad currently on screen, or
     * null before the first load.
     */
    public final Ref.ObjectRef<NativeAd> nativeAdHolder;
    public final TemplateView largeTemplate;
    public final TemplateView standardTemplate;
    public final TemplateView topTemplate;
    public final RelativeLayout loadingLayout;
    public final RelativeLayout largeLoadingLayout;
    public final RelativeLayout adsLayout;
    public final CardView adsLayout11;

    public NativeAdLoadedListener(Ref.ObjectRef<NativeAd> nativeAdHolder, TemplateView largeTemplate, TemplateView standardTemplate, TemplateView topTemplate, RelativeLayout loadingLayout, RelativeLayout largeLoadingLayout, RelativeLayout adsLayout, CardView adsLayout11) {
        this.nativeAdHolder = nativeAdHolder;
        this.largeTemplate = largeTemplate;
        this.standardTemplate = standardTemplate;
        this.topTemplate = topTemplate;
        this.loadingLayout = loadingLayout;
        this.largeLoadingLayout = largeLoadingLayout;
        this.adsLayout = adsLayout;
        this.adsLayout11 = adsLayout11;
    }

    @Override
    public final void onNativeAdLoaded(NativeAd nativeAdParam) {
        Ref.ObjectRef<NativeAd> nativeAdHolderParam = this.nativeAdHolder;
        TemplateView largeTemplateParam = this.largeTemplate;
        TemplateView standardTemplateParam = this.standardTemplate;
        TemplateView topTemplateParam = this.topTemplate;
        View loadingLayoutParam = this.loadingLayout;
        View largeLoadingLayoutParam = this.largeLoadingLayout;
        View adsLayoutParam = this.adsLayout;
        View adsLayout11Param = this.adsLayout11;

        Intrinsics.checkNotNullParameter(nativeAdHolderParam, "$nativeAd");
        Intrinsics.checkNotNullParameter(largeTemplateParam, "$myAdTemplatelarge");
        Intrinsics.checkNotNullParameter(standardTemplateParam, "$myAdTemplate");
        Intrinsics.checkNotNullParameter(topTemplateParam, "$myAdTemplatetop");
        Intrinsics.checkNotNullParameter(loadingLayoutParam, "$rlLoading");
        Intrinsics.checkNotNullParameter(largeLoadingLayoutParam, "$rlLoadinglarger");
        Intrinsics.checkNotNullParameter(adsLayoutParam, "$rlAds");
        Intrinsics.checkNotNullParameter(adsLayout11Param, "$rlAds11");
        Intrinsics.checkNotNullParameter(nativeAdParam, "unifiedNativeAd");

        // The previous ad is destroyed before the holder is overwritten, so the holder only ever
        // references the newest ad and each replaced ad has destroy called on it.
        NativeAd existing = nativeAdHolderParam.element;

        if (existing != null) {
            existing.destroy();
        }
        nativeAdHolderParam.element = nativeAdParam;

        // The remote config must already be set when an ad arrives; if it is null, checkNotNull
        // throws NullPointerException.
        RemoteDataModel remoteConfig = Controller.remoteConfig;
        Intrinsics.checkNotNull(remoteConfig);

        // The position "large" takes precedence over useTopTemplate. Otherwise the flag picks the
        // top template when true and the standard one when false. Only the chosen template
        // receives the ad and is made visible; the other two keep their current state.
        if (Intrinsics.areEqual(remoteConfig.getLanguageNative().getPosition(), "large")) {
            largeTemplateParam.setNativeAd(nativeAdHolderParam.element);
            Log.e("checkNative", "Load");
            largeTemplateParam.setVisibility(View.VISIBLE);
        } else if (!Controller.useTopTemplate) {
            standardTemplateParam.setNativeAd(nativeAdHolderParam.element);
            Log.e("checkNative", "Load");
            standardTemplateParam.setVisibility(View.VISIBLE);
        } else {
            topTemplateParam.setNativeAd(nativeAdHolderParam.element);
            Log.e("checkNative", "Load");
            topTemplateParam.setVisibility(View.VISIBLE);
        }

        // These four visibility changes run after every branch, whichever template was picked.
        loadingLayoutParam.setVisibility(View.GONE);
        largeLoadingLayoutParam.setVisibility(View.GONE);
        adsLayoutParam.setVisibility(View.VISIBLE);
        adsLayout11Param.setVisibility(View.VISIBLE);
    }
}
