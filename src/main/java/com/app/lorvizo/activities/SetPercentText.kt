package com.app.lorvizo.activities

/**
 * Stores the apk count, then redraws every count through showAds.
 */
class SetPercentText(private val startActivity: StartActivity) : (Int) -> Unit {
    override fun invoke(p1: Int) {
        Controller.counterG = p1.toString()
        startActivity.showAds()
    }
}
