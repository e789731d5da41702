/*
 * Lists FileInfo entries in audio_layout rows for deletion. It shows a delete overlay when an
 * entry's selected flag is set and hides the checkbox. A tap goes to FileOpenClickListener and a
 * long press to FileSelectLongClickListener, and each is given the adapter, the position and the
 * holder. openFile starts a viewer through an ACTION_VIEW intent and needs context, which exists
 * only after onCreateViewHolder has run once.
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
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast
import androidx.core.content.FileProvider
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.ViewHolder
import files.FileInfo
import com.app.smartswitchmobile.transfermydata.R
import java.io.File
import app.callbacks.DeleteMediaSelectionCallback

class AudioDeleteAdapter(
    @JvmField
    val items: List<FileInfo>,
    val deleteMediaSelectionCallback: DeleteMediaSelectionCallback
) : RecyclerView.Adapter<ViewHolder>() {
    @JvmField
    val callback = deleteMediaSelectionCallback
    lateinit var context: Context

    class AudioDeleteViewHolder constructor(view: View) : ViewHolder(view) {
        val llTop: LinearLayout = view.findViewById(R.id.llTop)
        @JvmField
        val deleteOverlay : RelativeLayout = view.findViewById(R.id.cardDeleted)
        val preview: LinearLayout = view.findViewById(R.id.llPreview)
        val thumbnail: ImageView = view.findViewById(R.id.imgThumb)
        val checkedIcon: ImageView = view.findViewById(R.id.imgChecked)
        val fileName: TextView = view.findViewById(R.id.fileName)
        val fileSize: TextView = view.findViewById(R.id.fileSize)
        val fileDate: TextView = view.findViewById(R.id.fileDate)
    }

    /**
     * The intent type is looked up from the extension, which MimeTypeMap expects without a dot:
     * "mp3" gives audio/mpeg, and an unknown extension gives a null type. If context is not yet
     * set or FileProvider rejects the file, the RuntimeException is caught and only printed.
     */
    fun openFile(url: File, extension: String) {
        try {
            val handler = MimeTypeMap.getSingleton()
            val intent = Intent(Intent.ACTION_VIEW)
            val type = handler.getMimeTypeFromExtension(extension)
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                intent.setDataAndType(FileProvider.getUriForFile(context,context.applicationContext.packageName +".provider",url),type);
            } else {
                intent.setDataAndType(Uri.fromFile(url), type);
            }
            // NEW_TASK lets a non-activity context start the viewer, and the grant gives that app
            // read access to the content URI.
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_GRANT_READ_URI_PERMISSION
            try {
                context.startActivity(intent)
            } catch (e: ActivityNotFoundException) {
                // Shown when no installed app accepts the intent.
                Toast.makeText(context,"No Application found to open this type of file.",Toast.LENGTH_LONG).show()
            }
        } catch (e: java.lang.RuntimeException) {
            e.printStackTrace()
        }
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder as AudioDeleteViewHolder
        try {
            val item = items[position]
            if(items[position].selected)
            {
                holder.deleteOverlay.visibility=View.VISIBLE
            }
            else
            {
                holder.deleteOverlay.visibility=View.GONE
            }
            // Hidden rather than removed, so the row keeps its layout.
            holder.checkedIcon.visibility=View.INVISIBLE

            holder.fileName.text = item.name
            holder.fileSize.text = item.sizeText

            holder.itemView.setOnClickListener(
                FileOpenClickListener(
                    this, position, holder,
                    0
                )
            )
            holder.itemView.setOnLongClickListener(
                FileSelectLongClickListener(
                    this, position, holder,
                    0
                )
            )
        } catch (e: RuntimeException) {
            e.printStackTrace()
            Log.e("RuntimeException", "" + e.message)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        context = parent.context
        val itemView: View =
            LayoutInflater.from(parent.context).inflate(R.layout.audio_layout, parent, false)
        return AudioDeleteViewHolder(itemView)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * Each position has its own view type, so a holder is reused only for that position.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }


}
