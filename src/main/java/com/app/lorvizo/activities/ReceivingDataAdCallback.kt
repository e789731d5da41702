/*
 * Leaves ReceivingDataActivity after an interstitial ad. On dismissal or a failure to show, it
 * starts the stored intent, finishes the activity with plain finish() rather than a transition,
 * and resets Controller.adShowing.
 */
package com.app.lorvizo.activities

import android.content.Intent
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.FullScreenContentCallback
import ads.AdController

class ReceivingDataAdCallback(private val activity: ReceivingDataActivity, private val intent: Intent) : FullScreenContentCallback() {
    override fun onAdDismissedFullScreenContent() {
        activity.startActivity(intent)
        activity.finish()
        AdController.interstitialAd = null
        Controller.adShowing = false
    }

    override fun onAdFailedToShowFullScreenContent(adError: AdError) {
        activity.startActivity(intent)
        activity.finish()
        Controller.adShowing = false
    }

    override fun onAdShowedFullScreenContent() {
        // Dropped as soon as the ad appears.
        AdController.interstitialAd = null
    }
}
