package files

import com.app.lorvizo.activities.Controller

/**
 * The chosen files as a collection: a live view of Controller.fileInfoMap, the one selection store,
 * so the clone screen (Controller.selectedFiles) and the file chooser (Controller.fileRegistry)
 * see the same files. Adding goes through Controller.addFile (one entry per path).
 */
object SelectedFiles : AbstractMutableCollection<FileInfo>() {
    override val size: Int
        get() = Controller.fileInfoMap.size

    override fun iterator(): MutableIterator<FileInfo> = Controller.fileInfoMap.values.iterator()

    override fun add(element: FileInfo): Boolean {
        if (Controller.containsFile(element)) return false
        Controller.addFile(element)
        return true
    }
}
