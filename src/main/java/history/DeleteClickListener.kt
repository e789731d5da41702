package history

import android.content.DialogInterface
import app.history.HistoryFragment
import java.io.File

/**
 * Positive button of the history delete dialog: deletes the marked files from the received-files
 * folder and from the section's list, then leaves selection mode.
 */
class DeleteClickListener(private val fragment: HistoryFragment, private val kind: Int) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {
        val items = fragment.dataList
        // From the end, so the positions still to visit don't shift.
        for (position in items.indices.reversed()) {
            val item = items[position]
            if (!item.selected) continue
            val file = File(item.path ?: continue)
            if (file.delete() || !file.exists()) {
                items.removeAt(position)
                fragment.updateDelete(position, items.size)
            }
        }
        fragment.ready = false
        // Clears the marks left (files that could not be deleted) and hides the delete bar.
        fragment.showLayouts(false)
    }
}
