/*
 * Builds a NetworkState snapshot from a ConnectivityManager in one call. Connectivity and roaming
 * come from the legacy active network info, validation from the capabilities of the active
 * network, and metering from the manager itself.
 */
package app.constraints

import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import androidx.work.Logger
import network.ActiveNetworkHelper
import network.CapabilitiesHelper
import androidx.work.impl.constraints.NetworkState

/**
 * Log tag of the network state tracker.
 */
val TAG = Logger.tagWithPrefix("NetworkStateTracker")

/**
 * Gets the state of the active network.
 * @param manager The [ConnectivityManager]
 * @return [NetworkState]
 */
fun getNetworkState(manager: ConnectivityManager): NetworkState {
    val info = manager.activeNetworkInfo
    val connected = info != null && info.isConnected
    // A SecurityException while reading the active network or its capabilities is logged and
    // counted as not validated, so the other three fields are still reported.
    val validated = try {
        val network = ActiveNetworkHelper.getActiveNetwork(manager)
        val capabilities = CapabilitiesHelper.getCapabilities(manager, network)
        capabilities != null && CapabilitiesHelper.hasCapability(capabilities, NetworkCapabilities.NET_CAPABILITY_VALIDATED)
    } catch (e: SecurityException) {
        Logger.get().error(TAG, "Unable to validate active network", e)
        false
    }
    // With no active network info, notRoaming is false, just as connected is.
    val notRoaming = info != null && !info.isRoaming

    return NetworkState(
        isConnected = connected,
        isValidated = validated,
        isMetered = manager.isActiveNetworkMetered,
        isNotRoaming = notRoaming
    )
}
