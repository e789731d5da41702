package com.app.lorvizo.activities

/**
 * Stores the docsLiveData count as text; 12 becomes "12".
 */
class SetCountFirst : (Int) -> Unit {
    override fun invoke(p1: Int) {
        Controller.docsLiveCount = p1.toString()
    }
}
