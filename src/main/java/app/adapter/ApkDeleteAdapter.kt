/*
 * Shows FileInfo entries in apk_layout rows for choosing files to delete, and marks a selected
 * entry with an overlay instead of a checkbox. Selection comes from each entry's own selected
 * flag, so the row must be bound again after that flag changes for the overlay to follow. Click
 * and long-click go to HistoryItemClickListener and HistoryItemLongClickListener. Both are built
 * from the adapter, the row position and the holder, and both are replaced on every bind.
 */
package app.adapter

import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.ViewHolder
import files.FileInfo
import com.app.smartswitchmobile.transfermydata.R
import app.callbacks.DeleteMediaSelectionCallback

class ApkDeleteAdapter(
    @JvmField
    val items: List<FileInfo>,
    val deleteMediaSelectionCallback: DeleteMediaSelectionCallback
) :
    RecyclerView.Adapter<ViewHolder>() {
    /**
     * Holds the same object that was passed in as deleteMediaSelectionCallback.
     */
    @JvmField
    val callback = deleteMediaSelectionCallback
    lateinit var context: Context
    class ApkDeleteViewHolder constructor(view: View) : ViewHolder(view) {
        val llTop: LinearLayout = view.findViewById(R.id.llTop)
        @JvmField
        val deleteOverlay: RelativeLayout = view.findViewById(R.id.cardDeleted)
        val preview: LinearLayout = view.findViewById(R.id.llPreview)
        val thumbnail: ImageView = view.findViewById(R.id.imgThumb)
        val checkedIcon: ImageView = view.findViewById(R.id.imgChecked)
        val fileName: TextView = view.findViewById(R.id.fileName)
        val fileSize: TextView = view.findViewById(R.id.fileSize)
        val fileDate: TextView = view.findViewById(R.id.fileDate)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder as ApkDeleteViewHolder
        try {
            val item = items[position]
            // When the icon is null, the thumbnail is left as the layout or an earlier bind set
            // it.
            if(items[position].icon!=null) {
                holder.thumbnail.setImageDrawable(items[position].icon)
            }
            holder.fileName.text = items[position].name
            holder.fileSize.text = items[position].sizeText

            // The checkbox from the shared layout is hidden but keeps its space, since the overlay
            // shows selection here.
            holder.checkedIcon.visibility=View.INVISIBLE

            if(items[position].selected)
            {
                holder.deleteOverlay.visibility=View.VISIBLE
            }
            else
            {
                // GONE takes the overlay out of the layout entirely when the entry is not
                // selected.
                holder.deleteOverlay.visibility=View.GONE
            }

            holder.itemView.setOnClickListener(HistoryItemClickListener(this, position, holder,0))
            holder.itemView.setOnLongClickListener(HistoryItemLongClickListener(this, position, holder,0))
        } catch (e: RuntimeException) {
            e.printStackTrace()
            Log.e("RuntimeException", "" + e.message)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        context = parent.context
        val itemView: View = LayoutInflater.from(parent.context).inflate(R.layout.apk_layout, parent, false)
        return ApkDeleteViewHolder(itemView)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * Each position is its own view type, so holders are never shared between rows.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }
}
