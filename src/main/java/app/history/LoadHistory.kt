/*
 * Builds one history section's file list: it picks the extension set for the view model's section,
 * lists matching files of the download folder on the IO dispatcher, turns each into a FileInfo
 * with a formatted size, adds package name and icon for APKs, and posts the list through LiveData.
 */
package app.history

import android.text.format.Formatter
import androidx.fragment.app.FragmentActivity
import com.app.smartswitchmobile.transfermydata.R
import files.FileInfo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File

/** Extensions of each section, as the receiver counts them (1 images ... 5 apps). */
private val SECTION_EXTENSIONS = mapOf(
    1 to setOf("jpg", "png", "jpeg"),
    2 to setOf("mp4", "avi", "mkv", "mov", "wmv"),
    3 to setOf("mp3", "wav", "flac", "m4a"),
    4 to setOf("pdf", "doc", "ppt", "xls", "txt", "pptx", "docx", "xlsx"),
    5 to setOf("apk")
)

/**
 * Lists the received files (the download_path folder) of the view model's section, newest first,
 * and posts them to [PageViewModel.list].
 */
suspend fun loadHistory(pageViewModel: PageViewModel, activity: FragmentActivity) {
    // An unset section falls back to 1; a section outside 1 to 5 gets no extensions, so its list
    // is empty.
    val section = pageViewModel.index.value ?: 1
    val folder = File(activity.getString(R.string.download_path))
    val extensions = SECTION_EXTENSIONS[section] ?: emptySet()
    val result = withContext(Dispatchers.IO) {
        val found = ArrayList<FileInfo>()
        // listFiles returns null when the folder is missing or unreadable; the safe calls then
        // leave the list empty.
        val files = folder.listFiles { file -> file.isFile && file.extension.lowercase() in extensions }
        files?.sortedByDescending { it.lastModified() }?.forEach { file ->
            val item = FileInfo()
            item.name = file.name
            item.path = file.absolutePath
            item.size = file.length()
            item.sizeText = Formatter.formatFileSize(activity, item.size)
            if (section == 5) {
                activity.packageManager.getPackageArchiveInfo(file.absolutePath, 0)?.applicationInfo?.let {
                    // Pointing both source paths at the archive lets loadIcon read the icon from
                    // the APK file itself.
                    it.sourceDir = file.absolutePath
                    it.publicSourceDir = file.absolutePath
                    item.packageName = it.packageName ?: ""
                    item.icon = it.loadIcon(activity.packageManager)
                }
            }
            found.add(item)
        }
        found
    }
    pageViewModel.list.postValue(result)
}
