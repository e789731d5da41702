package app.filechooser

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.fragment.app.e0_2
import androidx.fragment.app.z_2

class SectionsPagerAdapter(private val context: Context, fm: z_2) : e0_2(fm) {
    override fun j(position: Int): Fragment {
        // Positions start at 0 and sections at 1, so position 0 shows images.
        return FileChoosingFragment.newInstance(position + 1)
    }

    override fun c() {
    }
}
