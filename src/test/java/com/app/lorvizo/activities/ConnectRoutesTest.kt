/*
 * Robolectric tests of the three ways to pair phones: Wi-Fi Direct, a local hotspot shown as a QR
 * code, and a typed or scanned code. Each route ends with the sending side given this machine's
 * loopback address. PeersShadow supplies the peer discovery and peer list. setUp grants
 * permissions, reports Wi-Fi with loopback as this device's address and picks a free transfer
 * port. route opens the selection screen for a flow and returns what the tapped card starts.
 * connected sets the group info and sends a connected broadcast, and waitFor spins the looper
 * until a condition holds or ten seconds pass.
 */
package com.app.lorvizo.activities

import android.Manifest
import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.NetworkInfo
import android.net.wifi.SoftApConfiguration
import android.net.wifi.WifiManager
import android.net.wifi.p2p.WifiP2pDevice
import android.net.wifi.p2p.WifiP2pDeviceList
import android.net.wifi.p2p.WifiP2pInfo
import android.net.wifi.p2p.WifiP2pManager
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.app.smartswitchmobile.transfermydata.R
import com.google.android.material.button.MaterialButton
import sockets.TransferPort
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowNetworkCapabilities
import org.robolectric.shadows.ShadowNetworkInfo
import org.robolectric.shadows.ShadowToast
import org.robolectric.shadows.ShadowWifiInfo
import org.robolectric.shadows.ShadowWifiP2pManager
import scanner.CameraFeed
import sockets.SocketHolder
import java.net.InetAddress
import java.net.ServerSocket
import java.util.concurrent.TimeUnit

/** Robolectric's Wi-Fi Direct shadow with the peer discovery it lacks: discovery succeeds and finds [peers]. */
@Implements(WifiP2pManager::class)
class PeersShadow : ShadowWifiP2pManager() {
    /**
     * Tests add devices here before a peers-changed broadcast, and requestPeers hands back what
     * the list holds at that moment.
     */
    companion object { val peers = ArrayList<WifiP2pDevice>() }

    @Implementation
    protected fun discoverPeers(c: WifiP2pManager.Channel, listener: WifiP2pManager.ActionListener?) = listener?.onSuccess()

    @Implementation
    protected fun requestPeers(c: WifiP2pManager.Channel, listener: WifiP2pManager.PeerListListener) = listener.onPeersAvailable(WifiP2pDeviceList(peers))
}

