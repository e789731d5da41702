/*
 * Completes navigation out of PremiumNew around an interstitial ad. Whether the ad is closed or
 * fails to show, the stored intent starts, the activity finishes with its transition and
 * Controller.adShowing returns to false.
 */
package com.app.lorvizo.activities

import android.content.Intent
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.FullScreenContentCallback
import ads.AdController

class PremiumAdCallback(private val activity: PremiumNew, private val intent: Intent) : FullScreenContentCallback() {
    override fun onAdDismissedFullScreenContent() {
        activity.startActivity(intent)
        activity.finishAfterTransition()
        AdController.interstitialAd = null
        Controller.adShowing = false
    }

    /**
     * AdController.interstitialAd is left as it is on this path.
     */
    override fun onAdFailedToShowFullScreenContent(adError: AdError) {
        activity.startActivity(intent)
        activity.finishAfterTransition()
        Controller.adShowing = false
    }

    override fun onAdShowedFullScreenContent() {
        AdController.interstitialAd = null
    }
}
