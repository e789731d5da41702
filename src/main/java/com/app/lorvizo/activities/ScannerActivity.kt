/*
 * Polls the camera on the main-thread handler. onResume posts the scan runnable at once. Each run
 * takes one frame from CameraFeed.capture and tries decode on it. With no frame or no QR code, the
 * runnable posts itself again 300 ms later. With a result, it returns RESULT_OK and finishes
 * without posting again. onPause removes any pending run, so polling only happens while the screen
 * is in the foreground.
 */
package com.app.lorvizo.activities

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import app.lorvizo.listeners.ActionClickListener
import app.lorvizo.listeners.ActivityActionClickListener
import com.app.smartswitchmobile.transfermydata.R
import com.google.zxing.BinaryBitmap
import com.google.zxing.ReaderException
import com.google.zxing.RGBLuminanceSource
import com.google.zxing.common.HybridBinarizer
import com.google.zxing.qrcode.QRCodeReader
import scanner.CameraFeed

/**
 * Reads the receiver's QR code from the camera (zxing) and returns its text as "SCAN_RESULT".
 * Frames come from the camera every 300 ms until one holds a QR code.
 */
class ScannerActivity : AppCompatActivity() {
    companion object {
        /** The text of the QR code in the image, or null when it holds none. */
        @JvmStatic
        fun decode(image: Bitmap): String? {
            // One packed ARGB int per pixel; for example, a 640x480 frame needs 307200 ints.
            val pixels = IntArray(image.width * image.height)
            // The stride equals the width because the rows sit back to back in the array.
            image.getPixels(pixels, 0, image.width, 0, 0, image.width, image.height)
            val source = RGBLuminanceSource(image.width, image.height, pixels)
            // Any ReaderException, including finding no code or a failed checksum, becomes null,
            // so the caller tries the next frame.
            return try {
                QRCodeReader().decode(BinaryBitmap(HybridBinarizer(source))).text
            } catch (e: ReaderException) {
                null
            }
        }
    }

    private val handler = Handler(Looper.getMainLooper())
    private val scan = object : Runnable {
        override fun run() {
            // A null frame from the camera is treated the same as a frame with no code.
            val text = CameraFeed.capture()?.let { decode(it) }
            if (text == null) {
                // Posts this same runnable again, so there is never more than one scan chain per
                // resume.
                handler.postDelayed(this, 300)
            } else {
                setResult(Activity.RESULT_OK, Intent().putExtra("SCAN_RESULT", text))
                finish()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_scanner)
        findViewById<android.view.View>(R.id.backBtn)!!.setOnClickListener(ActivityActionClickListener(this, 3))
        findViewById<android.view.View>(R.id.help)!!.setOnClickListener(ActionClickListener(this, 8))
    }

    override fun onResume() {
        super.onResume()
        // post rather than postDelayed, so the first attempt runs right away on each resume.
        handler.post(scan)
    }

    override fun onPause() {
        // Without this removal, a pending run would keep capturing and could finish the screen
        // while it is in the background.
        handler.removeCallbacks(scan)
        super.onPause()
    }
}
