package files

import android.graphics.drawable.Drawable

/**
 * One file on the device (or one installed app): the item the choosers, the selection store,
 * the history lists and the sender share. The tree also names it c5.FileInfo, c5.MediaItem,
 * model.FileInfo, model.MediaItem, models.FileInfo and app.filesinfo.FileInfo.
 */
class FileInfo {
    @JvmField
    var name: String = ""
    @JvmField
    var path: String? = null
    @JvmField
    var size: Long = 0
    @JvmField
    var sizeText: String = ""
    @JvmField
    var icon: Drawable? = null
    @JvmField
    var packageName: String = ""

    /** The one selection (marked for delete) flag. */
    @JvmField
    var selected: Boolean = false

    var checked: Boolean
        get() = selected
        set(value) { selected = value }
}
