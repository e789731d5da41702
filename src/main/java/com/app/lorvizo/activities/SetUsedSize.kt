package com.app.lorvizo.activities

/**
 * Stores used-size text, which showStorageCounts puts in txtUsed.
 */
class SetUsedSize : (String) -> Unit {
    override fun invoke(p1: String) {
        StartActivity.usedSizeText = p1
    }
}
