/*
 * Completes navigation out of LanguageActivity around an interstitial ad. Whether the ad is
 * dismissed or fails to show, it starts the stored intent, finishes the activity with its
 * transition and sets Controller.adShowing back to false.
 */
package com.app.lorvizo.activities

import android.content.Intent
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.FullScreenContentCallback
import ads.AdController

class LanguageAdCallback(private val activity: LanguageActivity, private val intent: Intent) : FullScreenContentCallback() {
    override fun onAdDismissedFullScreenContent() {
        activity.startActivity(intent)
        activity.finishAfterTransition()
        AdController.interstitialAd = null
        Controller.adShowing = false
    }

    override fun onAdFailedToShowFullScreenContent(adError: AdError) {
        activity.startActivity(intent)
        activity.finishAfterTransition()
        Controller.adShowing = false
    }

    override fun onAdShowedFullScreenContent() {
        // Cleared both when the ad shows and when it is dismissed.
        AdController.interstitialAd = null
    }
}