/** The three ways two phones connect; this machine's loopback stands for the peer, set through the shadows. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [PeersShadow::class])
class ConnectRoutesTest {
    private val app: Application = RuntimeEnvironment.getApplication()
    private val loopback: String = InetAddress.getLoopbackAddress().hostAddress!!

    @Before
    fun setUp() {
        // Granted up front so the screens' checks for location, nearby Wi-Fi and camera access
        // pass.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.NEARBY_WIFI_DEVICES, Manifest.permission.CAMERA)
        val wifiInfo = ShadowWifiInfo.newInstance()
        // This device's Wi-Fi address becomes loopback, so any address a screen derives from it
        // points back to this machine.
        shadowOf(wifiInfo).setInetAddress(InetAddress.getLoopbackAddress())
        shadowOf(app.getSystemService(Context.WIFI_SERVICE) as WifiManager).setConnectionInfo(wifiInfo)
        val cm = app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val caps = ShadowNetworkCapabilities.newInstance()
        shadowOf(caps).addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
        // Reports the active network as a Wi-Fi network.
        shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, caps)
        TransferPort.value = ServerSocket(0).use { it.localPort } // a free port, so no other run's server is in the way
    }

    @After
    fun closeServer() {
        // runCatching covers tests that never start the server, where the lateinit socket is
        // unset.
        runCatching { SocketHolder.serverSocket.close() }
    }

    /**
     * idleFor moves the main looper's clock ahead by the given seconds and runs what falls due,
     * which reaches delayed steps such as the 4 s group setup.
     */
    private fun idle(seconds: Long = 0) = shadowOf(Looper.getMainLooper()).idleFor(seconds, TimeUnit.SECONDS)

    /** The screen the selection screen opens for [checkFlow] ("0" chose files and sends) when [card] is tapped. */
    private fun route(checkFlow: String, card: (SelectionActivity) -> View): Pair<SelectionActivity, Intent> {
        val selection = Robolectric.buildActivity(SelectionActivity::class.java, Intent().putExtra("checkFlow", checkFlow)).setup().get()
        card(selection).performClick()
        // The card starts the next screen for a result, so its intent is read from the for-result
        // record.
        return selection to shadowOf(selection).nextStartedActivityForResult.intent
    }

    private fun connected(owner: Boolean, channel: WifiP2pManager.Channel) {
        val manager = app.getSystemService(Context.WIFI_P2P_SERVICE) as WifiP2pManager
        // The test below passes owner true on the receiving side and false on the sending side; in
        // both cases the owner's address is loopback.
        shadowOf(manager).setConnectionInfo(channel, WifiP2pInfo().apply {
            groupFormed = true; isGroupOwner = owner; groupOwnerAddress = InetAddress.getLoopbackAddress()
        })
        // WifiDirectReceiver asks for connection info only when this NetworkInfo reads connected.
        app.sendBroadcast(Intent(WifiP2pManager.WIFI_P2P_CONNECTION_CHANGED_ACTION).putExtra(WifiP2pManager.EXTRA_NETWORK_INFO,
            ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI_P2P, 0, true, NetworkInfo.State.CONNECTED)))
    }

    private fun waitFor(what: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        // Sleeps first so background threads can post work before the looper is idled.
        while (!what() && System.currentTimeMillis() < end) { Thread.sleep(50); idle() }
        assertTrue(what())
    }

    @Test
    fun wifiDirectReceiverListensAndSenderHandsTheGroupOwnerOn() {
        val (_, toReceive) = route("startActivity") { it.binding.wifiDirectCard }
        // Left within the 4 s of group setup: no group and no receiving screen for the gone screen.
        val left = Robolectric.buildActivity(ReceiveFileActivity::class.java, toReceive).setup()
        // Cleared so that only what the screen starts after leaving can show up.
        shadowOf(left.get()).clearNextStartedActivities()
        left.pause().stop().destroy()
        // Five seconds run past the 4 s group setup; nothing may be started for the destroyed
        // screen.
        idle(5)
        assertNull(shadowOf(left.get()).nextStartedActivity)
        val receiver = Robolectric.buildActivity(ReceiveFileActivity::class.java, toReceive).setup().get()
        idle(5)
        // A fresh screen kept open through the same delay does report the group as created.
        assertEquals(app.getString(R.string.group_created), receiver.binding.txtCreate.text.toString())
        connected(owner = true, ReceiveFileActivity.channel)
        idle()
        connected(owner = true, ReceiveFileActivity.channel) // a second broadcast must not start the server again
        idle()
        // The server is up once its socket has bound the free port chosen in setUp.
        waitFor { runCatching { SocketHolder.serverSocket.localPort == TransferPort.value }.getOrDefault(false) }

        val (_, toSend) = route("0") { it.binding.wifiDirectCard }
        val sender = Robolectric.buildActivity(SendFileActivity::class.java, toSend).setup().get()
        // The peers-changed broadcast makes WifiDirectReceiver call requestPeers, which returns
        // this device.
        PeersShadow.peers += WifiP2pDevice().apply { deviceName = "receiver"; deviceAddress = "02:00:00:00:00:01" }
        app.sendBroadcast(Intent(WifiP2pManager.WIFI_P2P_PEERS_CHANGED_ACTION))
        idle()
        val list = sender.findViewById<RecyclerView>(R.id.rv_deviceList)
        // measure(0, 0) passes unspecified specs; layout then gives the list a 1000 px square so
        // it creates the row.
        list.measure(0, 0); list.layout(0, 0, 1000, 1000)
        assertEquals("receiver", list.getChildAt(0).findViewById<TextView>(R.id.tv_deviceName).text.toString())
        list.getChildAt(0).performClick()
        idle()
        // Joining as a non-owner moves the sender to the transfer screen with the owner's address,
        // loopback here.
        connected(owner = false, SendFileActivity.channel)
        idle()
        val next = shadowOf(sender).nextStartedActivity
        assertEquals(DataTransferActivity::class.java.name, next.component!!.className)
        assertEquals(loopback, next.getStringExtra("HOST_ADDRESS"))
    }

    @Test
    fun hotspotQrReadsBackIntoTheSameAddressAndPort() {
        val (_, toHotspot) = route("startActivity") { it.binding.hotspotCard }
        val hotspot = Robolectric.buildActivity(HotSpotActivity::class.java, toHotspot).setup().get()
        @Suppress("DEPRECATION")
        val config = SoftApConfiguration.Builder().setSsid("phone").setPassphrase("secret123", SoftApConfiguration.SECURITY_TYPE_WPA2_PSK).build()
        // The callback is called directly with a reservation carrying the config, as the system
        // would call it once the hotspot starts.
        hotspot.hotspotCallback.onStarted((app.getSystemService(Context.WIFI_SERVICE) as WifiManager).LocalOnlyHotspotReservation(config))
        idle()
        assertEquals("phone", hotspot.binding.ssidText.text.toString())
        waitFor { hotspot.binding.qrImage.drawable is BitmapDrawable }
        // Shifting right by 24 leaves the alpha byte; 0xFF means the icon's centre, which the QR
        // logo covers, is fully opaque.
        assertEquals(0xFF, BitmapFactory.decodeResource(app.resources, R.mipmap.ic_launcher).let { it.getPixel(it.width / 2, it.height / 2) ushr 24 })
        // Hands the drawn QR to CameraFeed; the scanner screen opened below reads it back.
        CameraFeed.show((hotspot.binding.qrImage.drawable as BitmapDrawable).bitmap)

        // Zeroed so the port check further down shows the port was set by the scan.
        TransferPort.value = 0
        val (sender, toInstructions) = route("0") { it.binding.hotspotCard }
        assertEquals(InstructionsScreenActivity::class.java.name, toInstructions.component!!.className)
        val instructions = Robolectric.buildActivity(InstructionsScreenActivity::class.java, toInstructions).setup().get()
        // The first character of each line must read 1 to 5, that is, five numbered steps.
        assertEquals("12345", instructions.findViewById<TextView>(R.id.stepsText).text.lines().joinToString("") { it.take(1) })
        val continueBtn = instructions.findViewById<MaterialButton>(R.id.continueBtn)
        assertEquals(Color.WHITE, continueBtn.currentTextColor) // readable on the dark fill
        continueBtn.performClick()
        val toScan = shadowOf(instructions).nextStartedActivityForResult.intent
        assertEquals(ScannerActivity::class.java.name, toScan.component!!.className)
        val scanner = Robolectric.buildActivity(ScannerActivity::class.java, toScan).setup().get()
        idle()
        // The scanner finishes with RESULT_OK once it has read the QR handed over above.
        assertEquals(Activity.RESULT_OK, shadowOf(scanner).resultCode)
        shadowOf(instructions).receiveResult(toScan, Activity.RESULT_OK, shadowOf(scanner).resultIntent)
        assertTrue(instructions.isFinishing) // the scan goes back through the instructions to the sender
        // The instructions' result is passed to the selection screen by hand, since each result
        // has to be delivered explicitly here.
        shadowOf(sender).receiveResult(toInstructions, shadowOf(instructions).resultCode, shadowOf(instructions).resultIntent)
        val next = shadowOf(sender).nextStartedActivity
        assertEquals(DataTransferActivity::class.java.name, next.component!!.className)
        assertEquals(loopback, next.getStringExtra("HOST_ADDRESS"))
        // The hotspot route sets the fixed port 58761, not the free port from setUp.
        assertEquals(58761, TransferPort.value)

        // continue kept the instructions for next time; "don't show again" opens the scanner and skips them after
        val again = route("0") { it.binding.hotspotCard }.second
        assertEquals(InstructionsScreenActivity::class.java.name, again.component!!.className)
        val dontShow = Robolectric.buildActivity(InstructionsScreenActivity::class.java, again).setup().get()
        dontShow.findViewById<View>(R.id.dontShowBtn).performClick()
        assertEquals(ScannerActivity::class.java.name, shadowOf(dontShow).nextStartedActivityForResult.intent.component!!.className)
        // After "don't show again", the hotspot card goes straight to the scanner.
        assertEquals(ScannerActivity::class.java.name, route("0") { it.binding.hotspotCard }.second.component!!.className)
    }

    @Test
    fun codeShownOnOnePhoneTurnsIntoTheSameAddressAndPort() {
        val shower = Robolectric.buildActivity(SelectionActivity::class.java, Intent().putExtra("checkFlow", "startActivity")).setup().get()
        shower.binding.codeCard.performClick()
        // The first dialog's okay button opens the code dialog, where the shower's code and QR
        // appear.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.okay_btn)!!.performClick()
        val code = shower.otpDialog.findViewById<TextView>(R.id.editText)!!.text.toString()
        // Saved so the typing side can be checked to end on the same port.
        val port = TransferPort.value

        TransferPort.value = 0
        val typer = Robolectric.buildActivity(SelectionActivity::class.java, Intent().putExtra("checkFlow", "0")).setup().get()
        typer.binding.codeCard.performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.okay_btn)!!.performClick()
        // The typer enters exactly the code the shower displays.
        typer.otpDialog.findViewById<EditText>(R.id.editText)!!.setText(code)
        typer.otpDialog.findViewById<View>(R.id.okay_btn)!!.performClick()
        idle()
        val typed = shadowOf(typer).nextStartedActivity
        assertEquals(loopback, typed.getStringExtra("HOST_ADDRESS"))
        // This extra marks the transfer screen as opened from this screen rather than from the
        // scanner.
        assertEquals("activity", typed.getStringExtra("intentFrom"))
        assertEquals(port, TransferPort.value)

        // The same code scanned from the shown QR goes the typed code's way.
        val qr = shower.otpDialog.findViewById<ImageView>(R.id.qrCode)!!
        // BackgroundTask draws the QR off the main thread, so the test waits for the drawable.
        waitFor { qr.drawable is BitmapDrawable }
        CameraFeed.show((qr.drawable as BitmapDrawable).bitmap)
        TransferPort.value = 0
        val scanning = Robolectric.buildActivity(SelectionActivity::class.java, Intent().putExtra("checkFlow", "0")).setup().get()
        scanning.binding.codeCard.performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.okay_btn)!!.performClick()
        scanning.otpDialog.findViewById<View>(R.id.scanner_btn)!!.performClick()
        val toScan = shadowOf(scanning).nextStartedActivityForResult
        assertEquals(101, toScan.requestCode)
        val scanner = Robolectric.buildActivity(ScannerActivity::class.java, toScan.intent).setup().get()
        idle()
        // The scan result is delivered with the same intent the screen started, as a real return
        // would be.
        shadowOf(scanning).receiveResult(toScan.intent, Activity.RESULT_OK, shadowOf(scanner).resultIntent)
        assertEquals(loopback, shadowOf(scanning).nextStartedActivity.getStringExtra("HOST_ADDRESS"))
        // Scanning the QR restores the shower's port, just as typing the code did.
        assertEquals(port, TransferPort.value)
    }

    @Test
    fun anEmptyCodeOrAForeignQrOpensNoTransfer() {
        val typer = Robolectric.buildActivity(SelectionActivity::class.java, Intent().putExtra("checkFlow", "0")).setup().get()
        typer.binding.codeCard.performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.okay_btn)!!.performClick()
        // Pressing okay on an empty field only shows a toast.
        typer.otpDialog.findViewById<View>(R.id.okay_btn)!!.performClick()
        assertEquals("Text field cannot be empty", ShadowToast.getTextOfLatestToast())
        typer.otpDialog.findViewById<View>(R.id.scanner_btn)!!.performClick()
        // A scan that yields a web link instead of a code starts no screen.
        shadowOf(typer).receiveResult(shadowOf(typer).nextStartedActivity, Activity.RESULT_OK, Intent().putExtra("SCAN_RESULT", "https://example.com"))
        assertNull(shadowOf(typer).nextStartedActivity)
    }
}
