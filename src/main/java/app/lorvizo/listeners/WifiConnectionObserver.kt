/*
 * Callback that takes a Boolean it ignores; each run refreshes the receive screen's network name
 * and logs.
 */
package app.lorvizo.listeners

import android.Manifest
import android.content.pm.PackageManager
import android.util.Log
import android.view.View
import com.app.lorvizo.activities.ReceiveFileActivity
import androidx.core.content.ContextCompat

class WifiConnectionObserver(private val activity: ReceiveFileActivity) : (Boolean)  -> (Unit)  {

    override fun invoke(connected: Boolean) {
        // The name is shown only with fine location granted. The connect hint is hidden only when
        // the name contains neither Not Connected nor unknown ssid.
        if (ContextCompat.checkSelfPermission(activity, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            activity.binding.wifiName.text = activity.currentSsid
            if (activity.currentSsid.contains("Not Connected").not() && activity.currentSsid.contains("unknown ssid").not()) {
                activity.binding.connectHintLayout.visibility = View.GONE
            }
        }
        Log.e("ReceiveFIle", "Observer: Connected")
    }
}
