/*
 * Shows Wi-Fi P2P peers as item_device rows with name, address and a status label. One
 * DispatchingClickListener is attached when each row view is created. Each bind then stores the
 * row's position in the view's tag and logs the device's fields.
 */
package app.adapter

import android.net.wifi.p2p.WifiP2pDevice
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.ViewHolder
import app.lorvizo.listeners.DispatchingClickListener
import com.app.smartswitchmobile.transfermydata.R

class DeviceAdapter(val devices: List<WifiP2pDevice>) : RecyclerView.Adapter<ViewHolder>() {
    /**
     * Null until a caller assigns it; onItemClick takes a row position.
     */
    var listener: DeviceClickCallback? = null

    class DeviceViewHolder constructor(view: View) : ViewHolder(view) {
        val deviceName: TextView = view.findViewById(R.id.tv_deviceName)
        val deviceAddress: TextView = view.findViewById(R.id.tv_deviceAddress)
        val deviceDetails: TextView = view.findViewById(R.id.tv_deviceDetails)

    }

    interface DeviceClickCallback {
        fun onItemClick(itemPosition: Int)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val v: View = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_device, parent, false)
        // Set once per view, so it stays the same when the holder is bound to another device.
        v.setOnClickListener(DispatchingClickListener(this, 6))
        return DeviceViewHolder(v)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder as DeviceViewHolder
        holder.deviceName.text = devices[position].deviceName
        holder.deviceAddress.text = devices[position].deviceAddress
        // Maps the WifiP2pDevice status constants to labels, and any other value shows "unknown".
        holder.deviceDetails.text = when (devices[position].status) {
            WifiP2pDevice.AVAILABLE -> "usable"
            WifiP2pDevice.CONNECTED -> "connected"
            WifiP2pDevice.INVITED -> "Inviting"
            WifiP2pDevice.UNAVAILABLE -> "unavailable"
            WifiP2pDevice.FAILED -> "Failure"
            else -> "unknown"
        }
        // Rewritten on every bind, so after recycling the tag holds the current position rather
        // than the one the view was created for.
        holder.itemView.tag = position

        Log.e("DeviceAdapter", "Address  :  ${devices[position].deviceAddress}")
        Log.e("DeviceAdapter", "Name     :  ${devices[position].deviceName}")
        Log.e("DeviceAdapter", "Status   :  ${devices[position].status}")
    }

    override fun getItemCount(): Int {
        return devices.size
    }
}
