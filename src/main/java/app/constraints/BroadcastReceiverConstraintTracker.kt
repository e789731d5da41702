/*
 * Turns broadcasts into constraint state: startTracking registers a receiver with the filter the
 * subclass supplies, each matching intent is handed to the subclass's onBroadcastReceive, and
 * stopTracking unregisters that receiver.
 */
package app.constraints

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import androidx.work.Logger
import androidx.work.impl.utils.taskexecutor.TaskExecutor

/**
 * A [ConstraintTracker] whose state follows broadcasts: the receiver is registered while tracking.
 */
abstract class BroadcastReceiverConstraintTracker<T>(context: Context, taskExecutor: TaskExecutor) :
    ConstraintTracker<T>(context, taskExecutor) {

    /**
     * Created once per tracker, so stopTracking unregisters the same object startTracking
     * registered; unregistering a receiver that is not registered throws.
     */
    private val broadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            onBroadcastReceive(intent)
        }
    }

    /**
     * Read at every startTracking, so the filter is fetched anew each time.
     */
    abstract fun getIntentFilter(): IntentFilter

    abstract fun onBroadcastReceive(intent: Intent)

    override fun startTracking() {
        Logger.get().debug(BroadcastReceiverConstraintTrackerTag.TAG, "${javaClass.simpleName}: registering receiver")
        appContext.registerReceiver(broadcastReceiver, getIntentFilter())
    }

    override fun stopTracking() {
        Logger.get().debug(BroadcastReceiverConstraintTrackerTag.TAG, "${javaClass.simpleName}: unregistering receiver")
        appContext.unregisterReceiver(broadcastReceiver)
    }
}
