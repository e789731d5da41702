/*
 * Adds each listed file to the shared registry, then refreshes the clone selection screen's
 * total-file counter.
 */
package com.app.lorvizo.activities

import android.view.View
import files.FileInfo

 suspend fun addDataCoroutine(followerData1: List<FileInfo>, cloneSelectionActivity: CloneSelectionActivity) {
    for (fileInfo in followerData1) {
        Controller.fileRegistry.addFile(fileInfo)
    }

    // The total is read from Controller.fileInfoMap, not from the list passed in.
    cloneSelectionActivity.binding.totalFileText.text = "Total File ${Controller.fileInfoMap.size}"
    // The counter is only revealed here; removeDataCoroutine is what hides it.
    if (Controller.fileInfoMap.size != 0) {
        cloneSelectionActivity.binding.totalFileText.visibility = View.VISIBLE
    }
}
