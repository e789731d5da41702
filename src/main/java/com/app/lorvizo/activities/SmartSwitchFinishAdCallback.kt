/*
 * Finishes SmartSwitchActivity once its interstitial ad is closed or fails to show, resetting
 * Controller.adShowing on both paths. The shared and activity ad references are cleared when the
 * ad shows and again on dismissal.
 */
package com.app.lorvizo.activities

import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.FullScreenContentCallback
import ads.AdController

class SmartSwitchFinishAdCallback(private val activity: SmartSwitchActivity) : FullScreenContentCallback() {
    override fun onAdDismissedFullScreenContent() {
        AdController.interstitialAd = null
        activity.interstitialAd = null
        activity.finish()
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
