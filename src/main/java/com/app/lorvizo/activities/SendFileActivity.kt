/*
 * Scans for Wi-Fi Direct peers, lists them in a two-column grid and connects to the one the user
 * picks, then opens DataTransferActivity with the group owner's address. The companion holds the
 * manager, channel and broadcast receiver as static state shared across instances, so onCreate
 * must set them before startPeerDiscovery or connectToDevice run. Before each discovery or connect
 * the channel is closed, re-created and given to the receiver. DirectActionListener gets the
 * channel and receiver callbacks and updates the peer list, dialog and connection info.
 * ConnectionCountDownTimer limits the wait for the other device to 30 seconds.
 */
package com.app.lorvizo.activities

import android.Manifest
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.net.wifi.SupplicantState
import android.net.wifi.WifiManager
import android.net.wifi.WpsInfo
import android.net.wifi.p2p.WifiP2pConfig
import android.net.wifi.p2p.WifiP2pDevice
import android.net.wifi.p2p.WifiP2pInfo
import android.net.wifi.p2p.WifiP2pManager
import android.os.Bundle
import android.os.CountDownTimer
import android.text.Html
import android.util.Log
import android.view.View
import android.view.Window
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager

import app.adapter.DeviceAdapter
import callbacks.PermissionResultCallback
import androidx.core.content.ContextCompat as ContextHelper
import databinding.ActivitySendFileBinding
import direct.WifiDirectCallbacks as WifiDirectActionListener
import livedata.ConnectionLiveData
import receivers.WifiDirectReceiver
import app.lorvizo.listeners.ActionClickListener
import app.lorvizo.listeners.ActivityActionClickListener
import app.lorvizo.listeners.ConnectActionListener
import app.lorvizo.listeners.ConnectingActivity
import app.lorvizo.listeners.DisconnectListener
import app.lorvizo.listeners.DispatchingClickListener2
import app.lorvizo.listeners.MultiActionClickListener
import app.lorvizo.listeners.PeerSelectionListener
import app.lorvizo.listeners.WifiRefreshListener
import views.ViewUtils

import com.app.smartswitchmobile.transfermydata.R
import com.app.wifishare.util.RadarLayout
import com.app.wifishare.util.RadarScanView
import com.google.android.ads.nativetemplates.TemplateView
import com.google.android.material.snackbar.BaseTransientBottomBar
import com.google.android.material.snackbar.Snackbar

