package com.app.lorvizo.activities

/**
 * Stores the image count as text; 12 becomes "12".
 */
class SetImageCount : (Int) -> Unit {
    override fun invoke(p1: Int) {
        Controller.imageCountText = p1.toString()
    }
}
