/*
 * Routes a button click to one of six behaviours picked by the type code given at construction,
 * casting host and extra to the classes that branch expects. Types 0 and 1 switch a tab page, 2
 * launches a prepared Intent, 3 starts an in-app review and closes a dialog, 4 opens the
 * pairing-code dialog for the receiving or sending side, and any other value closes a dialog on
 * the start screen. A host or extra of the wrong class makes the cast throw ClassCastException, so
 * each caller must pair the type with matching objects.
 */
package app.lorvizo.listeners

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.wifi.WifiManager
import android.text.format.Formatter
import android.util.Log
import android.view.View
import android.view.Window
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.viewpager.widget.ViewPager
import com.app.smartswitchmobile.transfermydata.R
import com.app.lorvizo.activities.Controller
import com.app.lorvizo.activities.FileChoosingActivity
import com.app.lorvizo.activities.HistoryActivity
import com.app.lorvizo.activities.InstructionsScreenActivity
import com.app.lorvizo.activities.ReceivingDataActivity
import com.app.lorvizo.activities.SelectionActivity
import com.app.lorvizo.activities.StartActivity
import com.google.android.gms.tasks.Task
import com.google.android.material.card.MaterialCardView
import com.google.android.play.core.review.ReviewInfo
import com.google.android.play.core.review.ReviewManagerFactory
import kotlin.jvm.internal.Ref
import tasks.BackgroundTask
import sockets.SocketHolder
import java.security.SecureRandom

/**
 * host and extra are untyped and their meaning depends on type; in type 2 their roles are swapped,
 * with host holding the Intent reference and extra the activity.
 */
