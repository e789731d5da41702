/*
 * Starts the given intent from the clone selection screen once its interstitial ends, by dismissal
 * or by a failed show, and clears the shared adShowing flag. The screen itself is not finished,
 * and the shared ad reference is dropped once the ad shows.
 */
package com.app.lorvizo.activities

import ads.interstitialAd
import android.content.Intent
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.FullScreenContentCallback

class CloneAdIntentCallback(private val activity: CloneSelectionActivity, private val intent: Intent) : FullScreenContentCallback() {
    override fun onAdDismissedFullScreenContent() {
        activity.startActivity(intent)
Controller.adShowing=false
        interstitialAd = null
    }

    override fun onAdShowedFullScreenContent() {
        interstitialAd = null

    }

    override fun onAdFailedToShowFullScreenContent(adError: AdError) {

        activity.startActivity(intent)
        Controller.adShowing=false
    }
}
