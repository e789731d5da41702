/*
 * Starts a screen for a result from SelectionActivity after an interstitial ad, so the given
 * requestCode comes back with that result. SelectionActivity stays open, and Controller.adShowing
 * resets on dismissal or failure.
 */
package com.app.lorvizo.activities

import android.content.Intent
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.FullScreenContentCallback
import ads.AdController

class SelectionResultAdCallback(private val activity: SelectionActivity, private val intent: Intent, private val requestCode:Int) : FullScreenContentCallback() {
    override fun onAdDismissedFullScreenContent() {
        AdController.interstitialAd = null
        activity.startActivityForResult(intent, requestCode)
        activity.interstitialAd = null
        Controller.adShowing = false
    }

    override fun onAdFailedToShowFullScreenContent(adError: AdError) {
        activity.startActivityForResult(intent, requestCode)
        Controller.adShowing = false
    }

    override fun onAdShowedFullScreenContent() {
        // Both ad references are dropped as soon as the ad appears.
        AdController.interstitialAd = null
        activity.interstitialAd = null
    }
}
