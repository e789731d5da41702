package com.app.lorvizo.activities

/**
 * Stores the audio count and marks SplashScreen.adRequested (the counted flag) true.
 */
class SetCountThird : (Int) -> Unit {
    override fun invoke(p1: Int) {
        Controller.counterE = p1.toString()
        SplashScreen.adRequested = true
    }
}
