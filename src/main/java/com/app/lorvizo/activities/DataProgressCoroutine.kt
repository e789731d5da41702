package com.app.lorvizo.activities

import android.os.Handler
import android.os.Looper
import android.view.View
import app.lorvizo.listeners.ServerStopRunnable
import com.app.smartswitchmobile.transfermydata.R
import kotlin.math.roundToInt

/**
 * progress is a percentage. The UI updates on every call. Completion runs at a share that rounds to 100
 * once every file is written (sentCount reaches totalCount): 99.5 alone can come before the last
 * bytes. The writer's end report may run it a second time, to the same state.
 */
suspend fun dataProgressCoroutine(dataTransferActivity: DataTransferActivity, progress:Float) {


    dataTransferActivity.binding.statusText.text =
        "Sending  ${DataTransferActivity.sentCount} out of ${DataTransferActivity.totalCount} "
    dataTransferActivity.binding.progressBar.progress = progress.roundToInt()
    dataTransferActivity.binding.percentText.text = "${progress.roundToInt()}%"
    if (progress.roundToInt() == 100 && DataTransferActivity.sentCount == DataTransferActivity.totalCount) {
        dataTransferActivity.binding.statusText.text = dataTransferActivity.resources.getText(R.string.data_sent_successfully)
        dataTransferActivity.binding.sendingView.visibility = View.GONE
        dataTransferActivity.binding.successView.visibility = View.VISIBLE
        dataTransferActivity.binding.finishView.visibility = View.VISIBLE
        // Clears every transfer counter so the next transfer starts at zero.
        dataTransferActivity.resetTransferState()
        StartActivity.isTransferring = false
        DataTransferActivity.sentCount = 0
        DataTransferActivity.totalCount = 0
        try {
            Controller.transferCount = 0
            Controller.receivedCount = 0
            DataTransferActivity.sentCount = 0
            DataTransferActivity.totalCount = 0
        } catch (e: Exception) {
        }
        try {
            // Server shutdown waits 15 s after completion. forceClose selects a full stop;
            // otherwise only the socket task is closed.
            Handler(Looper.getMainLooper()).postDelayed({
              // Also ignored when it runs: a phone that only sent has no server socket to close.
              try {
                if (forceClose) {

                            ServerStopRunnable.stopServiceTask.run()


                } else {

                            ServerStopRunnable.closeSocketTask.run()

                }
              } catch (e: Exception) {
              }
            }, 15000L)
        } catch (e: Exception) {
        }
        // Exceptions are ignored so that a failed hotspot stop does not interrupt the completion
        // screen.
        try {
            HotSpotActivity.getHotspotManager().stop()
        } catch (e: Exception) {
        }



    }


}
