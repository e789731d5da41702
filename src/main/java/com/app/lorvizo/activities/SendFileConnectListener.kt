package com.app.lorvizo.activities

import android.content.Intent
import android.net.wifi.p2p.WifiP2pManager
import android.util.Log

class SendFileConnectListener(private val activity: SendFileActivity) :
	WifiP2pManager.ActionListener {
	/**
	 * Moves to DataTransferActivity only if group info is already known; otherwise success does
	 * nothing here.
	 */
	override fun onSuccess() {
		Log.e("SendFileActivityaaaaaaa", "onSuccess")
		if (activity.connectionInfo != null) {
			activity.cancelTimer()
			Log.e("SendFileActivityaaaaaaa", "connect onSuccess")
			val activity2 = Intent(activity, DataTransferActivity::class.java)
			activity2.putExtra("intentFrom", "activity")
			// The group owner's address is the host the transfer screen connects to.
			activity2.putExtra("HOST_ADDRESS", activity.connectionInfo!!.groupOwnerAddress.hostAddress!!)
			activity2.putExtra("DEVICE_NAME", activity.selectedDevice!!.deviceName)
			activity2.putExtra("FROM_WIFI", "wf")
			// SINGLE_TOP reuses DataTransferActivity if it is already on top instead of stacking
			// another.
			activity2.flags = Intent.FLAG_ACTIVITY_SINGLE_TOP
			activity.startActivity(activity2)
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