class SendFileActivity : ConnectingActivity() {
    /**
     * Static holder named ChannelHolder; channelHolder points back at the companion object itself
     * for callers that need it as a value.
     */
    companion object ChannelHolder {
        @JvmField
        val channelHolder: ChannelHolder = this

        /**
         * Exposed to Java as a plain static field; it stays null until onCreate fetches the system
         * service, and every use below force-unwraps it.
         */
        @JvmField
        var wifiP2pManager: WifiP2pManager? = null
        /**
         * Replaced on each discovery and connect, so anything holding an older channel must be
         * handed the new one, as the receiver is below.
         */
        lateinit var channel: WifiP2pManager.Channel
        var wifiDirectReceiver: WifiDirectReceiver? = null
        @JvmStatic
        fun startPeerDiscovery(activity: SendFileActivity) {
            if (ContextHelper.checkSelfPermission(activity, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                activity.showToast("Please grant location permission first")
            }
            if (!activity.wifiP2pEnabled) {
                activity.showToast("Wifi needs to be turned on first")
            }
            // Closing an already closed or uninitialized channel throws, so errors are swallowed
            // to let re-initialization go ahead.
            try {
                channel.close()
            } catch (e: Exception) {
            }
            channel = wifiP2pManager!!.initialize(activity, activity.mainLooper, activity.directActionListener)
            wifiDirectReceiver?.channel = channel
            // Emptied in place because the adapter holds this same list; notifying right away
            // removes stale peers before discovery reports new ones.
            activity.wifiP2pDeviceList.clear()
            activity.deviceAdapter!!.notifyDataSetChanged()
            wifiP2pManager!!.discoverPeers(channel, ConnectActionListener(activity))
        }

        /**
         * Starts the 30 s countdown, builds a push-button config for selectedDevice, re-creates
         * the channel, shows the connecting dialog and asks the framework to connect.
         */
        fun connectToDevice(activity: SendFileActivity) {
            if (ContextHelper.checkSelfPermission(activity, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                activity.showToast(activity.resources.getText(R.string.location_permission_grant).toString())
            } else {
                activity.connectionTimer.start()
                val wifiP2pConfig = WifiP2pConfig()
                if (wifiP2pConfig.deviceAddress != null) {
                    activity.selectedDevice?.let {
                        wifiP2pConfig.deviceAddress = it.deviceAddress
                        // Push-button setup needs the user on the other device to accept, which is
                        // what the dialog's countdown text asks for.
                        wifiP2pConfig.wps.setup = WpsInfo.PBC
                        Log.e("SendFileActivity", "PIN: " + wifiP2pConfig.wps.pin)
                        Log.e("SendFileActivity", "Device Address: " + wifiP2pConfig.deviceAddress)
                        try {
                            channel.close()
                        } catch (e: Exception) {
                        }
                        channel = wifiP2pManager!!.initialize(activity, activity.mainLooper, activity.directActionListener)
                        wifiDirectReceiver?.channel = channel
                        activity.dialog.show()
                        wifiP2pManager!!.connect(channel, wifiP2pConfig, SendFileConnectListener(activity))
                    }
                }
            }

        }
    }

    /**
     * Both snackbar callbacks are empty, so attaching this changes nothing on show or dismiss.
     */
    class SnackbarCallback : BaseTransientBottomBar.BaseCallback<Snackbar>() {
        override fun onDismissed(snackbar: Snackbar?, event: Int) {
        }

        override fun onShown(snackbar: Snackbar?) {
        }
    }

    lateinit var binding: ActivitySendFileBinding
    /**
     * Written only by DirectActionListener.onWifiP2pEnabled; startPeerDiscovery reads it.
     */
    var wifiP2pEnabled = false
    /**
     * Shared by reference with DeviceAdapter, so it must be changed in place and followed by
     * notifyDataSetChanged; assigning a new list would leave the adapter on the old one.
     */
    lateinit var wifiP2pDeviceList: ArrayList<WifiP2pDevice>
    var deviceAdapter: DeviceAdapter? = null
    val directActionListener = DirectActionListener()
    /**
     * Holds info only when a group formed with this device as client; onDisconnection sets it back
     * to null.
     */
    var connectionInfo: WifiP2pInfo? = null
    /**
     * One timer for the activity's life; each connect calls start on it again, and onPause and
     * onFinish cancel it.
     */
    var connectionTimer = ConnectionCountDownTimer()
    /**
     * Read by connectToDevice for the peer's address.
     */
    var selectedDevice: WifiP2pDevice? = null
    lateinit var dialog: Dialog
    val clickHandler = PermissionResultCallback(this, 6)

    override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        super.onActivityResult(requestCode, resultCode, intent)
        // The result intent is force-unwrapped, so a result without one throws here.
        if (requestCode == 100 && resultCode == RESULT_OK) {
            // Only logs the returned URI for request code 100; nothing else is done with it.
            val data: Uri? = intent!!.data
            Log.e("SendFileActivity", "file path：" + data.toString())
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        TemplateView.i = "#168cff"
        super.onCreate(savedInstanceState)
        // Inflated without a parent, then checked view by view before setContentView attaches it.
        val root: View = layoutInflater.inflate(R.layout.activity_send_file, null, false)
        // Bind the layout's views, stopping at the first one that is missing
        var missingId = R.id.backBtn
        binding = run lookup@{
            val backBtn: ImageView = ViewUtils.findChildViewById<ImageView>(root, R.id.backBtn) ?: return@lookup null
            missingId = R.id.btn_Scan
            // Checked for presence but not stored in the binding.
            ViewUtils.findChildViewById<Button>(root, R.id.btn_Scan) ?: return@lookup null
            missingId = R.id.cardRefresh
            val cardRefresh: CardView = ViewUtils.findChildViewById<CardView>(root, R.id.cardRefresh) ?: return@lookup null
            missingId = R.id.cardWifiSwitch
            val cardWifiSwitch: CardView = ViewUtils.findChildViewById<CardView>(root, R.id.cardWifiSwitch) ?: return@lookup null
            missingId = R.id.help
            val help: LinearLayout = ViewUtils.findChildViewById<LinearLayout>(root, R.id.help) ?: return@lookup null
            // The root is cast and passed twice, as the binding's root and as a second layout
            // field.
            val linearLayout = root as LinearLayout
            missingId = R.id.radarLayout
            val radarLayout: RadarLayout = ViewUtils.findChildViewById<RadarLayout>(root, R.id.radarLayout) ?: return@lookup null
            missingId = R.id.radarView
            val radarView: RadarScanView = ViewUtils.findChildViewById<RadarScanView>(root, R.id.radarView) ?: return@lookup null
            missingId = R.id.rv_deviceList
            ViewUtils.findChildViewById<RecyclerView>(root, R.id.rv_deviceList) ?: return@lookup null
            missingId = R.id.title
            ViewUtils.findChildViewById<TextView>(root, R.id.title) ?: return@lookup null
            missingId = R.id.toolBar
            ViewUtils.findChildViewById<RelativeLayout>(root, R.id.toolBar) ?: return@lookup null
            missingId = R.id.wifiName
            val wifiName: TextView = ViewUtils.findChildViewById<TextView>(root, R.id.wifiName) ?: return@lookup null
            ActivitySendFileBinding(
                linearLayout,
                backBtn,
                cardRefresh,
                cardWifiSwitch,
                help,
                linearLayout,
                radarLayout,
                radarView,
                wifiName
            )
        } ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(missingId))
        setContentView(binding.root)
        supportActionBar?.setTitle("Send File")
        // Not part of the binding, so it is looked up again from the attached content view.
        val recyclerView: RecyclerView = findViewById<RecyclerView>(R.id.rv_deviceList)
        wifiP2pDeviceList = ArrayList()
        deviceAdapter = DeviceAdapter(this.wifiP2pDeviceList)
        deviceAdapter!!.listener = PeerSelectionListener(this)
        recyclerView.setAdapter(deviceAdapter)
        // Two columns scrolling vertically.
        recyclerView.setLayoutManager(StaggeredGridLayoutManager(2, RecyclerView.VERTICAL))
        binding.cardWifiSwitch.setOnClickListener(ActivityActionClickListener(this, 4))
        binding.cardRefresh.setOnClickListener(ActionClickListener(this, 10))
        binding.radarLayout.setUseRing(false)
        binding.radarLayout.setColor(getResources().getColor(R.color.purple_500))
        binding.radarLayout.setCount(4)
        binding.radarLayout.start()
        // The radar view's handler may be null, in which case no message is sent.
        val handler = binding.radarView.scanHandler
        handler?.obtainMessage(1)?.sendToTarget()
        binding.backBtn.setOnClickListener(DispatchingClickListener2(this, 4))
        val connectionLiveData = ConnectionLiveData(this)
        // Refreshes the shown network name on each connectivity change, but only while location
        // permission is granted, since reading the SSID needs it.
        connectionLiveData.observe(this) {
            if (ContextHelper.checkSelfPermission(
                    this,
                    Manifest.permission.ACCESS_FINE_LOCATION
                ) == PackageManager.PERMISSION_GRANTED
            ) {
                binding.wifiName.setText(getWifiName())
            }
            Log.e("SendFileActivity", "Observer: Connected")
        }

        // Built once here and reused: connectToDevice shows it, the timer writes into its counter
        // text, and pause, disconnection and connection info dismiss it.
        dialog = Dialog(this)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.setContentView(R.layout.connecting_dialog)

        // Sets the companion's shared state that both companion functions depend on.
        wifiP2pManager = getSystemService(Context.WIFI_P2P_SERVICE) as WifiP2pManager
        channel = wifiP2pManager!!.initialize(this, mainLooper, directActionListener)
        wifiDirectReceiver = WifiDirectReceiver(
            wifiP2pManager!!,
            channel,
            directActionListener
        )
        try {
            unregisterReceiver(wifiDirectReceiver)
        } catch (e: Exception) {
        }
        // Receives the broadcasts in WifiDirectReceiver.getIntentFilter and forwards them to
        // directActionListener.
        registerReceiver(wifiDirectReceiver, WifiDirectReceiver.getIntentFilter())

        // The first scan uses the fresh channel from above without re-creating it and reports
        // through WifiRefreshListener.
        if (ContextHelper.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            showToast(resources.getText(R.string.location_permission_grant).toString())
        } else {
            wifiP2pDeviceList.clear()
            deviceAdapter!!.notifyDataSetChanged()
            wifiP2pManager!!.discoverPeers(channel, WifiRefreshListener(this))
        }
        binding.help.setOnClickListener(MultiActionClickListener(this, 5))

    }

    /**
     * While StartActivity.isTransferring is true the receiver stays registered so Wi-Fi Direct
     * broadcasts keep arriving during the transfer.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (!StartActivity.isTransferring)
            unregisterReceiver(wifiDirectReceiver)
    }

    /**
     * Cancelling here keeps a countdown from finishing this activity while it is in the
     * background.
     */
    override fun onPause() {
        super.onPause()
        if (dialog.isShowing) dialog.dismiss()
        cancelTimer()
    }

    override fun onResume() {
        super.onResume()
        if (ContextHelper.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            binding.wifiName.setText(getWifiName())
        }
        // A connection made while this screen was in the background is handed on once it is back.
        val hostAddress = Controller.hostAddress ?: return
        // Cleared before use so the same address is handed on only once.
        Controller.hostAddress = null
        val intent = Intent(this, DataTransferActivity::class.java)
        // SINGLE_TOP reuses an instance already on top instead of stacking a new one.
        intent.putExtra("HOST_ADDRESS", hostAddress)
        intent.putExtra("intentFrom", "activity")
        intent.putExtra("FROM_WIFI", "wf")
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
        startActivity(intent)
    }

    /**
     * Both helpers just show the message as a toast.
     */
    fun showStatus(message: String) = showToast(message)

    fun showMessage(message: String) = showToast(message)

    fun connectToDevice() = connectToDevice(this)

    /**
     * CountDownTimer.cancel has no effect when no countdown is running, so pause and finish may
     * both call it.
     */
    fun cancelTimer() {
        this.connectionTimer.cancel()
    }

    /**
     * Returns the SSID only after the supplicant reaches COMPLETED; Android usually quotes it,
     * e.g. "HomeNet" with surrounding quotes, and otherwise this returns "Not Connected".
     */
    fun getWifiName(): String {
        val wifiManager =
            applicationContext.getSystemService(Context.WIFI_SERVICE) as WifiManager
        val wifiInfo = wifiManager.connectionInfo
        return if (wifiInfo.getSupplicantState() == SupplicantState.COMPLETED) {
            wifiInfo.getSSID()
        } else "Not Connected"
    }

    /**
     * Passed to every channel initialize call as its channel listener and to the receiver for
     * broadcasts.
     */
    inner class DirectActionListener : WifiDirectActionListener {
        override fun onWifiP2pEnabled(enabled: Boolean) {
            wifiP2pEnabled = enabled
            Log.e("SendFileActivityaaaaaaa", "wifiP2pEnabled")
        }

        /**
         * The parameter shadows the field, hence the qualified name; each report replaces the
         * whole list instead of adding to it.
         */
        override fun onPeersAvailable(wifiP2pDeviceList: Collection<WifiP2pDevice>) {
            Log.e("SendFileActivityaaaaaaa", "onPeersAvailable :" + wifiP2pDeviceList.size)
            this@SendFileActivity.wifiP2pDeviceList.clear()
            this@SendFileActivity.wifiP2pDeviceList.addAll(wifiP2pDeviceList)
            deviceAdapter!!.notifyDataSetChanged()
        }

        override fun onSelfDeviceAvailable(wifiP2pDevice: WifiP2pDevice) {
            Log.e("SendFileActivityaaaaaaa", "onSelfDeviceAvailable")
            Log.e("SendFileActivity", "DeviceName: " + wifiP2pDevice.deviceName)
            Log.e("SendFileActivity", "DeviceAddress: " + wifiP2pDevice.deviceAddress)
            Log.e("SendFileActivity", "Status: " + wifiP2pDevice.status)
        }

        /**
         * Resets the screen to its unconnected state: no peers, no dialog, no connection info.
         */
        override fun onDisconnection() {
            Log.e("SendFileActivityaaaaaaa", "onDisconnection")
            showToast("in a disconnected state")
            wifiP2pDeviceList.clear()
            deviceAdapter!!.notifyDataSetChanged()
            dialog.dismiss()
            connectionInfo = null
        }

        /**
         * Only a formed group where this device is the client is acted on; if this device is the
         * owner, the dialog is dismissed and the list cleared, but nothing is stored or started.
         */
        override fun onConnectionInfoAvailable(wifiP2pInfo: WifiP2pInfo) {
            dialog.dismiss()
            wifiP2pDeviceList.clear()
            deviceAdapter!!.notifyDataSetChanged()
            Log.e("SendFileActivityaaaaaaa", "onConnectionInfoAvailable")
            wifiP2pInfo.groupOwnerAddress.hostAddress
            if (wifiP2pInfo.groupFormed && !wifiP2pInfo.isGroupOwner) {
                connectionInfo = wifiP2pInfo
                // The info usually comes after connect's onSuccess: the hand-off (which also stops
                // the 30 s timer) runs now, or in onResume when the screen is in the background.
                if (lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) {
                    SendFileConnectListener(this@SendFileActivity).onSuccess()
                } else {
                    cancelTimer()
                    Controller.hostAddress = wifiP2pInfo.groupOwnerAddress.hostAddress
                }
            }
        }

        /**
         * Only logs; the channel is re-created on the next scan or connect.
         */
        override fun onChannelDisconnected() {
            Log.e("SendFileActivityaaaaaaa", "onChannelDisconnected")
        }
    }

    /**
     * Runs 30000 ms in total with a tick every 1000 ms.
     */
    inner class ConnectionCountDownTimer : CountDownTimer(30000, 1000) {
        override fun onTick(millisUntilFinished: Long) {
            // Whole seconds left, by integer division: 29500 ms shows 29 Seconds.
            dialog.findViewById<TextView>(R.id.counterText).text =
                Html.fromHtml("Please accept on other device or Connection will lost\nafter <b><a><i>" + millisUntilFinished / 1000 + " Seconds</i></a></b>")
        }

        /**
         * On timeout the pending group is removed, the channel closed and the activity finished,
         * and the dialog's timer row is hidden.
         */
        override fun onFinish() {
            cancelTimer()
            wifiP2pManager!!.removeGroup(channel, DisconnectListener())
            try {
                channel.close()
            } catch (e: Exception) {
            }
            finish()
            dialog.findViewById<LinearLayout>(R.id.timerLayout).visibility = View.GONE
        }
    }


}
