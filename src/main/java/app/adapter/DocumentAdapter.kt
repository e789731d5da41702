/*
 * Binds FileInfo entries to documents_layout rows for FileChoosingActivity, but only fills in rows
 * whose size is above zero. For those rows the box is drawn from the shared
 * Controller.fileRegistry. A MultiClickListener that holds the holder, the adapter and the entry
 * is attached on each bind.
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
import app.lorvizo.listeners.MultiClickListener
import files.FileInfo
import com.app.smartswitchmobile.transfermydata.R
import com.app.lorvizo.activities.Controller
import com.app.lorvizo.activities.FileChoosingActivity

class DocumentAdapter(
    @JvmField
    val activity: FileChoosingActivity,
    @JvmField
    val items: List<FileInfo>
) :
    RecyclerView.Adapter<ViewHolder>() {
    lateinit var context: Context
    class DocumentViewHolder constructor(view: View) : ViewHolder(view) {
        val llTop: LinearLayout = view.findViewById(R.id.llTop)
        val preview: LinearLayout = view.findViewById(R.id.llPreview)
        @JvmField
        val thumbnail: ImageView = view.findViewById(R.id.imgThumb)
        @JvmField
        val checkedIcon: ImageView = view.findViewById(R.id.imgChecked)
        val fileName: TextView = view.findViewById(R.id.fileName)
        val fileSize: TextView = view.findViewById(R.id.fileSize)
        val fileDate: TextView = view.findViewById(R.id.fileDate)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder as DocumentViewHolder
        try {
            val item = items[position]
            // A zero or negative size skips all binding. Name, size and box stay as inflated, and
            // the adapter sets no click listener on the row. Because each position has its own
            // view type, such a holder is never reused for a row that has content.
            if(item.size>0) {
                if (Controller.fileRegistry.isChecked(item)) {
                    holder.checkedIcon.setImageResource(R.drawable.ic_baseline_check_box_24)
                } else {
                    holder.checkedIcon.setImageResource(R.drawable.ic_baseline_check_box_outline_blank_24)
                }
                holder.fileName.text = item.name
                holder.fileSize.text = item.sizeText
                holder.itemView.setOnClickListener(
                    MultiClickListener(
                        holder, this,
                        item, 1
                    )
                )
            }
        } catch (e: RuntimeException) {
            // A RuntimeException during binding is logged, and the row is left as far as it got.
            e.printStackTrace()
            Log.e("RuntimeException", "" + e.message)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        context = parent.context
        val itemView: View = LayoutInflater.from(parent.context).inflate(R.layout.documents_layout, parent, false)
        return DocumentViewHolder(itemView)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * Returning the position gives every row its own view type, so no holder moves between rows.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }
}
