package app.constraints

import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.ConnectivityManager
import androidx.work.impl.utils.taskexecutor.TaskExecutor
import androidx.work.Logger
import androidx.work.impl.constraints.NetworkState

/**
 * Track state for [NetworkStateTracker]
 *
 * A constraint tracker that responds to network changes from a BroadcastListener/
 *
 * @param context  The application context
 * @param taskExecutor the task executor
 */
class NetworkStateTracker(context: Context, taskExecutor: TaskExecutor) :
    BroadcastReceiverConstraintTracker<NetworkState>(context, taskExecutor) {

    /**
     * The [ConnectivityManager] of the application context.
     */
    private val connectivityManager: ConnectivityManager =
        appContext.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

    /**
     * @return The intent filter for listening to changes
     */
    override fun getIntentFilter(): IntentFilter {
        return IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION)
    }

    /**
     * Handles broadcasted intents and updates subscribed classes.
     *
     * @param intent
     */
    override fun onBroadcastReceive(intent: Intent) {
        // Only the connectivity action changes state. Any other intent delivered here is ignored.
        if (intent.action.equals(ConnectivityManager.CONNECTIVITY_ACTION)) {
            Logger.get().debug(TAG, "Network broadcast received")
            // The state is recomputed from the manager rather than read from the intent extras.
            // setState discards it if it equals the stored state.
            setState(getNetworkState(connectivityManager))
        }
    }

    /**
     * @return The instantaneous state of the controller.
     */
    override fun getState() = getNetworkState(connectivityManager)

}
