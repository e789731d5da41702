/*
 * Makes part of the scanner screen's text a clickable link that shares an install message, the
 * store link and the current text of five TextViews through a share chooser.
 */
package app.lorvizo.listeners

import android.content.Intent
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView
import com.app.smartswitchmobile.transfermydata.R
import com.app.lorvizo.activities.ScannerActivity

class ShareLinkSpan(
    val activity: ScannerActivity,
    val line1: TextView,
    val line2: TextView,
    val line3: TextView,
    val line4: TextView,
    val line5: TextView
) :
    ClickableSpan() {
    /**
     * Builds a plain-text ACTION_SEND intent whose body joins the store link and the five lines
     * with newlines, read at click time so the latest text is shared; the chooser lets the user
     * pick the target app.
     */
    override fun onClick(widget: View) {
        val sharingIntent = Intent(Intent.ACTION_SEND)
        sharingIntent.type = "text/plain"
        val shareBodyText =
            "Heyy, Install this application to send files instantly:" + " https://play.google.com/store/apps/details?id=com.app.smartswitchmobile.transfermydata\n " + line1.text.toString()+"\n"+ line2.text.toString()+"\n"+line3.text.toString()+"\n"+line4.text.toString()+"\n"+line5.text.toString()
        sharingIntent.putExtra(Intent.EXTRA_SUBJECT, "Smart Switch")
        sharingIntent.putExtra(Intent.EXTRA_TEXT, shareBodyText)
        activity.startActivity(
            Intent.createChooser(
                sharingIntent,
                "Share app via"
            )
        )
    }

    /**
     * Draws the link underlined in the off-white color.
     */
    override fun updateDrawState(ds: TextPaint) {
        // The base ClickableSpan styling is applied first, so the two lines below take precedence.
        super.updateDrawState(ds)
        ds.isUnderlineText = true
        ds.color = activity.resources.getColor(R.color.off_white)
    }
}
