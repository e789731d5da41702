/*
 * Hides every view of a native ad slot when the ad fails to load, and logs each impression. The
 * views are read from Ref holders only when a callback runs, so it hides whatever views the caller
 * stored before loading started.
 */
package com.app.lorvizo.activities

import android.util.Log
import android.view.View
import android.widget.RelativeLayout
import androidx.cardview.widget.CardView
import com.google.android.ads.nativetemplates.TemplateView
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.LoadAdError
import kotlin.jvm.internal.Ref

class NativeAdListener(
    private val loadingRef: Ref.ObjectRef<RelativeLayout>,
    private val adsContainerRef: Ref.ObjectRef<RelativeLayout>,
    private val cardRef: Ref.ObjectRef<CardView>,
    private val templateRef: Ref.ObjectRef<TemplateView>
) : AdListener() {

    override fun onAdFailedToLoad(loadAdError: LoadAdError) {
        super.onAdFailedToLoad(loadAdError)
        // INVISIBLE rather than GONE keeps the slot's space in the layout.
        loadingRef.element.visibility = View.INVISIBLE
        adsContainerRef.element.visibility = View.INVISIBLE
        cardRef.element.visibility = View.INVISIBLE
        templateRef.element.visibility = View.INVISIBLE
    }

    override fun onAdImpression() {
        super.onAdImpression()
        Log.e("checkNative", "impressions")
    }
}
