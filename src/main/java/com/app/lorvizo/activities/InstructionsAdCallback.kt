/*
 * Finishes the instructions screen when its interstitial is dismissed or fails to show, and resets
 * adShowing. The shared interstitial reference is cleared as soon as the ad is shown.
 */
package com.app.lorvizo.activities

import ads.interstitialAd
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.FullScreenContentCallback

class InstructionsAdCallback(private val activity: InstructionsScreenActivity) : FullScreenContentCallback() {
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
