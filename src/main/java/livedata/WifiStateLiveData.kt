package livedata

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.wifi.WifiManager
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer

/** True while Wi-Fi is on; it changes with the system's Wi-Fi state and network broadcasts. */
class WifiStateLiveData(private val context: Context) : LiveData<Boolean>() {
    private val wifiManager = context.applicationContext.getSystemService(Context.WIFI_SERVICE) as WifiManager
    private val receiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            value = wifiManager.isWifiEnabled
        }
    }

    override fun onActive() {
        value = wifiManager.isWifiEnabled
        context.registerReceiver(receiver, IntentFilter().apply {
            addAction(WifiManager.WIFI_STATE_CHANGED_ACTION)
            addAction(WifiManager.NETWORK_STATE_CHANGED_ACTION)
        })
    }

    override fun onInactive() {
        context.unregisterReceiver(receiver)
    }

    /** Observes with a plain function, as the receive screen does. */
    fun observe(owner: LifecycleOwner, observer: (Boolean) -> Unit) = observe(owner, Observer<Boolean> { observer(it) })
}
