/*
 * Supplies the pager with five FileChoosingFragment pages, one per file category.
 */
package app.filechooser

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

class SectionsPagerAdapter(private val context: Context, fm: FragmentManager) : FragmentPagerAdapter(fm) {
    override fun getItem(position: Int): Fragment {
        // Zero-based positions become section numbers: position 0 is images (1), position 4 is
        // apps (5).
        return FileChoosingFragment.newInstance(position + 1)
    }

    override fun getCount(): Int {
        // One page per category: images, videos, audio, documents, apps.
        return 5
    }
}
