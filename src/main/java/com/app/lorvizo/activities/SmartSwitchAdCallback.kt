/*
 * Opens the next screen from SmartSwitchActivity after an interstitial ad without finishing it.
 * The stored intent starts whether the ad is dismissed or fails to show, and Controller.adShowing
 * is reset either way.
 */
package com.app.lorvizo.activities

import android.content.Intent
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.FullScreenContentCallback
import ads.AdController

class SmartSwitchAdCallback(private val activity: SmartSwitchActivity, private val intent: Intent) : FullScreenContentCallback() {
    override fun onAdDismissedFullScreenContent() {
        activity.startActivity(intent)
        AdController.interstitialAd = null
        Controller.adShowing = false
    }

    override fun onAdFailedToShowFullScreenContent(adError: AdError) {
        activity.startActivity(intent)
        Controller.adShowing = false
    }

    override fun onAdShowedFullScreenContent() {
        AdController.interstitialAd = null
    }
}
