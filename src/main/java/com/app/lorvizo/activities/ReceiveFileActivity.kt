/*
 * This activity makes the device the owner of a Wi-Fi Direct group so that a peer can connect and
 * send files to it. onCreate gets the WifiP2pManager and a channel, registers a WifiDirectReceiver
 * that reports to DirectActionListener, and creates the SocketHolder task. When the permissions
 * allow, startGroupSetup reopens the channel, removes any old group and calls createGroup 4000 ms
 * later. CreateGroupListener then updates the UI and opens ReceivingDataActivity, and
 * onConnectionInfoAvailable starts the socket task once this device owns a formed group. The
 * manager, channel, receiver, task and groupActive live in the companion, so they are shared and
 * outlive any one instance.
 */
package com.app.lorvizo.activities

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.wifi.SupplicantState
import android.net.wifi.WifiManager
import android.net.wifi.p2p.WifiP2pDevice
import android.net.wifi.p2p.WifiP2pInfo
import android.net.wifi.p2p.WifiP2pManager
import android.os.Build
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import com.app.smartswitchmobile.transfermydata.R
import com.google.android.ads.nativetemplates.TemplateView
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.snackbar.BaseTransientBottomBar
import com.google.android.material.snackbar.Snackbar
import databinding.ActivityReceiveFileBinding
import direct.WifiDirectCallbacks
import app.lorvizo.listeners.ActivityNoOpTap
import app.lorvizo.listeners.ConnectingActivity
import app.lorvizo.listeners.DialogClickListener
import app.lorvizo.listeners.GroupInfoLogListener
import app.lorvizo.listeners.MultiActionClickListener
import app.lorvizo.listeners.ReceiveFileActionClickListener
import app.lorvizo.listeners.ReceiveFileHelpClickListener
import app.lorvizo.listeners.ReceiveFileNoOpClickListener
import app.lorvizo.listeners.SkipClickListener
import app.lorvizo.listeners.WifiConnectionObserver
import livedata.WifiStateLiveData
import sockets.SocketHolder
import receivers.WifiDirectReceiver
import app.adapters.MultiCallback
import callbacks.PermissionResultCallback

class ReceiveFileActivity : ConnectingActivity() {
	lateinit var binding: ActivityReceiveFileBinding
	/**
	 * Main-looper handler that runs the delayed createGroup step, so that the runnable can touch
	 * views.
	 */
	lateinit var loadingHandler: Handler
	/**
	 * Holds the last runnable posted by startGroupSetup so that onDestroy can remove it from
	 * loadingHandler.
	 */
	var timeoutTask: Runnable? = null
	@JvmField
	var groupCreated = false
	/**
	 * Registered in onCreate because registerForActivityResult must be called before the activity
	 * starts; checkNearbyWifiPermission launches it.
	 */
	lateinit var requestPermissionLauncher: ActivityResultLauncher<String>

	private val directActionListener = DirectActionListener()
	/**
	 * Counts down 20000 ms with 1000 ms ticks; nothing in onTick, and the work happens in
	 * onFinish.
	 */
	private var closeTimer = CloseTimer()
	@JvmField
	val multiCallback = MultiCallback(this, 3)

