/*
 * Closes the clone selection screen once its interstitial ends, by dismissal or by a failed show,
 * and clears the shared adShowing flag.
 */
package com.app.lorvizo.activities

import ads.interstitialAd
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.FullScreenContentCallback

class CloneAdFinishCallback(private val activity: CloneSelectionActivity) : FullScreenContentCallback() {
    override fun onAdDismissedFullScreenContent() {
        activity.finish()
        Controller.adShowing=false
        interstitialAd = null
    }

    override fun onAdShowedFullScreenContent() {
        // The shared interstitial reference is dropped as soon as the ad is on screen.
        interstitialAd = null

    }

    override fun onAdFailedToShowFullScreenContent(adError: AdError) {

        activity.finish()
        Controller.adShowing=false
    }
}
