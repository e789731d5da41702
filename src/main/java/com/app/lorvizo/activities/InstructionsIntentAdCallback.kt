/*
 * Leaves the instructions screen for the given intent once its interstitial ends. On dismissal or
 * a failed show, the intent is started before the screen finishes, and adShowing is reset. The
 * shared ad reference is cleared when the ad is shown.
 */
package com.app.lorvizo.activities

import ads.interstitialAd
import android.content.Intent
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.FullScreenContentCallback

class InstructionsIntentAdCallback(private val activity: InstructionsScreenActivity, private val intent: Intent) : FullScreenContentCallback() {
    override fun onAdDismissedFullScreenContent() {
        activity.startActivity(intent)
        activity.finish()
        Controller.adShowing=false
        interstitialAd = null
    }

    override fun onAdShowedFullScreenContent() {
        interstitialAd = null

    }

    override fun onAdFailedToShowFullScreenContent(adError: AdError) {

        activity.startActivity(intent)
        activity.finish()
        Controller.adShowing=false    }
}
