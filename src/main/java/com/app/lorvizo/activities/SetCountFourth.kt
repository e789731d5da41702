package com.app.lorvizo.activities

/**
 * Stores the document count as text; no redraw happens here.
 */
class SetCountFourth : (Int) -> Unit {
    override fun invoke(p1: Int) {
        Controller.counterF = p1.toString()
    }
}
