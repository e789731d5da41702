package com.app.wifishare.activities.work

import android.content.Context
import androidx.work.Worker
import androidx.work.WorkerParameters
import app.transfer.receive.receiveFilesCoroutine
import kotlinx.coroutines.runBlocking

/** Receives the files from the accepted socket (API > 33, enqueued by the receive server). */
class WorkFortransferFiles(context: Context, params: WorkerParameters) : Worker(context, params) {
    override fun doWork(): Result {
        // doWork already runs on the work manager's background thread.
        runBlocking { receiveFilesCoroutine(applicationContext) }
        return Result.success()
    }
}
