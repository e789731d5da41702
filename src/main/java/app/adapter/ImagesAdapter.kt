/*
 * Shows a grid of image thumbnails loaded with Glide and overlays cardDeleted on rows whose
 * checked flag is set. Taps and long presses go to HistoryItemClickListener and
 * HistoryItemLongClickListener. Each gets this adapter, the bound position, the holder and the
 * value 1. openFile hands a file to an external viewer through the Context captured in
 * onCreateViewHolder, so it needs at least one holder to have been created.
 */
package app.adapter

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.MimeTypeMap
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.Toast

import androidx.cardview.widget.CardView
import androidx.core.content.FileProvider
import androidx.recyclerview.widget.RecyclerView

import files.FileInfo as MediaItem
import app.callbacks.DeleteMediaSelectionCallback as DeleteSelectionCallback

import com.app.smartswitchmobile.transfermydata.R

import java.io.File

class ImagesAdapter(@JvmField val items: List<MediaItem>, @JvmField val deleteCallback: DeleteSelectionCallback) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Assigned in onCreateViewHolder. openFile reads it, and reading it before that throws.
     */
    lateinit var context: Context


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        context = parent.context
        return ImageHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.images_layout, parent, false)
        )
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val imageHolder = holder as ImageHolder
        try {
            // Both branches set visibility from checked, so a rebound holder always matches its
            // current item.
            val isDeleted = items[position].checked
            if (isDeleted) {
                imageHolder.cardDeleted.visibility = View.VISIBLE
            } else {
                imageHolder.cardDeleted.visibility = View.GONE
            }

            // A null path throws here and is caught below, which also skips attaching both click
            // listeners for that row. centerCrop fills the ImageView and crops the overflow.
            com.bumptech.glide.Glide.with(holder.itemView.context)
                .load(File(items[position].path!!))
                .listener(ImageRequestListener())
                .centerCrop().into(imageHolder.thumbnail)

            // The position passed in is fixed at bind time, so it stays correct only while items
            // does not shift before the next rebind.
            imageHolder.itemView.setOnClickListener(
                HistoryItemClickListener(
                    this, position, imageHolder,
                    1
                )
            )
            imageHolder.itemView.setOnLongClickListener(
                HistoryItemLongClickListener(
                    this,
                    position,
                    imageHolder,
                    1
                )
            )
        } catch (e: RuntimeException) {
            e.printStackTrace()
            Log.e("RuntimeException", "" + e.message)
        }
    }

    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * One view type per position means holders are reused only for the same row.
     * onCreateViewHolder ignores viewType.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }

    // fileName is the extension used for the MIME type lookup
    fun openFile(url: File?, fileName: String?) {
        // Every RuntimeException below is caught and printed, including the uninitialized context,
        // a null url, or a file outside the FileProvider's configured paths.
        try {
            val mimes = MimeTypeMap.getSingleton()
            // For example, "jpg" maps to "image/jpeg". A null or unknown extension gives null, so
            // the intent carries no MIME type.
            val type = mimes.getMimeTypeFromExtension(fileName)
            val intent = Intent(Intent.ACTION_VIEW)

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                intent.setDataAndType(
                    FileProvider.getUriForFile(
                        context!!,
                        context!!.applicationContext.packageName + ".provider",
                        url!!
                    ), type
                )
            } else {
                intent.setDataAndType(Uri.fromFile(url), type)
            }
            // The read grant lets the viewer open the content URI. NEW_TASK allows the start from
            // a context that is not an Activity.
            intent.flags = Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_ACTIVITY_NEW_TASK
            try {
                context.startActivity(intent)
            } catch (e: ActivityNotFoundException) {
                Toast.makeText(
                    context,
                    "No Application found to open this type of file.",
                    Toast.LENGTH_LONG
                ).show()
            }
        } catch (e: RuntimeException) {
            e.printStackTrace()
        }
    }

    class ImageHolder(view: View) : RecyclerView.ViewHolder(view) {
        private val llTop: LinearLayout = view.findViewById(R.id.llTop)
        @JvmField
        val cardDeleted: CardView = view.findViewById(R.id.cardDeleted)
        @JvmField
        val thumbnail: ImageView = view.findViewById(R.id.imgThumb)
        @JvmField
        val checkedIcon: ImageView = view.findViewById(R.id.imgChecked)

    }

}
