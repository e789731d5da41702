/*
 * Gets the socket stream and reads every incoming file on the IO dispatcher. Any exception is
 * swallowed, so callers see no failure, and the read result is discarded.
 */
package app.transfer.receive

import android.util.Log
import android.content.Context
import java.io.DataInputStream
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun receiveFilesCoroutine(
    context: Context,
    ) {
    try {
        val inputStream =
            withContext(Dispatchers.IO) { inputStreamCoroutine() }
        val dataInputStream = DataInputStream(inputStream)
        withContext(Dispatchers.IO) {
            readFilesCoroutine(context, dataInputStream)
        }
        Log.e("aaaaaaaaaaaaa", "receiveFiles==========aaaaaaaaaaaaaaaaa: ")
    } catch (e: Exception) {
        return
    }
}
