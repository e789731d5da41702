/*
 * Drives the receiver's hotspot screen: onCreate registers a permission launcher, wires the
 * buttons and calls startHotspot, which either requests the needed permission or starts a
 * local-only hotspot. The hotspot callback stores the reservation in the companion's shared
 * HotspotManager, flips hotspotEnabled and calls updateViews, which posts HotSpotViewUpdater to
 * the UI thread to redraw from that state. stopHotspot closes the reservation and swaps in an
 * empty manager; leaving goes through a loaded interstitial, then proceedAfterAd stops the hotspot
 * and finishes.
 */
package com.app.lorvizo.activities

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.PackageManager
import android.location.LocationManager
import android.net.wifi.WifiConfiguration
import android.net.wifi.WifiManager
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.format.Formatter
import android.view.View
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import app.lorvizo.listeners.ActionClickListener
import app.lorvizo.listeners.DispatchingClickListener
import app.lorvizo.listeners.DispatchingClickListener2
import app.lorvizo.listeners.HotSpotViewUpdater
import app.lorvizo.listeners.PermissionResultListener
import com.google.android.gms.ads.interstitial.InterstitialAd
import databinding.ActivityHotSpotBinding
import java.net.NetworkInterface

/**
 * The receiver's side of the hotspot route: starts a local-only hotspot, shows its name, password
 * and the QR code of the connection data (HotSpotViewUpdater), which also starts the receiving
 * server. The sender scans that code.
 */
class HotSpotActivity : AppCompatActivity() {
    /** The local-only hotspot this screen holds, as the app reads it. */
    class HotspotManager(private val reservation: WifiManager.LocalOnlyHotspotReservation?) {
        /**
         * Null when no reservation is held, as before onStarted and after stopHotspot.
         */
        @Suppress("DEPRECATION")
        fun getConfiguration(): WifiConfiguration? = reservation?.wifiConfiguration

        fun stop() {
            // Closing the reservation releases the hotspot; with no reservation this does nothing.
            reservation?.close()
        }
    }

    companion object HotSpotCompanion {
        @JvmField
        val COMPANION: HotSpotCompanion = this

        /**
         * Shared by every instance of the screen; it stays empty until a hotspot has started.
         */
        private var hotspotManager = HotspotManager(null)

        @JvmStatic
        fun getHotspotManager(): HotspotManager = hotspotManager

        @JvmStatic
        fun runDelayedTask(activity: HotSpotActivity) = activity.proceedAfterAd()
    }

    lateinit var binding: ActivityHotSpotBinding
    lateinit var requestPermissionLauncher: ActivityResultLauncher<String>
    private lateinit var wifiManager: WifiManager

    @JvmField
    var hotspotEnabled = false

    @JvmField
    var password = ""

    @JvmField
    var interstitialAd: InterstitialAd? = null

    @JvmField
    var adLayout: View? = null

    @JvmField
    var isAdInitialized = false

    @JvmField
    var adView: com.google.android.gms.ads.AdView? = null

