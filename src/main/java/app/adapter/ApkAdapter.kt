/*
 * Binds a list of FileInfo entries to apk_layout rows for FileChoosingActivity, showing each
 * entry's icon, name and size text. Whether a row's box is drawn checked is read from the shared
 * Controller.fileRegistry, not from the entry. For a change to show, the registry must be updated
 * and the row bound again. Each bind attaches a new MultiActionClickListener2 that holds the
 * holder, this adapter and the entry.
 */
package app.adapter

import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.ViewHolder
import app.lorvizo.listeners.MultiActionClickListener2
import files.FileInfo
import com.app.smartswitchmobile.transfermydata.R
import com.app.lorvizo.activities.Controller
import com.app.lorvizo.activities.FileChoosingActivity

class ApkAdapter(
    @JvmField
    val activity: FileChoosingActivity,
    @JvmField
    val items: List<FileInfo>
) :
    RecyclerView.Adapter<ViewHolder>() {
    /**
     * Set from the parent in onCreateViewHolder, so reading it before the first holder is created
     * throws.
     */
    lateinit var context: Context
    class ApkViewHolder constructor(view: View) : ViewHolder(view) {
        val llTop: LinearLayout = view.findViewById(R.id.llTop)
        @JvmField
        val thumbnail: ImageView = view.findViewById(R.id.imgThumb)
        @JvmField
        val checkedIcon: ImageView = view.findViewById(R.id.imgChecked)
        val fileName: TextView = view.findViewById(R.id.fileName)
        val fileSize: TextView = view.findViewById(R.id.fileSize)
        val fileDate: TextView = view.findViewById(R.id.fileDate)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // The cast is outside the try, so a holder of another type fails with a ClassCastException
        // instead of being logged.
        holder as ApkViewHolder
        try {
            val item = items[position]
            if(Controller.fileRegistry.isChecked(item))
            {
                holder.checkedIcon.setImageResource(R.drawable.ic_baseline_check_box_24)
            }
            else
            {
                holder.checkedIcon.setImageResource(R.drawable.ic_baseline_check_box_outline_blank_24)
            }
            holder.thumbnail.setImageDrawable(items[position].icon)
            holder.fileName.text = items[position].name
            holder.fileSize.text = items[position].sizeText


            holder.itemView.setOnClickListener(
                MultiActionClickListener2(
                    holder, this,
                    item, 1
                )
            )
        } catch (e: RuntimeException) {
            // A RuntimeException from the list lookup or the registry is only logged, and the row
            // keeps whatever was bound before the failing step.
            e.printStackTrace()
            Log.e("RuntimeException", "" + e.message)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        context = parent.context
        val itemView: View = LayoutInflater.from(parent.context).inflate(R.layout.apk_layout, parent, false)
        return ApkViewHolder(itemView)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * Every position is its own view type, so a holder is only reused for the same position.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }
}
