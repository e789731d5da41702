/*
 * Finishes SelectionActivity once its interstitial ad is closed or fails to show, resetting
 * Controller.adShowing either way. The shared and activity ad references are cleared when the ad
 * shows and again on dismissal.
 */
package com.app.lorvizo.activities

import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.FullScreenContentCallback
import ads.AdController

class SelectionFinishAdCallback(private val activity: SelectionActivity) : FullScreenContentCallback() {
    override fun onAdDismissedFullScreenContent() {
        AdController.interstitialAd = null
        activity.finish()
        activity.interstitialAd = null
        Controller.adShowing = false
    }

    override fun onAdFailedToShowFullScreenContent(adError: AdError) {
        activity.finish()
        Controller.adShowing = false
    }

    override fun onAdShowedFullScreenContent() {
        AdController.interstitialAd = null
        activity.interstitialAd = null
    }
}
