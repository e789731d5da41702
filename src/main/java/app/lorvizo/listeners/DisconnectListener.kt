/*
 * Logs the outcome of a Wi-Fi P2P disconnect request, including the failure reason code, and takes
 * no other action.
 */
package app.lorvizo.listeners

import android.net.wifi.p2p.WifiP2pManager
import android.util.Log

class DisconnectListener : WifiP2pManager.ActionListener {
    override fun onFailure(reason: Int) {
        Log.e(
            "SendFileActivity",
            "disconnect onFailure:$reason"
        )
    }

    override fun onSuccess() {
        Log.e(
            "SendFileActivity",
            "disconnect onSuccess"
        )
    }
}
