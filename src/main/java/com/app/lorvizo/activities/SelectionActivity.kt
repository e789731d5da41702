package com.app.lorvizo.activities

import android.Manifest
import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build
import android.os.Bundle
import android.view.Window
import android.widget.EditText
import androidx.core.content.ContextCompat
import app.lorvizo.listeners.ButtonClickListener
import app.lorvizo.listeners.ClickHandler
import app.lorvizo.listeners.ConnectingActivity
import app.lorvizo.listeners.DispatchingClickListener2
import app.lorvizo.listeners.MultiActionClickListener
import databinding.ActivitySelectionBinding
import com.app.smartswitchmobile.transfermydata.R
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.material.snackbar.Snackbar

/**
 * After the files are chosen (or from a receive card), the user picks how the two phones connect:
 * Wi-Fi Direct (SendFileActivity on the sender, ReceiveFileActivity on the receiver), the hotspot
 * and its QR code (HotSpotActivity on the receiver, the scanner on the sender) or a 4-digit code.
 * The sender is the side that typed the code or scanned the QR; it opens DataTransferActivity.
 */
class SelectionActivity : ConnectingActivity() {
    /** The type the Java listeners read the companion under. */
    open class Companion

    companion object SelectionCompanion : Companion() {
        @JvmField
        val COMPANION: SelectionCompanion = this

        @JvmField
        val Companion: SelectionCompanion = this

        @JvmField
        var awaitingConnection = false

        @JvmField
        var scanRequested = false

        /** Reads the address the receiver's QR payload "hs;index;ssid;addresses;key;address;end" names. */
        @JvmStatic
        fun hostFromQr(payload: String): String? {
            val parts = payload.split(";")
            return if (parts.size >= 7 && parts[0] == "hs" && parts[6] == "end") parts[5] else null
        }
    }

    /** Snackbars over this screen, built from a string resource and its format arguments. */
    inner class SnackbarHelper {
        fun make(text: Int, args: Array<Any>): Snackbar =
            Snackbar.make(binding.root, getString(text, *args), Snackbar.LENGTH_SHORT)
    }

    lateinit var binding: ActivitySelectionBinding
    lateinit var otpDialog: Dialog

    @JvmField
    var interstitialAd: InterstitialAd? = null

    @JvmField
    val snackbarHelper = SnackbarHelper()

    @JvmField
    val messageHelper = snackbarHelper

    @JvmField
    var transferMode: String? = null

    @JvmField
    var selectionState: Any? = null

    @JvmField
    var instructionsSeen = false

    @JvmField
    var cloneInstructionsSeen = false

    @JvmField
    var awaitingInput = false

    @JvmField
    var dialogShown = false

    @JvmField
    var dialogVisible = false

    @JvmField
    var checkingPermission = false

    @JvmField
    var isProcessing = false

    @JvmField
    var permissionFlowStarted = false

    @JvmField
    val cameraRequestCode = 102

    @JvmField
    val locationRequestCode = 103

