/*
 * Receiver's progress screen. onCreate adds a banner only when the remote config
 * "ReceivingDataBanner" entry exists and is set to show. It also puts a ProgressListener into
 * FileTransferWriter, and every callback moves onto the UI thread with runOnUiThread before it
 * changes views. The done button opens a three-button dialog whose buttons get their own click
 * listeners after show(). launchScreen either defers the next screen behind a loading view or
 * opens it at once and finishes.
 */
package com.app.lorvizo.activities

import ads.AdController
import android.content.Intent
import android.content.SharedPreferences
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.activity.TargetDispatchRunnable
import androidx.activity.ArgumentDispatchRunnable
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import app.listener.ProgressListener
import app.lorvizo.listeners.ActionClickListener3
import app.lorvizo.listeners.BannerAdLayoutListener
import app.lorvizo.listeners.DeferredUiUpdate
import app.lorvizo.listeners.DialogActionClickListener
import app.lorvizo.listeners.DialogDismissClickListener
import app.lorvizo.listeners.DispatchingClickListener
import app.transfer.FileTransferWriter
import com.app.smartswitchmobile.transfermydata.R
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.BaseAdView
import databinding.ActivityReceivingDataBinding

/**
 * The receiver's progress screen: shows "Received X out of Y" and the percentage of the files the
 * receive worker (or service) reads, then the done state with the counts per kind.
 */
class ReceivingDataActivity : AppCompatActivity() {
    @JvmField
    val tag = "ReceivingDataActivity"

    lateinit var binding: ActivityReceivingDataBinding
    lateinit var prefs: SharedPreferences
    lateinit var ratingEditor: SharedPreferences.Editor

    @JvmField
    var ratingPending = true

    @JvmField
    var adLayoutHandled = false

    @JvmField
    var adView: BaseAdView? = null

    @JvmField
    var nativeContainer: View? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityReceivingDataBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Preferences file "rating", used through ratingEditor.
        prefs = getSharedPreferences("rating", MODE_PRIVATE)
        ratingEditor = prefs.edit()
        binding.backButton.setOnClickListener(DispatchingClickListener(this, 4))
        binding.doneButton.setOnClickListener { showExitDialog() }
        nativeContainer = binding.adContainer
        // With no config or show false, the container is hidden and adView stays null, so
        // onDestroy skips the destroy.
        val banner = Controller.remoteConfig?.ReceivingDataBanner
        if (banner != null && banner.show) {
            // The ad unit id is set before the view joins the container.
            adView = AdView(this).also { it.adUnitId = banner.adUnitId; binding.adContainer.addView(it) }
            binding.adContainer.viewTreeObserver.addOnGlobalLayoutListener(BannerAdLayoutListener(this))
        } else {
            binding.adContainer.visibility = View.GONE
        }
        // FileTransferWriter.progressListener is a single static slot, so each new onCreate
        // replaces the listener an earlier screen set.
        FileTransferWriter.progressListener = object : ProgressListener {
            // The start count is ignored; the total arrives through onTotalFiles.
            override fun onTransferStarted(count: Int) {}

            override fun onTotalFiles(count: Int) {
                // The total goes to DeferredUiUpdate kind 0 on the UI thread.
                runOnUiThread(DeferredUiUpdate(this@ReceivingDataActivity, count, 0))
            }

            override fun onProgress(progress: Float) {
                // Each progress value is forwarded unchanged to updateReceivingProgress on the UI
                // thread.
                runOnUiThread { updateReceivingProgress(progress) }
            }
        }
    }

    /** The banner is released with the screen (its layout listener loads it). */
    override fun onDestroy() {
        adView?.destroy()
        super.onDestroy()
    }

    /** Shows the counts per kind of the received files. */
    fun showCompletion() {
        runOnUiThread(TargetDispatchRunnable(this, 10))
    }

    /** Exit (stop and back to the start), keep receiving in the background, or stay. */
    private fun showExitDialog() {
        // The buttons start with null listeners and only get real ones after show(), because
        // getButton returns the buttons only once the dialog is shown. Listeners set directly on
        // the buttons also stop the dialog from closing by itself, so closing is left to each
        // listener.
        val dialog = AlertDialog.Builder(this)
            .setMessage(R.string.transfer_exit_message)
            .setPositiveButton(R.string.transfer_finish, null)
            .setNegativeButton(R.string.transfer_minimize, null)
            .setNeutralButton(android.R.string.cancel, null)
            .show()
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener(DialogActionClickListener(dialog, this, 4))
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).setOnClickListener(ActionClickListener3(dialog, this, 3))
        dialog.getButton(AlertDialog.BUTTON_NEUTRAL).setOnClickListener(DialogDismissClickListener(dialog, 1))
    }

    /** Opens the next screen behind an interstitial when one is loaded, else at once. */
    fun launchScreen(intent: Intent) {
        // Unlike InstructionsScreenActivity, this path does not set Controller.adShowing; it shows
        // the loading view and after 1500 ms runs ArgumentDispatchRunnable kind 10 with the
        // intent.
        if (AdController.interstitialAd != null && !Controller.adShowing) {
            binding.loadingView.rootLayout.visibility = View.VISIBLE
            Handler(Looper.getMainLooper()).postDelayed(ArgumentDispatchRunnable(this, intent, 10), 1500)
        } else {
            startActivity(intent)
            finish()
        }
    }

    fun launchStart(intent: Intent) = launchScreen(intent)

    interface Companion

    /**
     * The companion object implements the nested Companion interface. COMPANION and Companion give
     * Java callers the same object under both names.
     */
    companion object ReceivingDataCompanion : Companion {
        @JvmField
        val COMPANION = this

        @JvmField
        val Companion = this

        /**
         * A static count shared by every instance; it starts at 0.
         */
        @JvmField
        var totalFiles = 0
    }
}
