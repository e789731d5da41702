package app.listener

/** Progress of a transfer, called from the writer (sender) and the reader (receiver) threads. */
interface ProgressListener {
    fun onTransferStarted(count: Int)
    fun onTotalFiles(count: Int)
    fun onProgress(progress: Float)
}