	override fun onCreate(savedInstanceState: Bundle?) {
		TemplateView.i = "#168cff"
		super.onCreate(savedInstanceState)
		binding = ActivityReceiveFileBinding.bind(
			layoutInflater.inflate(R.layout.activity_receive_file, null, false)
		)
		setContentView(binding.root)
		loadingHandler = Handler(Looper.getMainLooper())
		binding.loadingAdlayout.setOnClickListener(ActivityNoOpTap.receiveFileTap)
		requestPermissionLauncher = registerForActivityResult(
			ActivityResultContracts.RequestPermission(),
			PermissionResultCallback(this, 5)
		)
		wifiP2pManager = getSystemService(Context.WIFI_P2P_SERVICE) as WifiP2pManager
		// This first channel is closed and replaced when startGroupSetup runs.
		channel = wifiP2pManager!!.initialize(this, mainLooper, directActionListener)
		supportActionBar?.title = "Receive files"
		// Without fine location, no group is set up and the back, create and remove buttons get no
		// listeners; the help and wifi buttons below are wired either way.
		if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
			// On API 33 and up, NEARBY_WIFI_DEVICES is needed too; a false result means a
			// rationale dialog or a permission request is already showing, so setup waits.
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
				// Locaton Permission_Granted
				if (checkNearbyWifiPermission()) {
					// Nearby Wifi Permission_Granted
					startGroupSetup()
				}
			} else {
				startGroupSetup()
			}
			binding.backBtn.setOnClickListener(SkipClickListener(this, 6))
			binding.txtCreate.text = resources.getString(R.string.create_group)
			WifiStateLiveData(this).observe(this, WifiConnectionObserver(this))
			binding.btnCreateGroup.setOnClickListener(ReceiveFileHelpClickListener(this, 1))
			binding.btnRemoveGroup.setOnClickListener(ReceiveFileActionClickListener(this, 1))
			binding.btnCreate.setOnClickListener(MultiActionClickListener(this, 3))
		}
		// The receiver starts on the current channel, and startGroupSetup later points its channel
		// field at the new one.
		wifiDirectReceiver = WifiDirectReceiver(wifiP2pManager!!, channel, directActionListener)
		// Unregister first in case the receiver is still registered.
		try {
			// unregisterReceiver throws IllegalArgumentException for a receiver that is not
			// registered, which the empty catch absorbs.
			unregisterReceiver(wifiDirectReceiver)
		} catch (e: Exception) {
		}
		registerReceiver(wifiDirectReceiver, WifiDirectReceiver.getIntentFilter())
		// A fresh SocketHolder in state NEW is created on each onCreate, so the connection
		// callback can start it exactly once.
		receivingTask = SocketHolder(this)
		binding.help.setOnClickListener(ReceiveFileHelpClickListener(this, 0))
		binding.wifi.setOnClickListener(ReceiveFileActionClickListener(this, 0))
	}

	override fun onPause() {
		super.onPause()
	}

	override fun onDestroy() {
		super.onDestroy()
		// A group setup still waiting out its 4000 ms creates no group for a screen that is gone.
		timeoutTask?.let { loadingHandler.removeCallbacks(it) }
		// While a transfer is running, the receiver stays registered and the group stays up, so
		// the transfer continues after this screen is destroyed.
		if (!StartActivity.isTransferring) {
			unregisterReceiver(wifiDirectReceiver)
			if (groupActive) removeGroup()
		}
	}

	override fun onBackPressed() {
		super.onBackPressed()
		// Back always tears down the group and closes the channel, whatever the transfer state,
		// unlike onDestroy.
		removeGroup()
		channel.close()
	}

	override fun onResume() {
		super.onResume()
		// Android hides the SSID from apps without location permission, so the label is refreshed
		// only when it is granted.
		if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED)
			binding.wifiName.text = currentSsid
	}

	val currentSsid: String
		get() {
			val wifiManager = applicationContext.getSystemService(Context.WIFI_SERVICE) as WifiManager
			val connectionInfo = wifiManager.connectionInfo
			// COMPLETED means association and authentication are done; in any other supplicant
			// state the label reads "Not Connected".
			return if (connectionInfo.supplicantState == SupplicantState.COMPLETED) connectionInfo.ssid else "Not Connected"
		}

	/**
	 * On success the UI is reset through showGroupNotCreated; groupActive is not touched here and
	 * is cleared only by onDisconnection.
	 */
	fun removeGroup() {
		wifiP2pManager!!.removeGroup(channel, object : WifiP2pManager.ActionListener {
			override fun onSuccess() {
				logReceive(this@ReceiveFileActivity, "removeGroup onSuccess")
				showGroupNotCreated(this@ReceiveFileActivity)
			}

			override fun onFailure(reason: Int) {
				logReceive(this@ReceiveFileActivity, "removeGroup onFailure")
				showToast("onFailure")
			}

		})
	}


	/**
	 * The same instance is passed to initialize as the channel listener and to WifiDirectReceiver;
	 * only onConnectionInfoAvailable and onDisconnection change state.
	 */
	private inner class DirectActionListener : WifiDirectCallbacks {
		override fun onPeersAvailable(wifiP2pDeviceList: Collection<WifiP2pDevice>) {
			logTrace(this@ReceiveFileActivity, "onPeersAvailable,size:" + wifiP2pDeviceList.size)
			for (w in wifiP2pDeviceList) logTrace(this@ReceiveFileActivity, w.toString())
		}

		override fun onSelfDeviceAvailable(wifiP2pDevice: WifiP2pDevice) {
			logTrace(this@ReceiveFileActivity, "onSelfDeviceAvailable")
			logTrace(this@ReceiveFileActivity, wifiP2pDevice.toString())
		}

		override fun onWifiP2pEnabled(enabled: Boolean) {
			logTrace(this@ReceiveFileActivity, "wifiP2pEnabled: $enabled")
		}

		override fun onConnectionInfoAvailable(wifiP2pInfo: WifiP2pInfo) {
			// Only a formed group with this device as owner counts. The NEW check matters because
			// a Thread can be started only once, and this callback can fire repeatedly.
			if (wifiP2pInfo.groupFormed && wifiP2pInfo.isGroupOwner) {
				groupActive = true
				if (receivingTask.state == Thread.State.NEW) receivingTask.start()
				logTrace(this@ReceiveFileActivity, "onConnectionInfoAvailable")
			}
		}

		override fun onChannelDisconnected() {
			logTrace(this@ReceiveFileActivity, "onChannelDisconnected")
			showToast("in a disconnected stateaaaaaaaaaaaa")
		}

		override fun onDisconnection() {
			// Clearing the flag makes onDestroy skip removeGroup for a group that is already gone.
			groupActive = false
			logTrace(this@ReceiveFileActivity, "onDisconnection")
			showToast("in a disconnected state")
		}

	}

	class SnackbarCallback : BaseTransientBottomBar.BaseCallback<Snackbar>() {
		override fun onDismissed(transientBottomBar: Snackbar?, event: Int) {
		}

		override fun onShown(transientBottomBar: Snackbar?) {
		}


	}


	/**
	 * The lint suppression covers the API 33 permission constant; onCreate calls this only on API
	 * 33 and up. A denied result arrives later through PermissionResultCallback.
	 */
	@SuppressLint("InlinedApi")
	fun checkNearbyWifiPermission(): Boolean {
		if (ContextCompat.checkSelfPermission(
				this, Manifest.permission.NEARBY_WIFI_DEVICES
			) == PackageManager.PERMISSION_GRANTED
		) {
			return true
		} else if (
			shouldShowRequestPermissionRationale(
				Manifest.permission.NEARBY_WIFI_DEVICES
			)
		) {
			MaterialAlertDialogBuilder(this@ReceiveFileActivity)
				.setMessage("This app would not work without Nearby Wi-Fi Devices permission. Do you want to give this app the permission?")
				.setPositiveButton("Yes", DialogClickListener(this, Manifest.permission.NEARBY_WIFI_DEVICES, 0))
				.setNegativeButton("No Thanks", ReceiveFileNoOpClickListener.INSTANCE)
				.show()
			return false
		} else {
			requestPermissionLauncher.launch(Manifest.permission.NEARBY_WIFI_DEVICES)
			return false
		}
	}


	fun startGroupSetup() {
		if (!groupCreated) {
			// The channel is re-initialized and any leftover group is removed before a new one is
			// created. removeGroup runs asynchronously with no listener, so createGroup is not
			// chained to it but posted 4000 ms later on the main looper. The channel open so far
			// (from onCreate or an earlier tap) is closed first, as SendFileActivity does.
			try {
				channel.close()
			} catch (e: Exception) {
			}
			channel = wifiP2pManager!!.initialize(this, mainLooper, directActionListener)
			// Without this, the receiver would keep using the channel that was just closed.
			wifiDirectReceiver?.channel = channel
			wifiP2pManager!!.removeGroup(channel, null)
			binding.animationLayout.visibility = View.VISIBLE
			// The group name and the ReceivingDataActivity launch happen in CreateGroupListener
			// once createGroup answers.
			timeoutTask = Runnable {
				binding.animationLayout.visibility = View.GONE
				wifiP2pManager!!.createGroup(channel, CreateGroupListener(this))
			}.also {
				loadingHandler.postDelayed(it, 4000)
			}
		} else multiCallback.buildSnackbar(R.string.already_created).show()
	}

	inner class CloseTimer : CountDownTimer(20000, 1000) {
		override fun onTick(millisUntilFinished: Long) {
		}

		override fun onFinish() {
			closeTimer.cancel()
			try {
				// A null clientSocket throws here, and that is swallowed by the same catch as a
				// failing close.
				sockets.ClientSocketHolder.clientSocket!!.close()
			} catch (e: Exception) {
			}
		}
	}

	/**
	 * A static nested class with an explicit activity reference; it reads the manager and channel
	 * from the companion.
	 */
	class CreateGroupListener(private val activity: ReceiveFileActivity) :
		WifiP2pManager.ActionListener {
		override fun onSuccess() {
			logReceive(activity, "createGroup onSuccess")
			activity.connectingDialog?.dismiss()
			activity.groupCreated = true
			activity.binding.btnCreateGroup.setBackgroundResource(R.drawable.border_linear_focused)
			activity.binding.btnCreateGroup.isEnabled = false
			activity.binding.imgEmoji.setImageResource(R.drawable.ic_emoji_joy)
			activity.binding.txtCreate.text = activity.resources.getString(R.string.group_created)
			activity.binding.btnRemoveGroup.setBackgroundResource(R.drawable.border_linear_default)
			// SINGLE_TOP reuses a ReceivingDataActivity already at the top of the task instead of
			// stacking a second one.
			activity.startActivity(Intent(activity, ReceivingDataActivity::class.java).apply {
				flags = Intent.FLAG_ACTIVITY_SINGLE_TOP
			})
			// requestGroupInfo is made only when both permissions are granted; the listener only
			// logs the group.
			if (ContextCompat.checkSelfPermission(activity, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(
					activity, Manifest.permission.NEARBY_WIFI_DEVICES
				) == PackageManager.PERMISSION_GRANTED
			) {
				wifiP2pManager!!.requestGroupInfo(channel, GroupInfoLogListener.INSTANCE)
			}
		}

		override fun onFailure(reason: Int) {
			// reason is the WifiP2pManager error code, such as ERROR, P2P_UNSUPPORTED or BUSY; the
			// UI falls back to the not-created state.
			logReceive(activity, "createGroup onFailure: $reason")
			showGroupNotCreated(activity)
			activity.connectingDialog?.dismiss()
		}
	}

	/**
	 * The lateinit members throw UninitializedPropertyAccessException if read before an onCreate
	 * assigns them.
	 */
	companion object ChannelHolder {
		@JvmField
		val channelHolder: ChannelHolder = this
		/**
		 * True from a formed, owned group until onDisconnection; onDestroy reads it to decide
		 * whether to call removeGroup.
		 */
		var groupActive = false
		lateinit var receivingTask: SocketHolder
		var wifiP2pManager: WifiP2pManager? = null
		lateinit var channel: WifiP2pManager.Channel
		var wifiDirectReceiver: WifiDirectReceiver? = null
		/**
		 * The inverse of the success UI: it re-enables creation, shows the sad emoji and
		 * highlights the remove button.
		 */
		private fun showGroupNotCreated(activity: ReceiveFileActivity) {
			activity.groupCreated = false
			activity.binding.btnCreateGroup.isEnabled = true
			activity.binding.btnCreateGroup.setBackgroundResource(R.drawable.border_linear_default)
			activity.binding.imgEmoji.setImageResource(R.drawable.ic_emoji_sad)
			activity.binding.txtCreate.text = activity.resources.getString(R.string.group_not_created)
			activity.binding.btnRemoveGroup.setBackgroundResource(R.drawable.border_linear_focused)
		}

		private fun logTrace(activity: ReceiveFileActivity, msg: String?) {
			Log.i("ReceiveFIleaaa", "log: $msg")
		}

		private fun logReceive(activity: ReceiveFileActivity, msg: String?) {
			Log.i("ReceiveFIle", "log: $msg")
		}
	}
}
