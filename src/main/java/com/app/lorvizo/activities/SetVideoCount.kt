/*
 * Stores the video count in Controller as its decimal text form.
 */
package com.app.lorvizo.activities

class SetVideoCount : (Int) -> Unit {
    override fun invoke(p1: Int) {
        Controller.videoCountText = p1.toString()
    }
}
