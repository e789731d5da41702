/*
 * Resumes PremiumNew after a retry interstitial. Closing the ad schedules PremiumPriceRunnable on
 * the main thread, a failure to show falls back to navigateAfterSplash, and showing the ad sets
 * SplashScreen.adShowed.
 */
package com.app.lorvizo.activities

import android.os.Handler
import android.os.Looper
import app.lorvizo.listeners.PremiumPriceRunnable
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.FullScreenContentCallback

class PremiumRetryAdCallback(
    private val activity: PremiumNew
) : FullScreenContentCallback() {

    override fun onAdClicked() {
        super.onAdClicked()
    }


    override fun onAdDismissedFullScreenContent() {
        // Clears the activity's own ad reference, not AdController.interstitialAd.
        activity.interstitialAd = null
        Controller.adShowing = false

        // Continue on the main thread once the ad is closed
        Handler(Looper.getMainLooper()).postDelayed(
            PremiumPriceRunnable(activity,1),
            1
        )
    }

    /**
     * Both end paths, dismissal and failure, reset Controller.adShowing.
     */
    override fun onAdFailedToShowFullScreenContent(p0: AdError) {
        super.onAdFailedToShowFullScreenContent(p0)
        activity.navigateAfterSplash()
        Controller.adShowing = false
    }

    override fun onAdShowedFullScreenContent() {
        super.onAdShowedFullScreenContent()
        SplashScreen.adShowed = true
    }


}
