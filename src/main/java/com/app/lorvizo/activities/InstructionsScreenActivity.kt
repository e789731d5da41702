/*
 * Shows the steps for joining the receiver's hotspot, then sends the user on to ScannerActivity.
 * The third step depends on the "wifiOrHotspot" extra, and that same extra is passed on to the
 * scanner. onCreate builds one scanner intent and gives it to both the continue listener and the
 * don't-show listener. launchScreen and onBackPressed first show the shared interstitial when one
 * is loaded and Controller.adShowing is false, and they set that flag before showing it.
 * onActivityResult hands a result for request code 1 or 101 back unchanged and closes.
 */
package com.app.lorvizo.activities

import ads.interstitialAd
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.os.Bundle
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import app.lorvizo.listeners.ActionClickListener
import app.lorvizo.listeners.ActionClickListener3
import app.lorvizo.listeners.ButtonClickListener
import com.app.smartswitchmobile.transfermydata.R
import kotlin.jvm.internal.Ref

/**
 * How to connect through the receiver's hotspot, shown before the QR scanner until the user asks
 * not to see it again. Its result (the scanned payload) goes back to SelectionActivity.
 */
class InstructionsScreenActivity : AppCompatActivity() {
    companion object {
        const val DEFAULT_STATE = 0
    }

    /**
     * Editor on the preferences file named after the package, the same file SelectionActivity
     * reads the "value_not_show_again_instruction_send_hotspot0/1" flags from.
     */
    lateinit var editor: SharedPreferences.Editor

    @JvmField
    var screenType: String? = null

    @JvmField
    var transferMode: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_instructions_screen)
        editor = getSharedPreferences(packageName, Context.MODE_PRIVATE).edit()
        screenType = intent.getStringExtra("wifiOrHotspot")
        transferMode = screenType
        // Only "send_hotspot1" picks the clone wording for step three; for example "send_hotspot0"
        // gets point3_send.
        val clone = screenType == "send_hotspot1"
        findViewById<TextView>(R.id.stepsText)!!.text = listOf(
            R.string.point1_receiver,
            R.string.point2_receiver,
            if (clone) R.string.point3_receiver_clone else R.string.point3_send,
            R.string.point4_receiver_hotspot,
            R.string.point5_receiver_hotspot
        ).joinToString("\n") { getString(it) }
        // The Ref.ObjectRef lets the continue and don't-show listeners hold one shared scanner
        // intent.
        val scanner = Ref.ObjectRef<Intent>()
        scanner.element = Intent(this, ScannerActivity::class.java).putExtra("wifiOrHotspot", screenType)
        findViewById<android.view.View>(R.id.backBtn)!!.setOnClickListener(ActionClickListener(this, 3))
        findViewById<android.view.View>(R.id.continueBtn)!!.setOnClickListener(ButtonClickListener(scanner, this, 2))
        findViewById<android.view.View>(R.id.dontShowBtn)!!.setOnClickListener(ActionClickListener3(this, scanner, 2))
    }

    /** Opens the scanner behind the interstitial and closes this screen; the scan result goes on to the caller. */
    fun launchScreen(intent: Intent) {
        // With this flag the scanner's result goes to whoever started this screen, not to this
        // screen. That caller must have used startActivityForResult, and this screen must start
        // the scanner with plain startActivity.
        intent.addFlags(Intent.FLAG_ACTIVITY_FORWARD_RESULT)
        val ad = interstitialAd
        // The ad path needs both a loaded ad and no ad already on screen; otherwise the scanner
        // opens at once and this screen finishes.
        if (ad != null && !Controller.adShowing) {
            Controller.adShowing = true
            ad.fullScreenContentCallback = InstructionsIntentAdCallback(this, intent)
            ad.show(this)
        } else {
            startActivity(intent)
            finish()
        }
    }

    fun launchActivity(intent: Intent) = launchScreen(intent)

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // 1 and 101 are the request codes SelectionActivity checks, so the same code, result and
        // data go back to it.
        if (requestCode == 1 || requestCode == 101) {
            setResult(resultCode, data)
            finish()
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        val ad = interstitialAd
        if (ad != null && !Controller.adShowing) {
            Controller.adShowing = true
            ad.fullScreenContentCallback = InstructionsAdCallback(this)
            ad.show(this)
        } else {
            super.onBackPressed()
        }
    }
}
