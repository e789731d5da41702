/*
 * Selects the Wi-Fi P2P peer at the tapped list position, shows its name as status and starts the
 * connection.
 */
package app.lorvizo.listeners

import android.util.Log
import com.app.lorvizo.activities.SendFileActivity
import app.adapter.DeviceAdapter

class PeerSelectionListener(val activity: SendFileActivity) : DeviceAdapter.DeviceClickCallback {
    override fun onItemClick(position: Int) {
        // An out-of-range position throws here.
        activity.selectedDevice = activity.wifiP2pDeviceList[position]
        Log.e("cccccccccccccaa", activity.selectedDevice.toString())
        activity.showStatus(activity.selectedDevice!!.deviceName)
        activity.connectToDevice()
    }
}
