/*
 * Receives a loaded native ad for the file-choosing screen and shows it in one of two templates.
 * The ad goes into a Ref.ObjectRef box shared with whoever created the listener, and any ad
 * already in that box is destroyed first. Controller.sendAdAtBottom is read at load time, not at
 * construction, to pick the template. The loading view is then hidden while both ad containers are
 * shown.
 */
package app.lorvizo.listeners;

import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.cardview.widget.CardView;

import com.app.lorvizo.activities.Controller;
import com.app.lorvizo.activities.FileChoosingActivity;
import com.google.android.ads.nativetemplates.TemplateView;
import com.google.android.gms.ads.nativead.NativeAd;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

public final class FileChoosingAdLoader implements NativeAd.OnNativeAdLoadedListener {
    /**
     * Mutable box shared with the creator, so the creator sees each newly loaded ad and can
     * destroy the last one later.
     */
    public final Ref.ObjectRef nativeAd;
    public final TemplateView myAdTemplate;
    public final TemplateView myAdTemplateTop;
    public final RelativeLayout rlLoading;
    public final RelativeLayout rlAds;
    public final CardView rlAds11;

    public FileChoosingAdLoader(Ref.ObjectRef nativeAd,
                                TemplateView myAdTemplate,
                                TemplateView myAdTemplateTop,
                                RelativeLayout rlLoading,
                                RelativeLayout rlAds,
                                CardView rlAds11) {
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
        TemplateView template = this.myAdTemplate;
        TemplateView templateTop = this.myAdTemplateTop;
        RelativeLayout loading = this.rlLoading;
        RelativeLayout ads = this.rlAds;
        CardView adsCard = this.rlAds11;
        Intrinsics.checkNotNullParameter(adRef, "$nativeAd");
        Intrinsics.checkNotNullParameter(template, "$myAdTemplate");
        Intrinsics.checkNotNullParameter(templateTop, "$myAdTemplateTop");
        Intrinsics.checkNotNullParameter(loading, "$rlLoading");
        Intrinsics.checkNotNullParameter(ads, "$rlAds");
        Intrinsics.checkNotNullParameter(adsCard, "$rlAds11");
        Intrinsics.checkNotNullParameter(unifiedNativeAd, "unifiedNativeAd");
        // Replacing without destroy would leave the old ad unreleased once the box forgets it; an
        // empty box on the first load skips this.
        if (adRef.element != null) {
            NativeAd previousAd = (NativeAd) adRef.element;
            previousAd.destroy();
        }

        adRef.element = unifiedNativeAd;
        // false binds myAdTemplate and true binds myAdTemplateTop; only the chosen template is
        // made visible here, and the other keeps whatever state it had.
        if (!Controller.sendAdAtBottom) {
            template.setNativeAd(unifiedNativeAd);
            Log.e("checkNative", "LoadSendNativeTop");
            template.setVisibility(View.VISIBLE);
        } else {
            templateTop.setNativeAd(unifiedNativeAd);
            Log.e("checkNative", "LoadSendNativeBottom");
            templateTop.setVisibility(View.VISIBLE);
        }

        // Hide loading, show the ad containers.
        loading.setVisibility(View.GONE);
        ads.setVisibility(View.VISIBLE);
        adsCard.setVisibility(View.VISIBLE);
    }
}
