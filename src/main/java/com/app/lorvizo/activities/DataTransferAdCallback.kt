/*
 * Moves from the data transfer screen to the given intent once the interstitial ends, after
 * dismissal and after a failed show alike. The next screen is started, this one is finished, and
 * adShowing is cleared. The shared ad reference is dropped as soon as it is shown.
 */
package com.app.lorvizo.activities

import ads.interstitialAd
import android.content.Intent
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.FullScreenContentCallback

class DataTransferAdCallback(private val activity: DataTransferActivity, private val intent: Intent) : FullScreenContentCallback() {
    override fun onAdDismissedFullScreenContent() {
        activity.startActivity(intent)
        activity.finish()
        Controller.adShowing = false
        interstitialAd = null
    }

    override fun onAdFailedToShowFullScreenContent(adError: AdError) {
        activity.startActivity(intent)
        activity.finish()
        Controller.adShowing = false
    }

    override fun onAdShowedFullScreenContent() {
        interstitialAd = null

    }
}
