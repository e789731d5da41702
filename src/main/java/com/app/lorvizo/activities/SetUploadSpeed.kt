package com.app.lorvizo.activities

/**
 * Stores used-size text, which showAds puts in txtUsed.
 */
class SetUploadSpeed : (String) -> Unit {
    override fun invoke(p1: String) {
        StartActivity.uploadSpeed = p1
    }
}
