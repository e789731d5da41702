/*
 * Stores the document count in Controller as its decimal text form.
 */
package com.app.lorvizo.activities

class SetDocumentCount : (Int) -> Unit {
    override fun invoke(p1: Int) {
        Controller.documentCountText = p1.toString()
    }
}
