/*
 * Robolectric tests of the received-files history screen against real files in the download
 * folder. setUp writes two images, one audio file and one PDF there. sectionList switches the
 * pager and spins the main looper until that tab's fragment has loaded, and layout sizes a list so
 * it creates rows to click. tearDown removes the directories setUp had to create.
 */
package app.history

import android.content.Intent
import android.os.Looper
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import com.app.lorvizo.activities.HistoryActivity
import com.app.smartswitchmobile.transfermydata.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowEnvironment
import java.io.File
import java.nio.file.Paths

/** History of received files: listing, open, select-and-delete, empty state. */
@RunWith(RobolectricTestRunner::class)
class HistoryActivityTest {
    private lateinit var folder: File
    private lateinit var created: File

    @Before
    fun setUp() {
        val context = RuntimeEnvironment.getApplication()
        folder = File(context.getString(R.string.download_path))
        // Keeps the outermost missing ancestor, so tearDown deletes exactly the directories mkdirs
        // creates. For /a/b/c where only /a exists, that is /a/b. If the folder already exists,
        // the folder itself and its contents go in tearDown.
        created = generateSequence(folder) { it.parentFile }.lastOrNull { !it.exists() } ?: folder
        folder.mkdirs()
        // Sets the external storage root that Environment reports during the test.
        ShadowEnvironment.setExternalStorageDirectory(Paths.get("/storage/emulated/0"))
        listOf("a.jpg", "b.png", "song.mp3", "report.pdf").forEach { File(folder, it).writeText("x") }
    }

    @After
    fun tearDown() {
        created.deleteRecursively()
    }

    private fun sectionList(activity: HistoryActivity, page: Int): RecyclerView {
        activity.binding.viewPager.currentItem = page
        // Section numbers are one-based, so page 0 is section 1.
        val fragment = activity.supportFragmentManager.fragments.filterIsInstance<HistoryFragment>()
            .first { it.arguments?.getInt("section_number") == page + 1 }
        // loadHistory reads the folder on the IO dispatcher, then posts to the main looper.
        repeat(250) {
            shadowOf(Looper.getMainLooper()).idle()
            // A tab is ready once it has an adapter or shows the not-found text. 250 rounds of 20
            // ms allow about five seconds before the list is returned as it is.
            if (fragment.binding!!.allRecyclerView.adapter != null || fragment.binding!!.txtNotFound.visibility == View.VISIBLE) return fragment.binding!!.allRecyclerView
            Thread.sleep(20)
        }
        return fragment.binding!!.allRecyclerView
    }

    private fun layout(list: RecyclerView) {
        // A detached RecyclerView has no child rows until it is measured and laid out; 1080 by
        // 1920 leaves room for the rows clicked.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)
    }

    @Test
    fun listsEachKindAndOpensATappedFile() {
        val activity = Robolectric.buildActivity(HistoryActivity::class.java).setup().get()
        val images = sectionList(activity, 0)
        // a.jpg and b.png both land in the first tab.
        assertEquals(2, images.adapter!!.itemCount)
        layout(images)
        images.getChildAt(0).performClick()
        val started = shadowOf(activity.application).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, started.action)
        // The viewer gets a content URI for the file, not a file URI.
        assertEquals("content", started.data!!.scheme)
        assertTrue(started.type!!.startsWith("image/"))
        // Audio and documents open through their own listeners, each with the file's MIME type.
        for ((page, type) in listOf(2 to "audio/mpeg", 3 to "application/pdf")) {
            val list = sectionList(activity, page)
            assertEquals(1, list.adapter!!.itemCount)
            layout(list)
            list.getChildAt(0).performClick()
            assertEquals(type, shadowOf(activity.application).nextStartedActivity.type)
        }
    }

    @Test
    fun selectingTwoAndDeletingRemovesThemFromFolderAndList() {
        val activity = Robolectric.buildActivity(HistoryActivity::class.java).setup().get()
        val images = sectionList(activity, 0)
        layout(images)
        images.getChildAt(0).performLongClick()
        // The long press starts selection, after which a plain click adds the second row to it
        // instead of opening it.
        images.getChildAt(1).performClick()
        val fragment = activity.supportFragmentManager.fragments.filterIsInstance<HistoryFragment>()
            .first { it.arguments?.getInt("section_number") == 1 }
        fragment.binding!!.cardDelete.performClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        // Idling lets the delete finish and the list refresh before the checks.
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(File(folder, "a.jpg").exists())
        assertFalse(File(folder, "b.png").exists())
        assertTrue(File(folder, "song.mp3").exists())
        // Deleting both images empties the tab, which then shows the not-found text like any empty
        // tab.
        assertEquals(0, images.adapter!!.itemCount)
        assertEquals(View.VISIBLE, fragment.binding!!.txtNotFound.visibility)
    }

    @Test
    fun anEmptyTabShowsTheNotFoundText() {
        val activity = Robolectric.buildActivity(HistoryActivity::class.java).setup().get()
        // Page 1 is the video tab, and setUp writes no video.
        val list = sectionList(activity, 1)
        val fragment = activity.supportFragmentManager.fragments.filterIsInstance<HistoryFragment>()
            .first { it.arguments?.getInt("section_number") == 2 }
        assertEquals(View.VISIBLE, fragment.binding!!.txtNotFound.visibility)
        assertEquals("No Videos Found!", fragment.binding!!.txtNotFound.text.toString())
        // The empty tab gets no adapter; sectionList stopped waiting because the not-found text
        // showed.
        assertEquals(null, list.adapter)
    }
}
