package tasks

import android.app.Activity
import android.graphics.BitmapFactory
import android.widget.ImageView
import app.adapters.DispatchRunnable2
import com.app.smartswitchmobile.transfermydata.R
import qrcode.QrGenerator

/**
 * Builds the QR code of text off the main thread and hands it to the UI thread (DispatchRunnable2
 * kind 13 puts it into the ImageView). Its one caller, the code dialog of SelectionActivity, passes
 * kind 3; the QR is the same for any kind.
 */
class BackgroundTask(
    private val activity: Activity,
    private val text: String,
    private val imageView: ImageView,
    @Suppress("UNUSED_PARAMETER") kind: Int
) : Runnable {
    override fun run() {
        val bitmap = QrGenerator.generate(text, 600, BitmapFactory.decodeResource(activity.resources, R.mipmap.ic_launcher))
        activity.runOnUiThread(DispatchRunnable2(imageView, bitmap, 13))
    }
}
