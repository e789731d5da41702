/*
 * Runs the sender's transfer screen: onCreate wires the controls and an optional banner, builds
 * one TransferItem per selected file from Controller.fileInfoMap, hooks a progress listener into
 * FileTransferWriter, then connects to the receiver on TaskQueue and writes the files. The
 * companion's sentCount and totalCount hold the figures and resetTransferState clears them and
 * detaches the listener. While a transfer runs, leaving goes through the exit dialog.
 */
package com.app.lorvizo.activities

import ads.AdController
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import app.dialog.TaskRunnable
import app.listener.ProgressListener
import app.lorvizo.listeners.ActionClickListener2
import app.lorvizo.listeners.AdLayoutListener2
import app.lorvizo.listeners.DialogActionClickListener
import app.lorvizo.listeners.DispatchingClickListener
import app.storage.TransferItem
import app.transfer.FileTransferWriter
import com.app.smartswitchmobile.transfermydata.R
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.BaseAdView
import databinding.ActivityBinding2
import kotlinx.coroutines.launch
import queue.TaskQueue
import sockets.ClientSocketHolder
import sockets.TransferPort
import java.io.DataOutputStream
import java.io.File
import java.net.Socket

/**
 * The sender's progress screen: connects to HOST_ADDRESS on the shared port, writes the chosen
 * files and shows "Sending X out of Y", the percentage and at the end the done state.
 */
class DataTransferActivity : AppCompatActivity() {
    lateinit var binding: ActivityBinding2

    @JvmField
    var adLoadStarted = false

    @JvmField
    var adView: BaseAdView? = null

    @JvmField
    var nativeContainer: View? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityBinding2.inflate(layoutInflater)
        setContentView(binding.root)
        binding.backButton.setOnClickListener(DispatchingClickListener(this, 1))
        binding.finishView.setOnClickListener { showExitDialog() }
        nativeContainer = binding.adContainer
        // Only a DataTransferBanner entry with show set creates the banner; otherwise the
        // container is hidden and adView stays null, which the safe call in onDestroy relies on.
        val banner = Controller.remoteConfig?.DataTransferBanner
        if (banner != null && banner.show) {
            adView = AdView(this).also { it.adUnitId = banner.adUnitId; binding.adContainer.addView(it) }
            binding.root.viewTreeObserver.addOnGlobalLayoutListener(AdLayoutListener2(this))
        } else {
            binding.adContainer.visibility = View.GONE
        }
        // Without a HOST_ADDRESS extra onCreate stops here: the screen shows but nothing is sent
        // and no listener is set.
        val host = intent.getStringExtra("HOST_ADDRESS") ?: return
        val items = ArrayList<TransferItem>()
        for (file in Controller.fileInfoMap.values) {
            // Entries with no path are skipped, so the item count covers only files that have one.
            val path = file.path ?: continue
            // Apps carry their label as name: the receiver needs the extension to tell them apart.
            val name = if (path.endsWith(".apk") && !file.name.endsWith(".apk")) file.name + ".apk" else file.name
            items.add(TransferItem(name, File(path).length(), path))
        }
        // totalCount starts as the local item count and is replaced by the writer's count in
        // onTransferStarted.
        totalCount = items.size
        sentCount = 0
        StartActivity.isTransferring = true
        FileTransferWriter.progressListener = object : ProgressListener {
            override fun onTransferStarted(count: Int) {
                totalCount = count
            }

            override fun onTotalFiles(count: Int) {}

            override fun onProgress(progress: Float) {
                // onProgress comes from the writer thread, so the update is launched in
                // lifecycleScope, which runs on the main thread and is cancelled with the screen.
                lifecycleScope.launch { dataProgressCoroutine(this@DataTransferActivity, progress) }
            }
        }
        // Connecting and writing run off the main thread, where network calls are not allowed; the
        // socket is stored in ClientSocketHolder before writing starts.
        TaskQueue.getInstance().submit {
            try {
                val socket = Socket(host, TransferPort.value)
                ClientSocketHolder.clientSocket = socket
                val out = DataOutputStream(socket.getOutputStream())
                FileTransferWriter(applicationContext).writeFiles(items, out)
            } catch (e: Exception) {
                // A failed connect or write is only printed; the screen is not told, so progress
                // stays where it was.
                e.printStackTrace()
            }
        }
    }

    /** The banner is released with the screen (its layout listener loads it). */
    override fun onDestroy() {
        adView?.destroy()
        super.onDestroy()
    }

    /** Finish (close the connection, back to the start) or keep it running in the background. */
    private fun showExitDialog() {
        val dialog = AlertDialog.Builder(this)
            .setMessage(R.string.transfer_exit_message)
            .setPositiveButton(R.string.transfer_finish, null)
            .setNegativeButton(R.string.transfer_minimize, null)
            .show()
        // Listeners set on the buttons after show() replace the dialog's own click handling, so a
        // click does not dismiss the dialog by itself.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener(ActionClickListener2(dialog, this, 0))
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).setOnClickListener(DialogActionClickListener(dialog, this, 0))
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        if (StartActivity.isTransferring) showExitDialog() else super.onBackPressed()
    }

    /** Sender counters back to zero for the next transfer. */
    fun resetTransferState() {
        sentCount = 0
        totalCount = 0
        FileTransferWriter.progressListener = null
    }

    /** Opens the next screen behind an interstitial when one is loaded, else at once. */
    fun navigateTo(intent: Intent) {
        if (AdController.interstitialAd != null && !Controller.adShowing) {
            binding.overlay.root.visibility = View.VISIBLE
            // The overlay stays up through the 1500 ms delay before TaskRunnable kind 9 runs with
            // the intent.
            Handler(Looper.getMainLooper()).postDelayed(TaskRunnable(this, intent, 9), 1500)
        } else {
            startActivity(intent)
            finish()
        }
    }

    fun launchStart(intent: Intent) = navigateTo(intent)

    class Holder

    companion object {
        @JvmField
        val COMPANION = this

        @JvmField
        val holder = Holder()

        @JvmField
        var sentCount = 0

        @JvmField
        var totalCount = 0
    }
}
