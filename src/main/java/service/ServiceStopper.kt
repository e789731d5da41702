package service

import com.app.wifishare.service.ForegroundService

/** Stops the receiving foreground service if it runs. */
object ServiceStopper {
    @JvmStatic
    fun stop() {
        ForegroundService.running?.stopSelf()
    }
}