    @JvmField
    val hotspotLocationRequestCode = 104

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySelectionBinding.inflate(layoutInflater)
        setContentView(binding.root)
        transferMode = intent.getStringExtra("checkFlow")
        selectionState = transferMode
        // The phone that chose files ("0", or "1" in the clone flow) sends: it types the code or
        // scans the QR code; the other one shows them and receives.
        val sender = transferMode == "0" || (transferMode == "1" && Controller.isCloneFlow)
        Controller.isReceiver = sender
        Controller.isQrMode = sender
        binding.backBtn.setOnClickListener { onBackPressed() }
        binding.wifiDirectCard.setOnClickListener(DispatchingClickListener2(this, 3))
        binding.hotspotCard.setOnClickListener(MultiActionClickListener(this, 4))
        binding.codeCard.setOnClickListener { showCodePrompt() }
    }

    override fun onResume() {
        super.onResume()
        // A flow that left this screen is over once it is back, so its buttons work again.
        isProcessing = false
        permissionFlowStarted = false
        val prefs = getSharedPreferences(packageName, Context.MODE_PRIVATE)
        instructionsSeen = prefs.getBoolean("value_not_show_again_instruction_send_hotspot0", false)
        cloneInstructionsSeen = prefs.getBoolean("value_not_show_again_instruction_send_hotspot1", false)
    }

    /** The prompt before the code dialog; its button runs ButtonClickListener kind 4. */
    private fun showCodePrompt() {
        val dialog = Dialog(this)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(R.layout.dialog_code_prompt)
        dialog.findViewById<android.view.View>(R.id.okay_btn)!!.setOnClickListener(ButtonClickListener(dialog, this, 4))
        awaitingInput = true
        dialog.show()
    }

    fun getSelectionDialog(): Dialog = otpDialog

    fun getDialog(): Dialog = otpDialog

    fun refreshSelection() {
        recreate()
    }

    fun isConnectionAvailable(): Boolean {
        val manager = getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val capabilities = manager.getNetworkCapabilities(manager.activeNetwork) ?: return false
        return capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ||
            capabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)
    }

    fun isNetworkAvailable(): Boolean = isConnectionAvailable()

    fun hasLocationPermission(): Boolean =
        ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED

    fun hasAllPermissions(): Boolean = hasLocationPermission() && (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU ||
        ContextCompat.checkSelfPermission(this, Manifest.permission.NEARBY_WIFI_DEVICES) == PackageManager.PERMISSION_GRANTED)

    private fun mode(): String = if (transferMode == "1") "1" else "0"

    /** Wi-Fi Direct: the sender looks for peers, the receiver forms the group. */
    fun continueAfterPermissions() {
        val intent = if (Controller.isReceiver) {
            Intent(this, SendFileActivity::class.java).putExtra("wifiOrHotspot", "send_wifi" + mode())
        } else {
            Intent(this, ReceiveFileActivity::class.java).putExtra("wifiOrHotspot", "receive_wifi" + mode())
        }
        openScreen(intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP), 0)
    }

    /** The receiver's side of the hotspot route. */
    fun startHotspot() {
        val intent = Intent(this, HotSpotActivity::class.java).putExtra("wifiOrHotspot", "receive_hotspot" + mode())
        openScreen(intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP), 0)
    }

    /** Opens the screen behind the interstitial when one is loaded; a request code above 0 asks for its result. */
    fun openScreen(intent: Intent, requestCode: Int) {
        val ad = interstitialAd
        if (ad != null && !Controller.adShowing) {
            Controller.adShowing = true
            ad.fullScreenContentCallback = if (requestCode > 0) SelectionResultAdCallback(this, intent, requestCode)
            else SelectionAdCallback(this, intent)
            ad.show(this)
        } else if (requestCode > 0) {
            startActivityForResult(intent, requestCode)
        } else {
            startActivity(intent)
        }
    }

    fun launchForResult(intent: Intent, requestCode: Int) = openScreen(intent, requestCode)

    fun launchActivity(intent: Intent) = openScreen(intent, 0)

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        isProcessing = false
        permissionFlowStarted = false
        val granted = grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED
        if (granted && requestCode == locationRequestCode && hasAllPermissions()) continueAfterPermissions()
        if (granted && requestCode == hotspotLocationRequestCode) startHotspot()
    }

    /** The scanner (or the instructions in front of it) returns the receiver's QR payload. */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        isProcessing = false
        val scan = data?.getStringExtra("SCAN_RESULT")
        val host = scan?.let { hostFromQr(it) }
        if ((requestCode == 1 || requestCode == 101) && resultCode == Activity.RESULT_OK && host != null) {
            if (::otpDialog.isInitialized) otpDialog.dismiss()
            Controller.selectedPath = host
            val intent = Intent(this, DataTransferActivity::class.java)
            intent.putExtra("HOST_ADDRESS", host)
            intent.putExtra("intentFrom", "activity")
            intent.putExtra("FROM_WIFI", "wf")
            intent.flags = Intent.FLAG_ACTIVITY_SINGLE_TOP
            startActivity(intent)
        } else if (requestCode == 101 && resultCode == Activity.RESULT_OK && scan?.matches(Regex("\\d{5,7}")) == true) {
            // A scanned connection code goes the way of the same code typed into the dialog.
            val field = otpDialog.findViewById<EditText>(R.id.editText)
            field.setText(scan)
            ClickHandler(this, field, 1).onClick(field)
        }
    }

    override fun onBackPressed() {
        val ad = interstitialAd
        if (ad != null && !Controller.adShowing) {
            Controller.adShowing = true
            ad.fullScreenContentCallback = SelectionFinishAdCallback(this)
            ad.show(this)
        } else {
            super.onBackPressed()
        }
    }
}
