/*
 * Shows video thumbnails loaded with Glide and overlays cardDeleted on rows whose checked flag is
 * set. Taps and long presses go to FileOpenClickListener and FileSelectLongClickListener. Each
 * gets this adapter, the bound position, the holder and the value 1. openFile passes a file to an
 * external viewer using the Context captured in onCreateViewHolder, so it needs at least one
 * holder to exist first.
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

class VideoAdapter(@JvmField val items: List<MediaItem>, @JvmField val deleteCallback: DeleteSelectionCallback) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Set in onCreateViewHolder. openFile reads it, and reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var context: Context


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        context = parent.context
        return VideoHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.video_layout, parent, false)
        )
    }

    // fileName is the extension used for the MIME type lookup
    fun openFile(url: File?, fileName: String?) {
        // Any RuntimeException below is caught and printed. That covers the uninitialized context,
        // a null url, and a file outside the FileProvider's configured paths.
        try {
            val mimes = MimeTypeMap.getSingleton()
            // For example, "mp4" maps to "video/mp4". A null or unknown extension gives null,
            // leaving the intent untyped.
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
            // The read grant lets the target app open the content URI. NEW_TASK lets the start
            // succeed from a non-Activity context.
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




    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val videoHolder = holder as VideoHolder
        try {
            var item = items[position]
            // Both branches set visibility from checked, so a rebound holder shows only its
            // current item's state.
            val isDeleted = items[position].checked
            if (isDeleted) {
                videoHolder.cardDeleted.visibility = View.VISIBLE
            } else {
                videoHolder.cardDeleted.visibility = View.GONE
            }

            // If path is null, toString() yields "null", so Glide gets a nonexistent file and the
            // load fails rather than throwing here. The listeners below are still attached.
            com.bumptech.glide.Glide.with(holder.itemView.context)
                .load(File(item.path.toString()))
                .listener(VideoRequestListener())
                .centerCrop().into(videoHolder.thumbnail)
            // The position is captured at bind time, so these listeners depend on items not
            // shifting before the row is rebound.
            videoHolder.itemView.setOnClickListener(
                FileOpenClickListener(this, position, videoHolder,
                    1
                )
            )
            videoHolder.itemView.setOnLongClickListener(
                FileSelectLongClickListener(this, position, videoHolder,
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
     * Each row has its own view type, so holders are reused only for the same position, and
     * onCreateViewHolder ignores viewType.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }

    class VideoHolder(view: View) : RecyclerView.ViewHolder(view) {
        private val llTop: LinearLayout = view.findViewById(R.id.llTop)

        @JvmField
        val thumbnail: ImageView = view.findViewById(R.id.imgThumb)
        @JvmField
        val checkedIcon: ImageView = view.findViewById(R.id.imgChecked)
        @JvmField
        val cardDeleted: CardView = view.findViewById(R.id.cardDeleted)


    }
}