class ButtonClickListener(val host: Any,
                          val extra: Any,
                          val type: Int
) : View.OnClickListener {
    override fun onClick(view: View) {
        when(type) {
            // Hides every indicator first, so only the second one is visible once page 1 is shown.
            0 -> {
                val hostActivity = host as FileChoosingActivity
                val idValue = extra as ViewPager

                hostActivity.hideTabIndicators()
                idValue.currentItem = 1
                hostActivity.binding.tabBar.secondIndicator.visibility =
                    View.VISIBLE
            }
            // Same pattern as type 0 for the history screen: clear all tab markers, move to page
            // 3, then show the documents marker.
            1 -> {
                val hostActivity = host as HistoryActivity
                val idValue = extra as ViewPager

                hostActivity.hideAllTabs()
                idValue.currentItem = 3
                hostActivity.binding.tabBar.vvDocuments.visibility =
                    View.VISIBLE
            }
            2 -> {
                // host here is a Ref.ObjectRef whose element must be an Intent; the SINGLE_TOP
                // flag is set on it before either launch path, so both reuse the activity if it is
                // already on top.
                val idValue = host as Ref.ObjectRef<*>
                val hostActivity = extra as InstructionsScreenActivity
                (idValue.element as Intent).flags = Intent.FLAG_ACTIVITY_SINGLE_TOP
                // The choice depends on whether transferMode starts with "send_hotspot". The result
                // path uses request code 1, which the activity's result handling must match.
                if(hostActivity.transferMode!!.startsWith("send_hotspot")) {
                    hostActivity
                        .startActivityForResult(
                            idValue.element as Intent, 1
                        )
                } else {
                    hostActivity.launchActivity(idValue.element as Intent)
                }
            }
            // Asks Play for review info and hands the pending result to ReceivingReviewListener;
            // the dialog held in extra is dismissed at once, without waiting for that request to
            // finish.
            3 -> {
                val hostActivity = host as ReceivingDataActivity
                val idValue = extra as Ref.ObjectRef<*>
                val reviewManager = ReviewManagerFactory.create(hostActivity)

                val flow: Task<ReviewInfo> = reviewManager.requestReviewFlow()
                flow.addOnCompleteListener(ReceivingReviewListener( hostActivity,reviewManager))

                (idValue.element as AlertDialog).dismiss()
            }
            4 -> {
                val dialog = host as Dialog
                val hostActivity = extra as SelectionActivity

                dialog.dismiss()

                // Controller.isReceiver picks the side: the receiver gets a dialog to enter the
                // code, the sender gets one that shows a newly made code.
                if(Controller.isReceiver) {
                    try {
                        hostActivity.otpDialog = Dialog(hostActivity)
                        hostActivity.otpDialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
                        // Not cancelable, so the user can leave it only through its buttons.
                        hostActivity.otpDialog.setCancelable(false)
                        hostActivity.otpDialog.setContentView(R.layout.dialog_loading_otp)
                        if (hostActivity.otpDialog.window != null) {
                            hostActivity.otpDialog.window!!
                                .setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                        }

                        val editMessage = hostActivity.otpDialog.findViewById<EditText>(R.id.editText)
                        val okayBtn = hostActivity.otpDialog.findViewById<MaterialCardView>(R.id.okay_btn)
                        val scannerBtn =
                            hostActivity.otpDialog.findViewById<MaterialCardView>(R.id.scanner_btn)
                        // The okay button hands the EditText to ClickHandler type 1, which splits
                        // the entered code into the sender's address part and its port.
                        scannerBtn.setOnClickListener(ActionClickListener(hostActivity, 9))
                        okayBtn.setOnClickListener(
                            ClickHandler(
                                hostActivity,
                                editMessage, 1
                            )
                        )
                        hostActivity.otpDialog.show()
                    } catch (exc: RuntimeException) {
                        exc.printStackTrace()
                    }
                } else {
                    // nextInt(6001) yields 0..6000, so rand_num falls in 2000..8000 and always has
                    // four digits. These match the four trailing characters that ClickHandler
                    // parses into the same TransferPort.value.
                    val rand_num = SecureRandom().nextInt(6000 + 1) + 2000
                    sockets.TransferPort.value = rand_num
                    val wm =
                        hostActivity.applicationContext.getSystemService(Context.WIFI_SERVICE) as WifiManager
                    val ip = Formatter.formatIpAddress(wm.connectionInfo.ipAddress)
                    // Keeps only the final dotted part of this device's IPv4 address.
                    val lastPart = ip.split(".").takeLast(1).joinToString(".")
                    // The code is that part followed by the four-digit port, e.g. last part 37 and
                    // rand_num 4321 give 374321; the receiver drops the last four characters and
                    // appends the rest to its own network prefix.
                    val otpValue = lastPart + rand_num
                    try {
                        hostActivity.otpDialog = Dialog(hostActivity)
                        hostActivity.otpDialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
                        hostActivity.otpDialog.setCancelable(false)
                        hostActivity.otpDialog.setContentView(R.layout.dialog_generate_otp)
                        if (hostActivity.otpDialog.window != null) {
                            hostActivity.otpDialog.window!!
                                .setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                        }
                        val otpTv = hostActivity.otpDialog.findViewById<TextView>(R.id.editText)
                        val okayBtn = hostActivity.otpDialog.findViewById<ImageView>(R.id.okay_btn)
                        val qrCode = hostActivity.otpDialog.findViewById<ImageView>(R.id.qrCode)

                        otpTv.text = otpValue
                        Log.e("HotSpot", "275 check bitmapvalue====$otpValue")
                        // The code and the qrCode view go to BackgroundTask type 3 on a separate
                        // thread, so that work stays off the UI thread.
                        val thread = Thread(
                            BackgroundTask(
                                hostActivity,
                                otpValue,
                                qrCode,
                                3
                            )
                        )
                        thread.start()
                        // SocketHolder is started right after the port is set, while the dialog is
                        // still showing.
                        SocketHolder(hostActivity).start()
                        okayBtn.setOnClickListener(SelectionClickListener(hostActivity, 1))
                        hostActivity.otpDialog.show()
                    } catch (exc: RuntimeException) {
                        exc.printStackTrace()
                    }
                }

                // Runs after either path, including when dialog setup threw.
                hostActivity.awaitingInput = false
            }
            else -> {
                val hostActivity = host as StartActivity
                val dialog = extra as Dialog

                // Resets isClicked so the start screen accepts the next tap.
                hostActivity.isClicked = false

                dialog.dismiss()
            }
        }
    }
}
