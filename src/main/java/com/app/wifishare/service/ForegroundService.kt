/*
 * Runs the file receive as a foreground service. onStartCommand posts a low-importance
 * notification titled with the message passed to start, goes foreground and records itself in
 * running. It then launches receiveFilesCoroutine on an IO scope and calls stopSelf once that
 * returns. onDestroy cancels the scope, which also stops a receive still in progress, and clears
 * running.
 */
package com.app.wifishare.service

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.Service
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.IBinder
import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat
import app.transfer.receive.receiveFilesCoroutine
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

/** Receives the files from the accepted socket as a foreground service (API <= 33). */
class ForegroundService : Service() {
    /**
     * The single parent Job lets one scope.cancel in onDestroy stop every coroutine launched here.
     */
    private val scope = CoroutineScope(Dispatchers.IO + Job())

    override fun onBind(intent: Intent?): IBinder? = null

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        val manager = getSystemService(NOTIFICATION_SERVICE) as NotificationManager
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Notification channels exist only from API 26; below that, NotificationCompat ignores
            // the channel id.
            manager.createNotificationChannel(NotificationChannel(CHANNEL, "Transfer", NotificationManager.IMPORTANCE_LOW))
        }
        val notification = NotificationCompat.Builder(this, CHANNEL)
            .setSmallIcon(android.R.drawable.stat_sys_download)
            .setContentTitle(intent?.getStringExtra(EXTRA) ?: "")
            .build()
        // On API 26+, startForegroundService must be followed promptly by startForeground, so it
        // comes before the long receive starts. Id 1 is reused, so a repeated start replaces the
        // same notification.
        startForeground(1, notification)
        running = this
        // Each onStartCommand call launches another receive in the same scope; stopSelf then ends
        // the service and leads to onDestroy.
        scope.launch {
            receiveFilesCoroutine(this@ForegroundService)
            stopSelf()
        }
        return START_NOT_STICKY
    }

    override fun onDestroy() {
        scope.cancel()
        // The identity check keeps an older instance being destroyed from clearing a newer one
        // that already set running.
        if (running === this) running = null
        super.onDestroy()
    }

    companion object {
        private const val CHANNEL = "transfer"
        private const val EXTRA = "inputExtra"

        /** The service while it runs, for ServiceStopper. */
        internal var running: ForegroundService? = null

        /**
         * Gives Java callers a static field holding the companion object itself.
         */
        @JvmField
        val COMPANION = this

        @JvmStatic
        fun start(context: Context, message: String) {
            ContextCompat.startForegroundService(context, Intent(context, ForegroundService::class.java).putExtra(EXTRA, message))
        }

        @JvmStatic
        fun stop(context: Context) {
            context.stopService(Intent(context, ForegroundService::class.java))
        }

        @JvmStatic
        fun stopService(context: Context) = stop(context)
    }
}
