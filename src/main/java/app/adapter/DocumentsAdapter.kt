/*
 * Lists documents by name and size text, and marks rows whose checked flag is set with the
 * cardDeleted overlay. Taps and long presses are handed to DocOpenClickListener and
 * DocSelectLongClickListener. Each gets this adapter, the position captured at bind time and the
 * holder. openFile launches an external viewer for a file, using the Context captured in
 * onCreateViewHolder, so it only works once at least one holder has been created.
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

import files.FileInfo as MediaItem
import app.callbacks.DeleteMediaSelectionCallback as DeleteSelectionCallback

import com.app.smartswitchmobile.transfermydata.R

import java.io.File

class DocumentsAdapter(@JvmField val items: List<MediaItem>, @JvmField val deleteCallback: DeleteSelectionCallback) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {


    /**
     * Set in onCreateViewHolder and read by openFile. Before the first holder exists, reading it
     * throws UninitializedPropertyAccessException.
     */
    lateinit var context: Context


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        context = parent.context
        return DocumentHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.documents_layout, parent, false)
        )
    }

    // fileName is the extension used for the MIME type lookup
    @Suppress("DEPRECATION")
    fun openFile(url: File?, fileName: String?) {
        // Any RuntimeException below is caught and only printed. That covers the uninitialized
        // context, a null url, and FileProvider rejecting a file outside its configured paths.
        try {
            val mimes = MimeTypeMap.getSingleton()
            // An extension such as "pdf" yields "application/pdf". A null or unknown extension
            // yields null, which leaves the intent without a MIME type.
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
            // The read grant lets the receiving app open the content URI. NEW_TASK lets
            // startActivity succeed even when the stored context is not an Activity.
            intent.flags = Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_ACTIVITY_NEW_TASK
            try {
                // When no installed app handles the type, ActivityNotFoundException is turned into
                // a toast instead of propagating.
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

        val documentHolder = holder as DocumentHolder
        try {
            var item = items[position]
            // The item's checked flag alone decides the overlay. Both branches set visibility, so
            // a rebound holder never keeps the previous row's state.
            val isDeleted = items[position].checked
            if (isDeleted) {
                documentHolder.cardDeleted.visibility = View.VISIBLE
            } else {
                documentHolder.cardDeleted.visibility = View.GONE
            }
            // INVISIBLE keeps the icon's space in the layout while never showing it in this list.
            documentHolder.checkedIcon.visibility = View.INVISIBLE
            documentHolder.fileName.text = item.name
            documentHolder.fileSize.text = item.sizeText

            // The position is captured at bind time, so these listeners rely on items not shifting
            // until the row is rebound.
            documentHolder.itemView.setOnClickListener(
                DocOpenClickListener(
                    this,
                    position,
                    documentHolder
                )
            )
            documentHolder.itemView.setOnLongClickListener(
                DocSelectLongClickListener(
                    this,
                    position,
                    documentHolder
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
     * Each position gets its own view type, so RecyclerView only reuses a holder for the same row,
     * and onCreateViewHolder ignores viewType.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }


    class DocumentHolder(view: View) : RecyclerView.ViewHolder(view) {
        private val llTop: LinearLayout = view.findViewById(R.id.llTop)
        @JvmField
        val cardDeleted: RelativeLayout = view.findViewById(R.id.cardDeleted)
        private val llPreview: LinearLayout = view.findViewById(R.id.llPreview)
        @JvmField
        val thumbnail: ImageView = view.findViewById(R.id.imgThumb)
        @JvmField
        val checkedIcon: ImageView = view.findViewById(R.id.imgChecked)
        val fileName: TextView = view.findViewById(R.id.fileName)
        val fileSize: TextView = view.findViewById(R.id.fileSize)
        val fileDate: TextView = view.findViewById(R.id.fileDate)
    }
}
