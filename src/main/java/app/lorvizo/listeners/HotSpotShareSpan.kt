/*
 * Clickable text span on the hotspot screen. When tapped, it opens a system chooser to share a
 * plain-text invite built from a fixed message and the current text of five TextViews. It draws
 * itself underlined in the off_white color.
 */
package app.lorvizo.listeners

import android.content.Intent
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView
import com.app.smartswitchmobile.transfermydata.R
import com.app.lorvizo.activities.HotSpotActivity

class HotSpotShareSpan (
    private val hotSpotActivity: HotSpotActivity,
    private val line1: TextView,
    private val line2: TextView,
    private val line3: TextView,
    private val line4: TextView,
    private val line5: TextView
): ClickableSpan(){
    override fun onClick(widget: View) {
        val shareIntent = Intent(Intent.ACTION_SEND)
        shareIntent.type = "text/plain"
        shareIntent.putExtra(Intent.EXTRA_SUBJECT, "Smart Switch")
        // Texts are read at tap time. For lines A to E, the header's trailing newline and space
        // come before A, then B to E each follow their own newline, with none after E.
        val shareMessage = StringBuilder()
            .append( "Heyy, Install this application to receive files instantly: https://play.google.com/store/apps/details?id=com.app.smartswitchmobile.transfermydata\n ")
            .append(line1.text).append('\n')
            .append(line2.text).append('\n')
            .append(line3.text).append('\n')
            .append(line4.text).append('\n')
            .append(line5.text)
            .toString()
        shareIntent.putExtra(Intent.EXTRA_TEXT, shareMessage)
        hotSpotActivity.startActivity(Intent.createChooser(shareIntent, "Share app via"))
    }

    override fun updateDrawState(ds: TextPaint) {
        super.updateDrawState(ds)
        ds.isUnderlineText = true
        ds.color = hotSpotActivity.resources.getColor(R.color.off_white)
    }
}
