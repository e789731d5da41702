/*
 * Rounds the float to the nearest Int for StartActivity.progressValue; 42.5 becomes 43.
 */
package com.app.lorvizo.activities

import kotlin.math.roundToInt

class SetProgressValue : (Float) -> Unit {
    override fun invoke(p1: Float) {
        StartActivity.progressValue = p1.roundToInt()
    }
}
