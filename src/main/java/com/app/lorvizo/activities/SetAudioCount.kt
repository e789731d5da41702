/*
 * Stores the audio count as text and sets SplashScreen.isCountLoaded to true.
 */
package com.app.lorvizo.activities

class SetAudioCount : (Int) -> Unit {
    override fun invoke(p1: Int) {
        Controller.audioCountText = p1.toString()
        SplashScreen.isCountLoaded = true
    }
}
