package callbacks

import androidx.activity.result.ActivityResultCallback
import com.app.lorvizo.activities.ReceiveFileActivity
import com.app.lorvizo.activities.SendFileActivity
import com.google.android.material.snackbar.Snackbar

/**
 * Snackbars and permission results of the Wi-Fi Direct screens. Kind 5 takes a ReceiveFileActivity
 * (the NEARBY_WIFI_DEVICES result: granted starts the group setup), kind 6 a SendFileActivity.
 */
class PermissionResultCallback(private val target: Any, private val kind: Int) : ActivityResultCallback<Boolean> {

    fun build(text: Int): Snackbar = when (kind) {
        5 -> Snackbar.make((target as ReceiveFileActivity).binding.root, text, Snackbar.LENGTH_SHORT)
        else -> Snackbar.make((target as SendFileActivity).binding.root, text, Snackbar.LENGTH_SHORT)
    }

    override fun onActivityResult(result: Boolean) {
        if (kind == 5) {
            val activity = target as ReceiveFileActivity
            if (result) activity.startGroupSetup()
        }
    }
}
