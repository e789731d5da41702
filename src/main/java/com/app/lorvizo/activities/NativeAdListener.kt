package com.app.lorvizo.activities

import android.util.Log
import android.view.View
import android.widget.RelativeLayout
import androidx.cardview.widget.CardView
import com.google.android.ads.nativetemplates.TemplateView
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.LoadAdError
import refs.AdViewRefs
import refs.view

/**
 * Hides the whole ad area when the native ad fails to load.
 */
class NativeAdListener(
    private val loadingRef: AdViewRefs<RelativeLayout>,
    private val adsContainerRef: AdViewRefs<RelativeLayout>,
    private val cardRef: AdViewRefs<CardView>,
    private val templateRef: AdViewRefs<TemplateView>
) : AdListener() {

    override fun onAdFailedToLoad(loadAdError: LoadAdError) {
        super.onAdFailedToLoad(loadAdError)
        // INVISIBLE keeps the layout space reserved for the ad, so surrounding views do not shift.
        loadingRef.view.visibility = View.INVISIBLE
        adsContainerRef.view.visibility = View.INVISIBLE
        cardRef.view.visibility = View.INVISIBLE
        templateRef.view.visibility = View.INVISIBLE
    }

    override fun onAdImpression() {
        super.onAdImpression()
        Log.e("checkNative", "impressions")
    }
}
