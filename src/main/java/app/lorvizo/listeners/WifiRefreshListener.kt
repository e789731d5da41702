/*
 * Wi-Fi P2P action callback for the send screen: success shows the connection_available prompt,
 * and failure toasts and closes the dialog.
 */
package app.lorvizo.listeners

import android.net.wifi.p2p.WifiP2pManager
import com.app.smartswitchmobile.transfermydata.R
import com.app.lorvizo.activities.SendFileActivity

class WifiRefreshListener(private val activity: SendFileActivity) : WifiP2pManager.ActionListener{

    override fun onFailure(reasonCode: Int) {
        activity.showToast("Failure Refresh Again!")
        // The dialog is dismissed only while showing, so a repeat failure only toasts.
        if (activity.dialog.isShowing) {
            activity.dialog.dismiss()
        }
    }

    override fun onSuccess() {
        activity.clickHandler.build(R.string.connection_available).show()
    }

}
