/*
 * Closes the file choosing screen when its interstitial is dismissed or fails to show, and resets
 * adShowing. Both the activity's own interstitialAd field and the shared one are cleared as soon
 * as the ad appears.
 */
package com.app.lorvizo.activities

import ads.interstitialAd
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.FullScreenContentCallback

class FileChoosingAdCallback(private val activity: FileChoosingActivity) : FullScreenContentCallback() {
    override fun onAdDismissedFullScreenContent() {
        activity.finish()
        activity.interstitialAd = null
        interstitialAd = null
        Controller.adShowing = false

    }

    override fun onAdShowedFullScreenContent() {
        activity.interstitialAd = null
        interstitialAd = null

    }

    override fun onAdFailedToShowFullScreenContent(adError: AdError) {

        activity.finish()
        Controller.adShowing = false
    }
}
