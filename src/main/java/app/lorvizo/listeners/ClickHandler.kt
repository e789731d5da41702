package app.lorvizo.listeners

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.net.wifi.WifiManager
import android.text.format.Formatter
import android.view.View
import android.widget.EditText
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.viewpager.widget.ViewPager
import com.app.lorvizo.activities.Controller
import com.app.lorvizo.activities.DataTransferActivity
import com.app.lorvizo.activities.FileChoosingActivity
import com.app.lorvizo.activities.SelectionActivity
import com.app.lorvizo.activities.StartActivity
import kotlin.jvm.internal.Ref

/**
 * The type value picks the branch and fixes what host and extra must be. Type 0 expects a
 * FileChoosingActivity with a ViewPager, and type 1 a SelectionActivity with an EditText. Any
 * other type expects a StartActivity with a Ref holding a link string. A mismatched pair throws
 * ClassCastException.
 */
class ClickHandler(val host: AppCompatActivity,
                   val extra: Any,
                   val type: Int
) : View.OnClickListener {
    override fun onClick(view: View) {
        when(type) {
            0 -> {
                val hostActivity = host as FileChoosingActivity
                val idValue = extra as ViewPager
                // All indicators are cleared before the fourth is shown, so only the tab for page
                // 3 stays marked.
                hostActivity.hideTabIndicators()
                idValue.currentItem = 3
                hostActivity.binding.tabBar.fourthIndicator.visibility =
                    View.VISIBLE
            }
            1 -> {
                val hostActivity = host as SelectionActivity
                val idValue = extra as EditText

                hostActivity.awaitingInput = false
                // Both flags are cleared before the empty-text check, so they are reset even when
                // only the toast appears.
                SelectionActivity.awaitingConnection = false

                if(idValue.text.toString().trim() != "") {
                    val last8 = idValue.text.toString()
                    // This takes the last four characters of the trimmed input, or "" when it has
                    // fewer than four. A non-numeric or empty value makes toInt throw below, which
                    // is only printed and leaves TransferPort.value unchanged.
                    val last4 =
                        if (last8.trim().length >= 4) last8.trim()
                            .substring(last8.trim().length - 4) else ""
                    val wm =
                        hostActivity.applicationContext.getSystemService(Context.WIFI_SERVICE) as WifiManager
                    val ip = Formatter.formatIpAddress(wm.connectionInfo.ipAddress)
                    // network prefix of this device's address, without its last part
                    val ip2 = ip.split(Regex("\\.(?=[^.]+$)")).dropLastWhile { it.isEmpty() }
                        .toTypedArray()[0] + "."
                    // The target address is that prefix plus the trimmed input without its last 4
                    // characters (the port).
                    val ip3 = ip2 + last8.trim().dropLast(4)
                    Controller.fileRegistry.selectedPath = ip3
                    try {
                        sockets.TransferPort.value = last4.toInt()
                    } catch (exc: Exception) {
                        exc.printStackTrace()
                    }
                    hostActivity.otpDialog.dismiss()
                    val intent = Intent(hostActivity, DataTransferActivity::class.java)
                    intent.putExtra("HOST_ADDRESS", Controller.selectedPath.toString())
                    intent.putExtra("intentFrom", "activity")
                    intent.putExtra("FROM_WIFI", "wf")
                    // SINGLE_TOP reuses a DataTransferActivity already on top instead of stacking
                    // another one.
                    intent.flags = Intent.FLAG_ACTIVITY_SINGLE_TOP
                    hostActivity.launchActivity(intent)
                }else
                {
                    Toast.makeText(hostActivity.applicationContext,"Text field cannot be empty",Toast.LENGTH_SHORT).show()
                }
            }
            else -> {
                val hostActivity = host as StartActivity
                val idValue = extra as Ref.ObjectRef<*>
                val LINK: String? =try{

                    // The cast throws if element is not a String, and startActivity throws
                    // ActivityNotFoundException when nothing can open the link. Both are
                    // RuntimeExceptions caught below, which reset isClicked and return
                    // before any logging.
                    hostActivity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(idValue.element as String)))


                    hostActivity.houseAdEvent

                }catch (e : RuntimeException){

                    hostActivity.isClicked = false
                    Toast.makeText(hostActivity, "No Link Found", Toast.LENGTH_LONG).show()
                    e.printStackTrace()
                    return
                }

                try{
                    // A null houseAdEvent throws here. The error is only printed, so an analytics
                    // failure never undoes the opened link.
                    Controller.mFirebaseAnalytics.logEvent(LINK!!, null)

                }catch (e : Exception){
                    try{
                        e.printStackTrace()
                    }catch (e : RuntimeException){

                        hostActivity.isClicked = false
                        Toast.makeText(hostActivity, "No Link Found", Toast.LENGTH_LONG).show()
                        e.printStackTrace()
                    }

                }
            }
        }
    }
}
