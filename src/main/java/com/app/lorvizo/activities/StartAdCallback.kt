/*
 * Opens the given intent from the start screen after its interstitial. Only flowType 3 also
 * finishes the start screen, and only on dismissal. A failed show starts the intent without
 * finishing, whatever the flowType.
 */
package com.app.lorvizo.activities

import ads.interstitialAd
import android.content.Intent
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.FullScreenContentCallback

class StartAdCallback(private val activity: StartActivity, private val intent: Intent,private val flowType:Int) : FullScreenContentCallback() {
    override fun onAdDismissedFullScreenContent() {
        activity.startActivity(intent)
        if (flowType==3){
            activity.finish()
        }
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
