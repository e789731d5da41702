/*
 * Hands control back to the hotspot screen through proceedAfterAd when its interstitial is
 * dismissed or fails to show, then resets adShowing. Both the activity's interstitial and the
 * shared one are dropped once the ad appears.
 */
package com.app.lorvizo.activities

import ads.interstitialAd
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.FullScreenContentCallback

class HotSpotAdCallback(private  val activity: HotSpotActivity):FullScreenContentCallback() {
    override fun onAdDismissedFullScreenContent() {
        activity.proceedAfterAd()
        activity.interstitialAd = null
        Controller.adShowing = false
        interstitialAd = null
    }

    override fun onAdShowedFullScreenContent() {
        activity.interstitialAd = null
        interstitialAd = null
    }

    override fun onAdFailedToShowFullScreenContent(adError: AdError) {

        activity.proceedAfterAd()
        Controller.adShowing = false
    }
}
