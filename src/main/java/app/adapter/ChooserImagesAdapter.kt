/*
 * Shows a grid of media files to pick from, one row per entry of items, each with a Glide
 * thumbnail and a tick icon. The tick follows the shared Controller.fileRegistry at bind time
 * rather than any flag on the item. Taps are handed to ActionClickListener together with this
 * adapter, the holder and the item. The Context is captured when the first holder is created.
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

import com.app.smartswitchmobile.transfermydata.R
import com.app.lorvizo.activities.Controller
import com.app.lorvizo.activities.FileChoosingActivity

import java.io.File

class ChooserImagesAdapter(
    @JvmField
    val activity: FileChoosingActivity,
    @JvmField
    val items: List<MediaItem>) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Set from the parent in onCreateViewHolder, so reading it before any holder has been created
     * throws.
     */
    lateinit var context: Context



    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        context = parent.context
        return ChooserImageHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.images_layout, parent, false)
        )
    }



    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        Log.e("aaaaaasssssssssssss", "aaaaaaaa   ")
        val imageHolder = holder as ChooserImageHolder
        try {
            var item = items[position]


            // The selection is looked up in the registry on every bind, so a row only shows a
            // changed selection after it is rebound. Both branches set the visibility, so a
            // rebound holder never keeps its old tick state.
            if (Controller.fileRegistry.isSelected(item)){
                Log.e("aaaaaasssssssssssss", "aaaaaaaaaaaaaaa   "+position)
                imageHolder.checkedIcon.visibility = View.VISIBLE
            }else{
                Log.e("aaaaaasssssssssssss", "aaaaaaaaaaaaaaa 666666  "+position)
                imageHolder.checkedIcon.visibility = View.GONE
            }


            // Glide.with ties the load to the row's context, and centerCrop scales the image to
            // fill the ImageView and crops the overflow.
            com.bumptech.glide.Glide.with(holder.itemView.context)
                .load(File(item.path))
                .listener(ChooserImageRequestListener())
                .centerCrop().into(imageHolder.thumbnail)

            imageHolder.itemView.setOnClickListener(ActionClickListener(imageHolder, this, item,
                0))


        } catch (e: RuntimeException) {
            e.printStackTrace()
            Log.e("RuntimeException", "" + e.message)
        }
    }

    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * Returning the position gives each row its own view type, so RecyclerView only reuses a
     * holder for the same position. The viewType passed to onCreateViewHolder is ignored.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }

    class ChooserImageHolder(view: View) : RecyclerView.ViewHolder(view) {
        private val llTop: LinearLayout = view.findViewById(R.id.llTop)
        @JvmField
        val thumbnail: ImageView = view.findViewById(R.id.imgThumb)
        @JvmField
        val checkedIcon: ImageView = view.findViewById(R.id.imgChecked)
    }
}