    /** Hears the local-only hotspot start and stop. */
    val hotspotCallback = object : WifiManager.LocalOnlyHotspotCallback() {
        override fun onStarted(reservation: WifiManager.LocalOnlyHotspotReservation) {
            // The shared manager is replaced before updateViews, so the views read the new
            // configuration.
            hotspotManager = HotspotManager(reservation)
            hotspotEnabled = true
            updateViews()
        }

        override fun onStopped() {
            hotspotEnabled = false
            updateViews()
        }

        // Every failure reason is treated alike: the hotspot counts as off and the views are
        // redrawn.
        override fun onFailed(reason: Int) {
            hotspotEnabled = false
            updateViews()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityHotSpotBinding.inflate(layoutInflater)
        setContentView(binding.root)
        adLayout = binding.adContainer
        wifiManager = applicationContext.getSystemService(Context.WIFI_SERVICE) as WifiManager
        requestPermissionLauncher = registerForActivityResult(
            ActivityResultContracts.RequestPermission(),
            @Suppress("UNCHECKED_CAST") (PermissionResultListener(this, 0) as ActivityResultCallback<Boolean>)
        )
        binding.backBtn.setOnClickListener(ActionClickListener(this, 2))
        binding.help.setOnClickListener(DispatchingClickListener2(this, 2))
        binding.passwordText.setOnClickListener(DispatchingClickListener(this, 3))
        // One button toggles, deciding by hotspotEnabled, which only the callback and stopHotspot
        // change.
        binding.hotspotButton.setOnClickListener { if (hotspotEnabled) stopHotspot() else startHotspot() }
        // Starts on entry; without the permission this makes the request instead.
        startHotspot()
    }

    /** The banner is released with the screen (its layout listener loads it). */
    override fun onDestroy() {
        adView?.destroy()
        super.onDestroy()
    }

    /**
     * Android 13 and later gate local-only hotspots on NEARBY_WIFI_DEVICES, older versions on fine
     * location.
     */
    private fun hasHotspotPermission(): Boolean = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        ContextCompat.checkSelfPermission(this, Manifest.permission.NEARBY_WIFI_DEVICES) == PackageManager.PERMISSION_GRANTED
    } else {
        ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
    }

    @SuppressLint("MissingPermission")
    fun startHotspot() {
        if (!hasHotspotPermission()) {
            requestPermissionLauncher.launch(
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) Manifest.permission.NEARBY_WIFI_DEVICES
                else Manifest.permission.ACCESS_FINE_LOCATION
            )
            // The views are redrawn in the off state while the request is pending.
            updateViews()
            return
        }
        try {
            // Callbacks are delivered on the main looper, so they can touch the views and fields
            // directly.
            wifiManager.startLocalOnlyHotspot(hotspotCallback, Handler(Looper.getMainLooper()))
        } catch (e: RuntimeException) {
            e.printStackTrace()
            updateViews()
        }
    }

    fun stopHotspot() {
        hotspotManager.stop()
        // Swapping in an empty manager means a second stop closes nothing.
        hotspotManager = HotspotManager(null)
        hotspotEnabled = false
        updateViews()
    }

    /** Fills the views and, once the hotspot runs, the QR code; index 1 marks the clone flow. */
    fun updateViews() {
        val index = if (intent.getStringExtra("wifiOrHotspot") == "receive_hotspot1") 1 else 0
        runOnUiThread(HotSpotViewUpdater(this, StringBuilder(), index, wifiManager))
    }

    /** This phone's address on the network the sender joins. */
    fun getLocalIp(): String {
        @Suppress("DEPRECATION")
        val ip = wifiManager.connectionInfo?.ipAddress ?: 0
        // An address of 0 means connectionInfo reports none.
        if (ip != 0) {
            @Suppress("DEPRECATION")
            return Formatter.formatIpAddress(ip)
        }
        return NetworkInterface.getNetworkInterfaces()?.toList().orEmpty()
            .flatMap { it.inetAddresses.toList() }
            .firstOrNull { it.isSiteLocalAddress }?.hostAddress ?: ""
    }

    fun isLocationServiceEnabled(): Boolean =
        (getSystemService(Context.LOCATION_SERVICE) as LocationManager).isLocationEnabled

    /** Leaves the screen once the interstitial is over (or when there is none). */
    fun proceedAfterAd() {
        // Stopping before finish keeps the hotspot from running on after the screen is gone.
        stopHotspot()
        finish()
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        val ad = interstitialAd
        // The flag is set before show so no second full-screen ad starts during this one;
        // HotSpotAdCallback receives the ad's end.
        if (ad != null && !Controller.adShowing) {
            Controller.adShowing = true
            ad.fullScreenContentCallback = HotSpotAdCallback(this)
            ad.show(this)
        } else {
            proceedAfterAd()
        }
    }
}
