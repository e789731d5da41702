/*
 * Shows video files to pick from, one row per entry of items, each with a Glide thumbnail and a
 * tick icon. The tick follows the shared Controller.fileRegistry at bind time, not a flag on the
 * item. Taps go to MultiClickListener with this adapter, the holder, the item and the value 2. The
 * Context is captured when the first holder is created.
 */
package app.adapter

import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout

import androidx.recyclerview.widget.RecyclerView

import files.FileInfo as MediaItem
import app.lorvizo.listeners.MultiClickListener

import com.app.smartswitchmobile.transfermydata.R
import com.app.lorvizo.activities.Controller
import com.app.lorvizo.activities.FileChoosingActivity

import java.io.File

class ChooserVideoAdapter(val activity: FileChoosingActivity, val items: List<MediaItem>) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Assigned in onCreateViewHolder, so reading it before any holder exists throws.
     */
    lateinit var context: Context



    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        context = parent.context
        return ChooserVideoHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.video_layout, parent, false)
        )
    }



    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val videoHolder = holder as ChooserVideoHolder
        try {
            var item = items[position]


            // The tick is read from the registry on each bind, and both branches set visibility,
            // so a row reflects a selection change once it is rebound.
            if (Controller.fileRegistry.isSelected(item)){
                videoHolder.checkedIcon.visibility = View.VISIBLE
            }else{
                videoHolder.checkedIcon.visibility = View.GONE
            }


            // If path is null, toString() yields "null", so Glide is handed a nonexistent file and
            // its load fails instead of this method throwing. The click listener below is still
            // attached.
            com.bumptech.glide.Glide.with(holder.itemView.context)
                .load(File(item.path.toString()))
                .listener(ChooserVideoRequestListener())
                .centerCrop().into(videoHolder.thumbnail)

            videoHolder.itemView.setOnClickListener(MultiClickListener(videoHolder, this, item,
                2
            ))


        } catch (e: RuntimeException) {
            e.printStackTrace()
            Log.e("RuntimeException", "" + e.message)
        }
    }

    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * One view type per position means holders are only reused for the same row, and
     * onCreateViewHolder ignores viewType.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }

    class ChooserVideoHolder(view: View) : RecyclerView.ViewHolder(view) {
        private val llTop: LinearLayout = view.findViewById(R.id.llTop)
        @JvmField
        val thumbnail: ImageView = view.findViewById(R.id.imgThumb)
        @JvmField
        val checkedIcon: ImageView = view.findViewById(R.id.imgChecked)
    }
}
