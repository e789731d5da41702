package com.app.lorvizo.activities

/**
 * Stores the image count as text; 12 becomes "12".
 */
class SetCountFirst : (Int) -> Unit {
    override fun invoke(p1: Int) {
        Controller.counterC = p1.toString()
    }
}
