/*
 * Finishes the history screen when its interstitial is dismissed or fails to show, and resets
 * adShowing. The shared interstitial reference is dropped once the ad is on screen.
 */
package com.app.lorvizo.activities

import ads.interstitialAd
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.FullScreenContentCallback

class HistoryAdCallback(private  val activity: HistoryActivity):FullScreenContentCallback() {
    override fun onAdDismissedFullScreenContent() {
        activity.finish()
        Controller.adShowing=false
        interstitialAd = null
    }

    override fun onAdShowedFullScreenContent() {
        interstitialAd = null
    }

    override fun onAdFailedToShowFullScreenContent(adError: AdError) {

        activity.finish()
        Controller.adShowing=false    }


}
