/*
 * Handles the outcome of a Wi-Fi P2P request from SendFileActivity. On success, if connection info
 * is already known, it stops the timer and opens DataTransferActivity with the group owner address
 * and device name. On failure, it shows the reason code and clears the pending state.
 */
package com.app.lorvizo.activities

import android.content.Intent
import android.net.wifi.p2p.WifiP2pManager
import android.util.Log

class SendFileConnectListener(private val activity: SendFileActivity) :
	WifiP2pManager.ActionListener {
	override fun onSuccess() {
		Log.e("SendFileActivityaaaaaaa", "onSuccess")
		if (activity.connectionInfo != null) {
			activity.cancelTimer()
			Log.e("SendFileActivityaaaaaaa", "connect onSuccess")
			val intent = Intent(activity, DataTransferActivity::class.java)
			intent.putExtra("intentFrom", "activity")
			// Throws if the host address or the selected device is null.
			intent.putExtra("HOST_ADDRESS", activity.connectionInfo!!.groupOwnerAddress.hostAddress!!)
			intent.putExtra("DEVICE_NAME", activity.selectedDevice!!.deviceName)
			intent.putExtra("FROM_WIFI", "wf")
			intent.flags = Intent.FLAG_ACTIVITY_SINGLE_TOP
			activity.startActivity(intent)
		}
	}

	override fun onFailure(reason: Int) {
		activity.showToast("Connection failed $reason")
		activity.dialog.dismiss()
		Log.e("SendFileActivityaaaaaaa", "onFailure $reason")
		activity.cancelTimer()
		Controller.selectedPath = ""
		if (activity.dialog.isShowing) {
			activity.dialog.dismiss()
		}
	}
}
