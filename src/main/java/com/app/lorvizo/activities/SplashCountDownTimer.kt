/*
 * Drives the splash screen for at most ten seconds, deciding on each one-second tick where to go
 * next.
 */
package com.app.lorvizo.activities

import android.content.Intent
import android.os.CountDownTimer
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import subscription.SubscriptionHelper

class SplashCountDownTimer(private val splashScreen: SplashScreen) :
    CountDownTimer(10000L, 1000) {

    /**
     * The first branches apply only while more than 4.5 s remain, so about the first six ticks. If
     * show_inter_on_splash is off, a non-subscriber is sent to PremiumNew, and a subscriber goes
     * straight on. Any other tick acts only once InterstitialLoadCallback has set isNavigating.
     */
    override fun onTick(millisUntilFinished: Long) {
        val showInterPremium =
            !FirebaseRemoteConfig.getInstance().getBoolean("show_inter_on_splash")
        if (millisUntilFinished > 4500 && showInterPremium && !SubscriptionHelper.getInstance()
                .isSubscribed()
        ) {
            val premium_intent = Intent(splashScreen, PremiumNew::class.java)
            premium_intent.putExtra("checkFlowPremium", "Splash")
            splashScreen.startActivity(premium_intent)
            splashScreen.finish()
        } else {
            if (millisUntilFinished > 4500 && SubscriptionHelper.getInstance()
                    .isSubscribed()
            ) {

                splashScreen.navigateNext()
            } else {
                if (splashScreen.isNavigating) {
                    if (SplashScreen.interstitialAd != null) {
                        splashScreen.showInterstitial()
                    } else {
                        splashScreen.navigateNext()
                    }
                }
            }
        }
    }

    /**
     * Runs at ten seconds if no tick has navigated. It uses the stored ad or calls navigateNext
     * without checking isNavigating.
     */
    override fun onFinish() {
        if (SplashScreen.interstitialAd != null) {
            splashScreen.showInterstitial()
        } else {
            splashScreen.navigateNext()
        }
    }
}
