/*
 * Shows a Wi-Fi P2P action's outcome in SendFileActivity's status; a failure also closes the
 * activity's dialog if it is showing.
 */
package app.lorvizo.listeners

import android.net.wifi.p2p.WifiP2pManager
import com.app.lorvizo.activities.SendFileActivity

class ConnectActionListener(val activity: SendFileActivity) : WifiP2pManager.ActionListener {
    override fun onSuccess() {

        activity.showStatus("Success")


    }

    override fun onFailure(errorCode: Int) {
        activity.showStatus("Failure")

        if (activity.dialog.isShowing()) {
            activity.dialog.dismiss()
        }
    }
}
