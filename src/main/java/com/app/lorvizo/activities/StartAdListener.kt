/*
 * Adjusts the start screen's native ad area as load events arrive, and keeps activity.adLoadFailed
 * in step with those events.
 */
package com.app.lorvizo.activities

import android.util.Log
import android.view.View
import android.widget.RelativeLayout
import androidx.cardview.widget.CardView
import com.google.android.ads.nativetemplates.TemplateView
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.LoadAdError

class StartAdListener(
    private val activity: StartActivity,
    private val topAdLayout: RelativeLayout,
    private val bottomAdLayout: RelativeLayout,
    private val adCard: CardView,
    private val nativeAdView: TemplateView
) : AdListener() {
 /**
  * A failed load hides both ad layouts, the card and the template, and shows the illustration in
  * their place.
  */
 override fun onAdFailedToLoad(loadAdError: LoadAdError) {
        super.onAdFailedToLoad(loadAdError)
        topAdLayout.visibility= View.GONE
        bottomAdLayout.visibility= View.GONE
        Log.e("ccacacacaca","onFail")
        adCard.visibility= View.GONE
     activity.adLoadFailed=true
     activity.binding.appBarStart.contentStart.illustration.visibility=(View.VISIBLE)
        nativeAdView.visibility=(View.GONE)
    }

    /**
     * An impression also sets adLoadFailed to true, so after the ad is seen the flag reads the
     * same as after a failure. onAdLoaded is the only place that clears it.
     */
    override fun onAdImpression() {
        super.onAdImpression()
     activity.adLoadFailed=true
        Log.e("ccacacacaca","impressions")
        // openCount sits on SplashScreen's companion, so it counts across activities.
        SplashScreen.openCount++

    }

    override fun onAdLoaded() {
        super.onAdLoaded()
        Log.e("ccacacacaca","load")
        activity.adLoadFailed=false



    }

    /**
     * Does nothing beyond the base class.
     */
    override fun onAdClicked() {
        super.onAdClicked()
    }


}
