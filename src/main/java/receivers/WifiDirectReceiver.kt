/*
 * Maps the four Wi-Fi Direct system broadcasts that getIntentFilter lists onto
 * WifiDirectCallbacks. They carry the enabled flag, the current peer list, a connect (after
 * fetching the connection info) or a disconnect, and this device's details. The screen registers
 * the receiver with getIntentFilter. Peer and connection requests go out on whatever channel the
 * field holds when a broadcast arrives.
 */
package receivers

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.NetworkInfo
import android.net.wifi.p2p.WifiP2pDevice
import android.net.wifi.p2p.WifiP2pManager
import direct.WifiDirectCallbacks

/**
 * Turns the system's Wi-Fi Direct broadcasts into calls on the screen's callbacks: state changes,
 * the peer list, connection changes (with the connection info) and this device's details.
 */
class WifiDirectReceiver(
    private val manager: WifiP2pManager,
    /** The screen points this at each channel it initializes anew, so requests go to the open one. */
    @JvmField var channel: WifiP2pManager.Channel,
    private val listener: WifiDirectCallbacks
) : BroadcastReceiver() {

    @Suppress("DEPRECATION")
    override fun onReceive(context: Context, intent: Intent) {
        when (intent.action) {
            // A missing state extra reads as -1, which is not the enabled value, so it is reported
            // as disabled.
            WifiP2pManager.WIFI_P2P_STATE_CHANGED_ACTION -> listener.onWifiP2pEnabled(
                intent.getIntExtra(WifiP2pManager.EXTRA_WIFI_STATE, -1) == WifiP2pManager.WIFI_P2P_STATE_ENABLED
            )
            // The broadcast carries no list, so the list is asked for. A null answer becomes an
            // empty list, so the callback gets a list in every case.
            WifiP2pManager.WIFI_P2P_PEERS_CHANGED_ACTION ->
                manager.requestPeers(channel) { peers -> listener.onPeersAvailable(peers?.deviceList ?: emptyList()) }
            WifiP2pManager.WIFI_P2P_CONNECTION_CHANGED_ACTION -> {
                val networkInfo = intent.getParcelableExtra<NetworkInfo>(WifiP2pManager.EXTRA_NETWORK_INFO)
                // A missing NetworkInfo counts as not connected and leads to onDisconnection.
                // Connection info is passed on only when the answer is non-null.
                if (networkInfo != null && networkInfo.isConnected) {
                    manager.requestConnectionInfo(channel) { info -> if (info != null) listener.onConnectionInfoAvailable(info) }
                } else {
                    listener.onDisconnection()
                }
            }
            WifiP2pManager.WIFI_P2P_THIS_DEVICE_CHANGED_ACTION ->
                intent.getParcelableExtra<WifiP2pDevice>(WifiP2pManager.EXTRA_WIFI_P2P_DEVICE)
                    ?.let { listener.onSelfDeviceAvailable(it) }
        }
    }

    companion object {
        @JvmStatic
        fun getIntentFilter(): IntentFilter = IntentFilter().apply {
            // These are the only actions onReceive handles; an action not added here never reaches
            // it.
            addAction(WifiP2pManager.WIFI_P2P_STATE_CHANGED_ACTION)
            addAction(WifiP2pManager.WIFI_P2P_PEERS_CHANGED_ACTION)
            addAction(WifiP2pManager.WIFI_P2P_CONNECTION_CHANGED_ACTION)
            addAction(WifiP2pManager.WIFI_P2P_THIS_DEVICE_CHANGED_ACTION)
        }
    }
}
