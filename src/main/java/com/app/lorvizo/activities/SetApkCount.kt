package com.app.lorvizo.activities

/**
 * Stores the apk count, then redraws every count through showStorageCounts.
 */
class SetApkCount(private val startActivity: StartActivity) : (Int) -> Unit {
    override fun invoke(p1: Int) {
        Controller.apkCountText = p1.toString()
        startActivity.showStorageCounts()
    }
}
