package com.app.lorvizo.activities

/**
 * Stores the audio count and marks SplashScreen.isCountLoaded true.
 */
class SetCountThird : (Int) -> Unit {
    override fun invoke(p1: Int) {
        Controller.audioCount = p1.toString()
        SplashScreen.isCountLoaded = true
    }
}
