/*
 * Opens the next screen from SelectionActivity after an interstitial ad without finishing
 * SelectionActivity. Dismissal also clears both the shared ad reference and the activity's own,
 * and either ending resets Controller.adShowing.
 */
package com.app.lorvizo.activities

import android.content.Intent
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.FullScreenContentCallback
import ads.AdController

class SelectionAdCallback(private val activity: SelectionActivity, private val intent: Intent) : FullScreenContentCallback() {
    override fun onAdDismissedFullScreenContent() {
        AdController.interstitialAd = null
        activity.startActivity(intent)
        activity.interstitialAd = null
        Controller.adShowing = false
    }

    /**
     * Neither ad reference is cleared on this path.
     */
    override fun onAdFailedToShowFullScreenContent(adError: AdError) {
        activity.startActivity(intent)
        Controller.adShowing = false
    }

    override fun onAdShowedFullScreenContent() {
        AdController.interstitialAd = null
        activity.interstitialAd = null
    }
}
