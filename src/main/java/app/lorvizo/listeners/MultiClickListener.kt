/*
 * Handles three kinds of click chosen by a fixed index, with the three constructor arguments cast
 * to the types that index expects. Index 0 turns a typed code into the peer address and transfer
 * port, stores them through Controller and sockets.TransferPort, then dismisses the dialog. Index
 * 1 and every other index toggle a file in Controller's shared selection, for a document row or a
 * video row. They also update the row's check mark and the selected count.
 */
package app.lorvizo.listeners

import app.adapter.ChooserVideoAdapter
import app.adapter.DocumentAdapter
import android.app.Dialog
import android.content.Context
import android.net.wifi.WifiManager
import android.text.format.Formatter
import android.util.Log
import android.view.View
import android.widget.EditText
import android.widget.Toast
import com.app.smartswitchmobile.transfermydata.R
import com.app.lorvizo.activities.Controller
import com.app.lorvizo.activities.InstructionsScreenActivity
import files.FileIconLoader
import files.FileInfo

// Click listener shared by the OTP dialog and the file pickers; [index] selects the action.
class MultiClickListener(private val arg0: Any, private val arg1: Any, private val arg2: Any, private val index: Int) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (index) {
            0 -> { val etText = arg0 as EditText
                val activity = arg1 as InstructionsScreenActivity
                val dialog = arg2 as Dialog
                // The empty check runs on the trimmed text, so input of only spaces is refused too.
                if (etText.text.toString().trim { it <= ' ' } != "") {
                    val text = etText.text.toString().trim { it <= ' ' }
                    var port: String = ""
                    // The last four characters of the code are the port
                    if (text.length >= 4) {
                        port = text.substring(text.length - 4)
                    }
                    val wifiMgr = activity.applicationContext
                        .getSystemService(Context.WIFI_SERVICE) as WifiManager
                    var ipAddress = Formatter.formatIpAddress(
                        wifiMgr.connectionInfo.ipAddress
                    )
                    // Splits off the last octet of the own address
                    val parts = "\\.(?=[^.]+$)".toRegex()
                        .split(ipAddress)
                        .dropLastWhile { it.isEmpty() }
                    val ip2 = parts.toTypedArray()
                    val ip = ip2[0]
                    Controller.setSelectedPath(
                        "$ip.${text.dropLast(4)}"
                    )
                    // Any port text that is not a number, including the empty text left by a code
                    // under four characters, fails here and leaves TransferPort at its previous
                    // value.
                    try {
                        sockets.TransferPort.value = port.toInt()
                    } catch (e: Exception) {
                    }
                    Log.e("ccccccccccc", "Port ==== " + sockets.TransferPort.value + "+==========ip" + Controller.getSelectedPath() + ".")

                    // The dialog closes only after a non-blank code; blank input keeps it open and
                    // shows a toast.
                    dialog.dismiss()
                } else Toast.makeText(activity.applicationContext, "Enter Valid OTP", Toast.LENGTH_SHORT)
                        .show()

          };

            1 -> { val holder = arg0 as DocumentAdapter.DocumentViewHolder;
                val adapter = arg1 as DocumentAdapter;
                val file = arg2 as FileInfo;
                    // countView is what updateSelectedCount returns before the toggle, and that
                    // earlier value is what FileIconLoader.load receives when a file is added.
                    var countView = adapter.activity.updateSelectedCount()
                    val thumbView = holder.thumbnail

                    // Membership in Controller decides the direction: a selected file is removed,
                    // any other is added, and the count is refreshed again after either change.
                    if (Controller.containsFile(file)) {
                        Controller.removeFile(file)
                        holder.checkedIcon.setImageResource(R.drawable.ic_baseline_check_box_outline_blank_24)
                        adapter.activity.updateSelectedCount()
                    } else {
                        Controller.addFile(file)
                        holder.checkedIcon.setImageResource(R.drawable.ic_baseline_check_box_24)
                        FileIconLoader.load(adapter.activity, thumbView, countView)
                        adapter.activity.updateSelectedCount()
                    } };

            else -> { val holder = arg0 as ChooserVideoAdapter.ChooserVideoHolder;
                val adapter = arg1 as ChooserVideoAdapter;
                val file = arg2 as FileInfo;
                var countView = adapter.activity.updateSelectedCount()
                val thumbView = holder.thumbnail

                // Same toggle for video rows, except the check icon is shown or hidden instead of
                // swapped.
                if (Controller.containsFile(file)) {
                    Controller.removeFile(file)
                    holder.checkedIcon.visibility = View.GONE
                    adapter.activity.updateSelectedCount()
                } else {
                    Controller.addFile(file)
                    holder.checkedIcon.visibility = View.VISIBLE
                    FileIconLoader.load(adapter.activity, thumbView, countView)
                    adapter.activity.updateSelectedCount()
                } };
        }
    }
}
