/*
 * Routes each click to one action, chosen by the index fixed at construction, with owner cast to
 * the type that index expects. The actions include toggling a document selection, backing out of
 * screens, copying a hotspot password and opening a delete confirmation. Others report an adapter
 * item click, toggle masking on a text field, or hand the click to static handlers. A mismatch
 * between index and owner type throws ClassCastException on click.
 */
package app.lorvizo.listeners

import app.adapter.DeviceAdapter
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.os.Build
import android.text.method.PasswordTransformationMethod
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import com.app.smartswitchmobile.transfermydata.R
import com.app.lorvizo.activities.CloneSelectionActivity
import com.app.lorvizo.activities.DataTransferActivity
import com.app.lorvizo.activities.FileChoosingActivity
import com.app.lorvizo.activities.HotSpotActivity
import com.app.lorvizo.activities.ReceivingDataActivity
import com.app.lorvizo.activities.StartActivity
import com.app.wifishare.service.ForegroundService
import com.applovin.mediation.nativeAds.MaxNativeAd
import com.applovin.mediation.nativeAds.MaxNativeAdView
import history.DeleteClickListener
import app.history.HistoryFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

// Click listener shared by several screens; [index] selects the action performed on [owner].
class DispatchingClickListener(private val owner: Any, private val index: Int) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (index) {
            // Toggles the documents. documentsSelected holds their selected state here and flips
            // before the icon and the selection change.
            0 -> { val t1 = owner as CloneSelectionActivity
                if (t1.documentsSelected) {
                    t1.documentsSelected = false
                    t1.binding.docChecked.setImageResource(R.drawable.ic_un_selected_circle)
                    // Deselecting and selecting each start a new main-thread coroutine that
                    // invokes a loader or counter object built from the activity.
                    CoroutineScope(Dispatchers.Main).launch { CloneSelectionActivity.ThirdListLoader(t1)() }

                } else {
                    t1.documentsSelected = true
                    t1.binding.docChecked.setImageResource(R.drawable.ic_selected_circle)
                    CoroutineScope(Dispatchers.Main).launch { CloneSelectionActivity.ThirdListCounter(t1)() }

                }
         };
            1 -> { val t1 = owner as DataTransferActivity
                t1.onBackPressed()
         };
            2 -> { val t1 = owner as FileChoosingActivity
                t1.onBackPressed()
         };
            3 -> { val t1 = owner as HotSpotActivity
                // Only a non-empty password reaches the clipboard, as plain text labelled
                // password; otherwise the user is told to create the hotspot first.
                if (t1.password != "") {
                    val clipboard: ClipboardManager =
                        t1.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                    val clip: ClipData = ClipData.newPlainText("password", t1.password)
                    clipboard.setPrimaryClip(clip)
                    Toast.makeText(t1, "Password Copied!", Toast.LENGTH_SHORT).show()
                } else {
                    Toast.makeText(t1, "Create HostSpot First!", Toast.LENGTH_SHORT).show()
                }
         };
            4 -> { val t1 = owner as ReceivingDataActivity
                // The foreground service is stopped only on API levels up to TIRAMISU (33); a
                // failure there is printed and swallowed, so the transfer flag and back navigation
                // still run.
                if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.TIRAMISU){
                    try {
                        ForegroundService.stop(t1)
                    } catch (ex:Exception) {
                        ex.printStackTrace()
                    }
                }
                StartActivity.isTransferring = false
                t1.onBackPressed()

         };
            5 -> { val t1 = owner as HistoryFragment
                // ready stops dialogs from stacking: it is set before the confirmation opens, so
                // later clicks do nothing, and is cleared here only when nothing is selected to
                // delete.
                if (!t1.ready) {
                    t1.ready = true
                    if (t1.hasData) {
                        val builder = AlertDialog.Builder(t1.requireActivity())
                        builder.setMessage(R.string.delete_message1)
                        builder.setCancelable(false)
                        builder.setPositiveButton(R.string.delete, DeleteClickListener(t1, 0))
                        builder.setNegativeButton(
                            R.string.cancel,
                            PermissionSettingsClickListener(t1, 1)
                        ).show()
                    } else {
                        t1.ready = false
                        Toast.makeText(t1.requireContext(), "Please Select First!", Toast.LENGTH_LONG)
                            .show()
                    }
                }
         };
            6 -> { val t1 = owner as DeviceAdapter
                // The clicked view's tag must hold the item position as an Int; a null view or a
                // tag of another type throws.
                t1.listener?.onItemClick((view!!.tag as Int));
         };
            // Indexes 7 and 8, and every value outside 0 to 9, only pass owner and view on to
            // static handlers of the cast types.
            7 -> { com.applovin.impl.mediation.debugger.ui.testmode.a_2.d(owner as com.applovin.impl.mediation.debugger.ui.testmode.a_2, view) };
            8 -> { MaxNativeAdView.b(owner as MaxNativeAd, view) };
            9 -> { val t1 = owner as l8.s_2
                if (t1.f != null) {
                    // getSelectionEnd gives -1 when there is no selection, which the later check
                    // skips; otherwise the cursor is put back after the transformation swap, which
                    // can move it.
                    val start = t1.f.getSelectionEnd()
                    // A password mask is removed by setting no transformation; any other state,
                    // including none, gets the mask.
                    if (t1.f != null && (t1.f.getTransformationMethod() is PasswordTransformationMethod)) {
                        t1.f.setTransformationMethod(null as android.text.method.TransformationMethod?)
                    } else {
                        t1.f.setTransformationMethod(PasswordTransformationMethod.getInstance() as android.text.method.TransformationMethod?)
                    }
                    if (start >= 0) t1.f.setSelection(start)
                    t1.q()
                }
         };
            else -> { com.vungle.ads.b_2.c(owner as com.vungle.ads.b_2, view) };
        }
    }
}
