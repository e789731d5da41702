/*
 * Binds FileInfo entries to audio_layout rows for FileChoosingActivity, filling in name and size
 * and drawing a checked or empty box from the shared Controller.fileRegistry. No thumbnail is set
 * here, so the row shows whatever the layout provides. Every bind installs a new
 * FileSelectClickListener that carries the holder, this adapter and the entry, so the listener
 * refers to the entry now at that position.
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
import files.FileInfo
import com.app.smartswitchmobile.transfermydata.R
import com.app.lorvizo.activities.Controller
import com.app.lorvizo.activities.FileChoosingActivity

class AudioAdapter(
    @JvmField
    val activity: FileChoosingActivity,
    @JvmField
    val items: List<FileInfo>
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Assigned from the parent in onCreateViewHolder, and uninitialised until the first holder is
     * created.
     */
    lateinit var context: Context
    class AudioViewHolder constructor(view: View) : RecyclerView.ViewHolder(view) {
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

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        holder as AudioViewHolder
        try {
            val item = items[position]
            // Checked state comes from the registry that ApkAdapter and DocumentAdapter also read,
            // not from the entry itself.
            if(Controller.fileRegistry.isChecked(item))
            {
                holder.checkedIcon.setImageResource(R.drawable.ic_baseline_check_box_24)
            }
            else
            {
                holder.checkedIcon.setImageResource(R.drawable.ic_baseline_check_box_outline_blank_24)
            }
            holder.fileName.text = item.name
            holder.fileSize.text = item.sizeText

            holder.itemView.setOnClickListener(
                FileSelectClickListener(
                    holder, this,
                    item
                )
            )
        } catch (e: RuntimeException) {
            // A RuntimeException here is logged and leaves the row only partly bound.
            e.printStackTrace()
            Log.e("RuntimeException", "" + e.message)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        context = parent.context
        val itemView: View = LayoutInflater.from(parent.context).inflate(R.layout.audio_layout, parent, false)
        return AudioViewHolder(itemView)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * One view type per position stops holders from moving between rows.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }
}
