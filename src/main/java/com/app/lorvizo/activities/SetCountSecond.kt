package com.app.lorvizo.activities

/**
 * Stores the video count as text; no redraw happens here.
 */
class SetCountSecond : (Int) -> Unit {
    override fun invoke(p1: Int) {
        Controller.counterD = p1.toString()
    }
}
