/*
 * Reports network availability as LiveData. On activation it seeds the value from activeNetwork
 * and registers a default-network callback, whose results are posted with postValue because
 * callbacks arrive off the main thread. Deactivation unregisters the callback.
 */
package livedata

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import androidx.lifecycle.LiveData

/** True while the device has a network, false when it is lost; follows the default network. */
class ConnectionLiveData(context: Context) : LiveData<Boolean>() {
    private val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    private val callback = object : ConnectivityManager.NetworkCallback() {
        override fun onAvailable(network: Network) = postValue(true)

        override fun onLost(network: Network) = postValue(false)
    }

    override fun onActive() {
        // Set synchronously so that a new observer gets a value before any callback fires.
        value = connectivityManager.activeNetwork != null
        connectivityManager.registerDefaultNetworkCallback(callback)
    }

    override fun onInactive() {
        connectivityManager.unregisterNetworkCallback(callback)
    }
}
