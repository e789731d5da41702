/*
 * Closes PremiumNew once an interstitial ad is over, without opening another screen. A dismissed
 * ad and one that fails to show both finish the activity and clear Controller.adShowing.
 */
package com.app.lorvizo.activities

import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.FullScreenContentCallback
import ads.AdController

class PremiumFinishAdCallback(private val activity: PremiumNew) : FullScreenContentCallback() {
    override fun onAdDismissedFullScreenContent() {
        activity.finishAfterTransition()
        AdController.interstitialAd = null
        Controller.adShowing = false
    }

    override fun onAdFailedToShowFullScreenContent(adError: AdError) {
        activity.finishAfterTransition()
        Controller.adShowing = false
    }

    override fun onAdShowedFullScreenContent() {
        AdController.interstitialAd = null
    }
}
