package files

import android.content.Context
import android.net.Uri
import android.provider.MediaStore
import android.text.format.Formatter
import com.app.lorvizo.activities.Controller
import java.io.File

/**
 * Lists the device's files of one category through MediaStore (apps come from PackageManager in
 * BackgroundViewModel) and prepares them for the lists: size texts and the category totals.
 */
object FileInfoScanner {

    /**
     * Files whose names end with one of [extensions], newest first. [primaryExtension] picks the
     * MediaStore collection: ".jpg" images, ".mp4" videos, ".mp3" audio, anything else all files.
     */
    @JvmStatic
    fun find(context: Context, primaryExtension: String, extensions: Array<String>): List<FileInfo> {
        val uri: Uri = when (primaryExtension) {
            ".jpg" -> MediaStore.Images.Media.EXTERNAL_CONTENT_URI
            ".mp4" -> MediaStore.Video.Media.EXTERNAL_CONTENT_URI
            ".mp3" -> MediaStore.Audio.Media.EXTERNAL_CONTENT_URI
            else -> MediaStore.Files.getContentUri("external")
        }
        val selection = extensions.joinToString(" OR ") { "${MediaStore.MediaColumns.DATA} LIKE ?" }
        val args = extensions.map { "%$it" }.toTypedArray()
        val projection = arrayOf(
            MediaStore.MediaColumns.DATA,
            MediaStore.MediaColumns.DISPLAY_NAME,
            MediaStore.MediaColumns.SIZE
        )
        val found = ArrayList<FileInfo>()
        context.contentResolver.query(
            uri, projection, selection, args, MediaStore.MediaColumns.DATE_MODIFIED + " DESC"
        )?.use { cursor ->
            while (cursor.moveToNext()) {
                val path = cursor.getString(0) ?: continue
                // LIKE ignores case only for ASCII, so the extension is checked again here.
                if (extensions.none { path.lowercase().endsWith(it) }) continue
                val file = File(path)
                val info = FileInfo()
                info.path = path
                info.name = cursor.getString(1) ?: file.name
                info.size = if (cursor.isNull(2)) file.length() else cursor.getLong(2)
                found.add(info)
            }
        }
        return found
    }

    /**
     * Fills each file's size text and stores the category's total for the clone screen
     * (type 1 images, 2 videos, 3 audio, 4 documents, 5 apps).
     */
    @JvmStatic
    fun scan(context: Context, files: List<FileInfo>, type: Int): List<FileInfo> {
        var total = 0L
        for (file in files) {
            file.sizeText = Formatter.formatFileSize(context, file.size)
            total += file.size
        }
        val summary = "${files.size} Files (${Formatter.formatFileSize(context, total)})"
        when (type) {
            1 -> Controller.imagesSize = summary
            2 -> Controller.videosSize = summary
            3 -> Controller.audioSize = summary
            4 -> Controller.documentsSize = summary
        }
        return files
    }
}
