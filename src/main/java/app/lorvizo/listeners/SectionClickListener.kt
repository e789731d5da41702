package app.lorvizo.listeners

import android.view.View
import app.history.HistoryFragment
import com.app.lorvizo.activities.HistoryActivity
import com.app.smartswitchmobile.transfermydata.R

/**
 * The history section's "clear" card: unmarks every item, resets the shared selection counters and
 * hides the delete bar.
 */
class SectionClickListener(private val fragment: HistoryFragment, private val kind: Int) : View.OnClickListener {
    override fun onClick(view: View?) {
        for (item in fragment.dataList) {
            item.selected = false
        }
        fragment.arrayFilled = false
        fragment.hasData = false
        HistoryActivity.pendingCount = 0
        HistoryActivity.adReady = false
        fragment.binding?.let {
            it.checkAll.setImageResource(R.drawable.ic_circle_white)
            it.deleteFrame.visibility = View.GONE
        }
        fragment.notifyAdapters()
    }
}
