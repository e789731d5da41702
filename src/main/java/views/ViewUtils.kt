package views

import android.view.View
import android.view.ViewGroup

/**
 * Finds a view by id among the children of a view (not the view itself), as generated view
 * bindings do; null when no child has the id.
 */
object ViewUtils {
    @JvmStatic
    fun <T : View> findChildViewById(rootView: View?, id: Int): T? {
        if (rootView !is ViewGroup) return null
        for (i in 0 until rootView.childCount) {
            val view = rootView.getChildAt(i).findViewById<T>(id)
            if (view != null) return view
        }
        return null
    }
}
