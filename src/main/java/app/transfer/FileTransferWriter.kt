/*
 * Writes a list of files to a data stream: a count, then for each file its name, declared length
 * and bytes in chunks of up to 1024. Progress goes to a shared listener as a percentage of the
 * total size of all files, and each sent file bumps shared counters by its extension.
 */
package app.transfer

import android.content.Context
import app.listener.ProgressListener
import app.storage.TransferItem
import com.app.lorvizo.activities.Controller
import com.app.lorvizo.activities.DataTransferActivity
import java.io.DataOutputStream
import java.io.File
import java.io.FileInputStream
import java.io.IOException
import java.io.InputStream
import java.util.Locale
import kotlin.math.min

class FileTransferWriter(var context: Context) {
    @Throws(IOException::class)
    fun writeFiles(finalList: ArrayList<TransferItem>, dos: DataOutputStream) {
        // The count comes before the records, one name, length and byte block per item.
        dos.writeInt(finalList.size)
        dos.flush()

        var totalBytesRead = 0f
        var progress: Float

        var transferredBytes = 0f
        var fileProgress: Float

        // The sum of declared sizes is the denominator for progress; files of 300 and 700 bytes
        // give 1000, so after 500 bytes progress is 50.
        for (i in finalList.indices) {
            totalBytesRead += finalList[i].size.toFloat()
        }
        var transferize = 0f

        if (progressListener != null) {
            progressListener!!.onTransferStarted(finalList.size)
        }
        for (i in finalList.indices) {
            dos.writeUTF(finalList[i].name)
            dos.flush()
            var size = finalList[i].size
            dos.writeLong(size)
            dos.flush()

            val buff = ByteArray(BUF_SIZE)
            val `in`: InputStream = FileInputStream(finalList[i].filePath)
            var availableByte: Long
            var isMaxBound = true
            while (size > 0) {
                availableByte = size.let {
                    min(BUF_SIZE.toLong(),
                        it)
                }
                // At most the remaining declared bytes are read, so a longer file is cut at its
                // declared size; on -1 the loop stops with fewer bytes written than the declared
                // length.
                val length: Int = `in`.read(buff, 0, availableByte.toInt())
                if (length == -1) {
                    break
                }
                dos.write(buff, 0, length)
                size -= length.toLong()
                transferredBytes += length.toFloat()
                // Transferred bytes accumulate across all files, so this is overall progress; 250
                // of 1000 bytes gives 25.
                fileProgress = transferredBytes / totalBytesRead * 100

                // here both condition is satisfied then increase value
                if (fileProgress.toInt() == 100 / finalList.size &&
                    isMaxBound &&
                    finalList.size > 1 &&
                    fileProgress == 1f
                ) {
                    transferize += fileProgress
                    isMaxBound = false
                }
                progress = fileProgress + transferize
                if (progressListener != null) {
                    progressListener!!.onProgress(progress)
                }
            }
            `in`.close()
            DataTransferActivity.sentCount++
            // extension taken from the last dot of the path
            val name = File(finalList[i].filePath.toString())
                .absolutePath.substring(
                    File(finalList[i].filePath.toString()).absolutePath
                        .lastIndexOf(".").let { if (it < 0) File(finalList[i].filePath).absolutePath.length else it }
                )
            // The match is on the lowercased suffix, so a .PNG file is counted through .png; a
            // path with no dot yields no suffix and changes no counter.
            when (name.lowercase(Locale.ROOT)) {
                // audio
                ".mp3", ".wav", ".flac", ".m4a" -> Controller.audios++
                // video
                ".mp4", ".avi", ".mkv", ".mov", ".wmv" -> Controller.videos++
                // images
                ".jpg", ".jpeg", ".png", ".PNG" -> Controller.images++
                // doc
                ".pdf", ".ppt", ".xls", ".pptx", ".docx", ".txt", ".xlsx", ".doc" -> Controller.documents++
                // apps
                ".apk" -> Controller.apps++
            }

            dos.flush()
        }
        // Every file is written: the end is reported here, also where no chunk reported progress
        // (no bytes to send) or the float share stops short of 100.
        progressListener?.onProgress(100f)
    }

    companion object {
        private const val BUF_SIZE = 1024

        /**
         * Shared by all instances; set it before writeFiles to receive the start and progress
         * callbacks.
         */
        @JvmField
        var progressListener: ProgressListener? = null
    }
}
