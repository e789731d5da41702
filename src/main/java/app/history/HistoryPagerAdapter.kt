/*
 * Feeds a view pager five HistoryFragment pages, handing each its 1-based section number through
 * the fragment arguments.
 */
package app.history

import android.content.Context
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

/** The five history sections; page n shows HistoryFragment with "section_number" n + 1. */
class HistoryPagerAdapter(private val context: Context, fm: FragmentManager) : FragmentPagerAdapter(fm) {
    override fun getItem(position: Int): Fragment {
        return HistoryFragment().apply {
            // Position 0 becomes section 1 and position 4 section 5.
            arguments = Bundle().apply { putInt("section_number", position + 1) }
        }
    }

    override fun getCount(): Int {
        return 5
    }
}
