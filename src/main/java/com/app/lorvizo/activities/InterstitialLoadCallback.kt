/*
 * Stores the splash interstitial's load result where SplashCountDownTimer reads it on each tick.
 */
package com.app.lorvizo.activities

import android.util.Log
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback

class InterstitialLoadCallback(private val splashScreen: SplashScreen) : InterstitialAdLoadCallback() {
    override fun onAdLoaded(ad: InterstitialAd) {
        SplashScreen.adShowed = false

        // Both outcomes set isNavigating, which lets the timer's next tick act instead of waiting.
        splashScreen.isNavigating = true
        SplashScreen.interstitialAd = ad
        // emptyRunnable is removed from the splash handler only when an ad arrives; the failure
        // path leaves the handler alone.
        splashScreen.emptyRunnable.let { splashScreen.handler.removeCallbacks(it) }

    }

    override fun onAdFailedToLoad(loadAdError: LoadAdError) {
        SplashScreen.adShowed = true
        splashScreen.isNavigating = true
        Log.e("ccccaaa","Inter Fail Load")
    }
}
