package com.app.lorvizo.activities

/**
 * Stores free-size text, which showAds puts in txtFree.
 */
class SetDownloadSpeed : (String) -> Unit {
    override fun invoke(p1: String) {
        StartActivity.downloadSpeed = p1
    }
}
