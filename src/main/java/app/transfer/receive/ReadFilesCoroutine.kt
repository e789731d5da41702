/*
 * Receives files over a stream laid out as a file count, then for each file a UTF name, a long
 * size and that many bytes. Each file is written under the download path and renamed when the name
 * is taken, and progress is reported through the shared listener. Receive counters on Controller
 * are bumped by file type. An IO failure shows a toast, finishes the splash activity and stops the
 * loop. The result tells whether any count was read.
 */
package app.transfer.receive

import android.os.Handler
import android.os.Looper
import android.widget.Toast
import app.transfer.FileTransferWriter
import com.app.smartswitchmobile.transfermydata.R
import android.content.Context
import com.app.lorvizo.activities.Controller
import com.app.lorvizo.activities.ReceivingDataActivity
import com.app.lorvizo.activities.SplashScreen
import java.io.DataInputStream
import java.io.EOFException
import java.io.File
import java.io.FileOutputStream
import java.io.IOException

suspend fun readFilesCoroutine(
    context: Context,
    dataInputStream: DataInputStream
): Boolean {
    // The application context is used both for the download path string and for the toast.
    val activity = context.applicationContext
    var fileCount = 0
    try
    {
        // A failed read leaves the count at zero, so the loop is skipped and false is returned.
        fileCount = dataInputStream.readInt()
        ReceivingDataActivity.totalFiles = fileCount
    }
    catch (e: EOFException)
    {
        e.printStackTrace()
    }
    catch (e: Exception)
    {
        e.printStackTrace()
    }
    // Reported even when the count is zero.
    FileTransferWriter.progressListener?.onTotalFiles(fileCount)
    var temp = 0.0f
    for(i in 0 until fileCount) {
        try {
            val downloadPath = activity.getString(R.string.download_path)
            // The sender's name is joined to the raw path string, so it may hold subfolders or
            // ".." parts, which the next check catches.
            val filePath = downloadPath + dataInputStream.readUTF()
            var file = File(filePath)
            if (!isInsideDownloadFolder(downloadPath, file)) {
                throw IOException("Received file name leaves the download folder")
            }
            val dirPath = file.parent!!
            val dir = File(dirPath)
            if (!dir.exists()) {
                dir.mkdirs()
            }
            if (!file.exists()) {
                file.createNewFile()
            } else {
                // Keep the extension of the existing file for the new, unique name
                val uniquePath =
                    activity.getString(R.string.download_path) + "file_" + System.currentTimeMillis() + file.absolutePath.substring(
                        file.absolutePath.lastIndexOf(".").let { if (it < 0) file.absolutePath.length else it }
                    )
                // A clash on "a/photo.jpg" gives "file_" plus the current millis plus ".jpg",
                // placed directly under the download path rather than in the subfolder.
                file = File(uniquePath)
                file.createNewFile()
            }
            var fileSize = dataInputStream.readLong()
            val total = fileSize.toFloat()
            var read = 0
            val buffer = ByteArray(1024)
            var bufferSize: Long
            val fileOut = FileOutputStream(file)
            var received = 0L
            var ccf = true
            // Each read asks for at most 1024 bytes and never more than remain, so the next file's
            // name and size are not consumed. For example, 2500 bytes arrive as reads of 1024,
            // 1024 and 452.
            while (fileSize > 0 && dataInputStream.read(
                    buffer,
                    0,
                    (1024.also { bufferSize = it.toLong() } < fileSize)
                        .let { if (it) bufferSize else fileSize }
                        .toInt()
                ).also { read = it } != -1
            ) {
                fileOut.write(buffer, 0, read)
                fileSize -= read.toLong()
                received += read.toLong()
                val fraction = received / total
                // This is the file's share of the whole. For example, with 4 files and half of one
                // received, it comes to 12.5.
                var percentage = 100 * fraction / fileCount
                // A completed file's share is carried over into the overall progress
                if (percentage.toInt() == 100 / fileCount && ccf && fileCount > 1 && fraction == 1.0f) {
                    // With 4 files, a finished file moves 25 into temp once. The reset to zero
                    // stops that share from being added twice in this report.
                    temp =percentage+ temp
                    percentage = 0.00000f
                    ccf = false
                }
                percentage += temp
                FileTransferWriter.progressListener?.onProgress(percentage)
            }
            // An empty file reads no bytes, so its share is added here.
            if (total == 0f) {
                temp += 100f / fileCount
                FileTransferWriter.progressListener?.onProgress(temp)
            }
            // Counted even when a -1 read ended the loop before every byte arrived.
            Controller.receivedCount += 1


            // The extension runs from the last dot, or is empty when there is none. It is
            // lowercased, so ".JPG" counts as an image; other extensions update no category.
            when (file.absolutePath.substring(
                file.absolutePath.lastIndexOf(".").let { if (it < 0) file.absolutePath.length else it }
            ).lowercase()) {
                ".jpg", ".png", ".PNG", ".jpeg" -> Controller.receivedImages += 1
                ".mp3", ".wav", ".flac", ".m4a" -> Controller.receivedAudios += 1
                ".mp4", ".avi", ".mkv", ".mov", ".wmv" -> Controller.receivedVideos += 1
                ".apk" -> Controller.receivedApps += 1
                ".pdf", ".doc", ".ppt", ".xls", ".txt", ".pptx", ".docx", ".xlsx" -> Controller.receivedDocuments += 1
            }

            fileOut.close()
        } catch (e: IOException) {
            // This runs on an IO thread, which has no looper for a toast, so both go to the main thread.
            Handler(Looper.getMainLooper()).post {
                try {
                    Toast.makeText(activity, "Connection Lost", Toast.LENGTH_SHORT).show()
                    SplashScreen.activity.finish()
                } catch (e2: Exception) {
                }
            }
            // Any IO failure ends the whole receive, and the files not yet read are dropped.
            break
        }
    }
    // Every file has arrived: the end is reported even where the float share stops short of 100.
    if (Controller.receivedCount == ReceivingDataActivity.totalFiles) {
        FileTransferWriter.progressListener?.onProgress(100f)
    }
    // True for any nonzero count read, even when the loop broke early.
    return fileCount != 0

}

/**
 * A path that is empty or ends in the separator is taken as the folder itself, otherwise its
 * parent is used, because names are appended to the raw string. Both paths are made canonical, so
 * ".." and links are resolved before the prefix test. The trailing separator stops a sibling such
 * as "downloads2" from matching "downloads".
 */
private fun isInsideDownloadFolder(downloadPath: String, file: File): Boolean {
    val folder = if (downloadPath.isEmpty() || downloadPath.endsWith(File.separator)) {
        File(downloadPath)
    } else {
        File(downloadPath).parentFile ?: File("")
    }
    val base = folder.canonicalFile.path
    val prefix = if (base.endsWith(File.separator)) base else base + File.separator
    return file.canonicalFile.path.startsWith(prefix)
}
