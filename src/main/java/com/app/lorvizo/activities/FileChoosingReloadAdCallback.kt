/*
 * After the file choosing screen's interstitial is dismissed or fails to show, this calls
 * openSelectionOrPremium instead of finishing the screen. The ad is cleared from the activity and
 * from the shared field once it is shown, and adShowing is reset.
 */
package com.app.lorvizo.activities

import ads.interstitialAd
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.FullScreenContentCallback

class FileChoosingReloadAdCallback(private val activity: FileChoosingActivity) : FullScreenContentCallback() {
    override fun onAdDismissedFullScreenContent() {
        activity.openSelectionOrPremium()
        activity.interstitialAd = null
        Controller.adShowing = false
        interstitialAd = null
    }

    override fun onAdShowedFullScreenContent() {
        activity.interstitialAd = null
        interstitialAd = null

    }

    override fun onAdFailedToShowFullScreenContent(adError: AdError) {

        activity.openSelectionOrPremium()
        Controller.adShowing = false
    }
}
