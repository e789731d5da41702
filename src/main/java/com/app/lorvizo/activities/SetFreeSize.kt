package com.app.lorvizo.activities

/**
 * Stores free-size text, which showStorageCounts puts in txtFree.
 */
class SetFreeSize : (String) -> Unit {
    override fun invoke(p1: String) {
        StartActivity.freeSizeText = p1
    }
}
