/*
 * Scans device storage and installed apps, then publishes per-category counts and storage usage
 * through LiveData. The scanned file lists are kept in companion-object fields shared by every
 * instance. loadFiles launches one coroutine on viewModelScope that runs getSize, then images,
 * videos, audio, documents and apps in turn, each waiting for the one before. Each category method
 * finds files off the main thread, sets its count with setValue on the caller's thread, then
 * passes the list to FileInfoScanner.scan with a category number, so these suspend methods must be
 * called from the main thread.
 */
package app.storage

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Environment
import android.os.StatFs
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import files.FileInfo
import files.FileInfoScanner
import com.app.lorvizo.activities.SplashScreen
import java.io.File
import java.text.DecimalFormat
import kotlin.math.log10
import kotlin.math.pow
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class BackgroundViewModel : ViewModel() {

    /**
     * These lists belong to the class, not the instance, so they outlive a cleared ViewModel; each
     * category method replaces its list whole rather than adding to it.
     */
    companion object {
        var imageFiles: List<FileInfo> = ArrayList()
        var videoFiles: List<FileInfo> = ArrayList()
        var audioFiles: List<FileInfo> = ArrayList()
        var docFiles: List<FileInfo> = ArrayList()
        var apkFiles: List<FileInfo> = ArrayList()
    }

    /**
     * Each count is the size of the list before FileInfoScanner.scan runs, not of the list it
     * returns.
     */
    val imagesCount = MutableLiveData<Int>()
    val videosCount = MutableLiveData<Int>()
    val audioCount = MutableLiveData<Int>()
    val docsCount = MutableLiveData<Int>()
    val apkCount = MutableLiveData<Int>()
    val usedPercent = MutableLiveData<Float>()
    val usedSize = MutableLiveData<String>()
    val freeSize = MutableLiveData<String>()

    val countSource = MutableLiveData<Int>()

    init {
        // The mapped LiveData is created but not kept
        countSource.map { input -> input }
    }

    /**
     * Created on first access and fed only by docSize through postValue.
     */
    val docsLiveData by lazy { MutableLiveData<List<FileInfo>>() }

    private fun formatSize(size: Long): String {
        val units = arrayOf("B", "kB", "MB", "GB", "TB")
        // log10(0) is -infinity, which would index the units out of range.
        if (size <= 0) return "0 B"
        // This is the power of 1024 at or below size: 1,536 bytes gives log1024 of about 1.06,
        // truncated to 1, so the value is shown in kB.
        val digitGroups = (log10(size.toDouble()) / log10(1024.0)).toInt()
        // Grouping plus at most one decimal, so 1,536 bytes prints as "1.5 kB" and 2,048 as "2
        // kB".
        val formatted = DecimalFormat("#,##0.#").format(size / 1024.0.pow(digitGroups.toDouble()))
        return "$formatted ${units[digitGroups]}"
    }

    /**
     * Builds one entry per launcher activity, so a package with several launcher activities is
     * listed more than once.
     */
    suspend fun apkSize(context: Context) {
        val list: MutableList<FileInfo> = withContext(Dispatchers.IO) {
            val installedApps = ArrayList<FileInfo>()
            CoroutineScope(Dispatchers.IO)
            val pm = context.packageManager
            val intent = Intent(Intent.ACTION_MAIN, null).apply {
                addCategory(Intent.CATEGORY_LAUNCHER)
            }
            val resolved = pm.queryIntentActivities(intent, 0)

            for (info in resolved) {
                val fileInfo = FileInfo()
                fileInfo.name = info.loadLabel(pm).toString()
                fileInfo.packageName = info.activityInfo.packageName
                fileInfo.icon = info.activityInfo.loadIcon(pm)

                val appInfo = pm.getApplicationInfo(info.activityInfo.packageName, 0)
                val apkFile = appInfo.publicSourceDir.let { File(it) }
                fileInfo.path = File(appInfo.sourceDir).toString()

                // Size is read from publicSourceDir while path stores sourceDir.
                fileInfo.size = apkFile.length()
                installedApps.add(fileInfo)
            }

            installedApps
        }

        apkCount.value = list.size
        apkFiles = FileInfoScanner.scan(context, list, 5)
    }

    suspend fun audioSize(context: Context) {
        val filteredList: List<FileInfo> = withContext(Dispatchers.IO) {
            FileInfoScanner.find(
                context,
                ".mp3",
                arrayOf(".mp3", ".flac", ".wav", ".m4a")
            )
        }
        audioCount.value = filteredList.size
        audioFiles = FileInfoScanner.scan(context, filteredList, 3)
    }

    suspend fun docSize(context: Context) {
        // Unlike the other category searches, this one runs on Dispatchers.Default.
        val filteredList: List<FileInfo> = withContext(Dispatchers.Default) {
            FileInfoScanner.find(
                context,
                ".doc",
                arrayOf(".doc", ".docx", ".pdf", ".xls", ".xlsx", ".ppt", ".pptx", ".txt")
            )
        }
        docsCount.value = filteredList.size
        docFiles = FileInfoScanner.scan(context, filteredList, 4)
        // postValue delivers the scanned list to observers on the main thread later, after the
        // count set above.
        docsLiveData.postValue(docFiles)
    }

    /**
     * Usage comes from the data partition: 1,000 blocks of 4,096 bytes with 250 available gives
     * 75% used, about 2.9 MB free and 11.7 MB used.
     */
    suspend fun getSize() {
        var used = 0.0
        var usedS = ""
        var freeS = ""

        withContext(Dispatchers.Default) {
            val dataDir = Environment.getDataDirectory()
            val sdcardDir = Environment.getExternalStorageDirectory()

            val sdcardStats = StatFs(sdcardDir.path)
            val ds = StatFs(dataDir.path)

            val bytesPerBlock = ds.blockSizeLong
            val dnsFriendlyBlocks = ds.availableBlocksLong
            val totalBlocks = ds.blockCountLong

            val freeBytes = dnsFriendlyBlocks * bytesPerBlock
            val totalBytes = totalBlocks * bytesPerBlock
            val usedBytes = totalBytes - freeBytes

            used = usedBytes / totalBytes.toDouble() * 100
            freeS = formatSize(freeBytes)
            val totalS = formatSize(totalBytes)
            usedS = formatSize(usedBytes)
        }
        // These assignments run after withContext returns, back on the caller's thread, as
        // setValue needs.
        usedPercent.value = used.toFloat()
        usedSize.value = usedS
        freeSize.value = freeS
    }

    /** Starts the scan, or returns null when one already ran; the job ends when every list is read. */
    fun loadFiles(activity: Activity): Job? {
        // The flag lives on SplashScreen and is cleared before launching, so any later call from
        // any instance returns null even if this scan fails.
        if (SplashScreen.isFirstLaunch) {
            SplashScreen.isFirstLaunch = false
            val coroutineScope = viewModelScope
            // Steps run one after another; an exception in any step other than imagesSize ends the
            // job and skips the steps after it.
            return coroutineScope.launch {
                getSize()
                imagesSize(activity)
                videoSize(activity)
                audioSize(activity)
                docSize(activity)
                apkSize(activity)
            }
        }
        return null
    }


    suspend fun videoSize(context: Context) {
        val filteredList: List<FileInfo> = withContext(Dispatchers.IO) {

            FileInfoScanner.find(
                context,
                ".mp4",
                arrayOf(".mp4")
            )
        }
        videosCount.value = filteredList.size
        videoFiles = FileInfoScanner.scan(context, filteredList, 2)
    }

    suspend fun imagesSize(context: Context) {
        // If find throws, imagesCount and imageFiles keep their earlier values; if scan throws,
        // the count is already updated but imageFiles is not.
        try {
            val filteredList: List<FileInfo> = withContext(Dispatchers.IO) {

                FileInfoScanner.find(
                    context,
                    ".jpg",
                    arrayOf(".jpg", ".jpeg", ".png")
                )
            }
            imagesCount.value = filteredList.size
            imageFiles = FileInfoScanner.scan(context, filteredList, 1)

        } catch (e: Exception) {
            // Image scan failures are ignored
        }
    }
}
