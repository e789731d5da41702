/*
 * Removes each listed file from the shared registry and refreshes the clone selection counter,
 * hiding it once Controller.fileInfoMap is empty.
 */
package com.app.lorvizo.activities

import android.view.View
import files.FileInfo

suspend fun removeDataCoroutine(followerData1: List<FileInfo>, cloneSelectionActivity: CloneSelectionActivity) {
    for (fileInfo in followerData1) {
        Controller.fileRegistry.removeFile(fileInfo)
    }
    // The counter is hidden before its text is rewritten, so the zero total never shows.
    if (Controller.fileInfoMap.size == 0) {
        cloneSelectionActivity.binding.totalFileText.visibility = View.GONE
    }
    cloneSelectionActivity.binding.totalFileText.text = "Total File ${Controller.fileInfoMap.size}"
}
