/*
 * Robolectric tests of picking files to send. A fake device is built with six files on external
 * storage, a content provider that answers MediaStore queries from that storage, one launchable
 * installed app and full storage statistics. The view model loads that device once per test before
 * any screen opens. The tests then open the chooser on a given tab or open the clone screen, click
 * rows, tabs and buttons, and check the selected count, the static selection map in Controller and
 * the next started activity. The helpers find a tab's page by the pager's fragment tag and lay out
 * its list so its rows can be read.
 */
package com.app.lorvizo.activities

import android.app.Activity
import android.content.ContentProvider
import android.content.ContentValues
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.content.pm.ResolveInfo
import android.database.MatrixCursor
import android.net.Uri
import android.os.Environment
import android.os.Looper
import android.provider.MediaStore
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.adapters.DispatchRunnable2
import app.storage.BackgroundViewModel
import com.app.smartswitchmobile.transfermydata.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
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
import org.robolectric.shadows.ShadowStatFs
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.util.concurrent.TimeUnit

/** Choosing what to send: the chooser's five tabs and the clone screen's categories. */
@RunWith(RobolectricTestRunner::class)
class FileChooserTest {
    private val app = RuntimeEnvironment.getApplication()
    private lateinit var vm: BackgroundViewModel

    /**
     * Runs main-looper tasks due within the next two seconds of Robolectric's clock, so posted
     * loading and UI updates land before the assertions.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(2, TimeUnit.SECONDS)

    /** Two images, a video, an audio file, a document (MediaStore rows of real files) and one installed app. */
    @Before
    fun device() {
        val root = ShadowEnvironment.addExternalDir("sdcard")
        ShadowEnvironment.setExternalStorageDirectory(root.toPath())
        root.listFiles()?.forEach { it.deleteRecursively() } // what other tests left there
        // Sizes are in bytes, and the screens format them by thousands: 3000 shows as "3.00 kB",
        // and the two images together make 3000 bytes.
        mapOf("a.jpg" to 2000, "b.png" to 1000, "c.mp4" to 5000, "d.mp3" to 3000, "e.pdf" to 1500, "notes.apk" to 7000)
            .forEach { (name, size) -> File(root, name).writeBytes(ByteArray(size)) }
        // Every MediaStore query the app makes during the tests is answered by MediaIndex below.
        Robolectric.setupContentProvider(MediaIndex::class.java, MediaStore.AUTHORITY)
        // The app's package file is the 7000-byte notes.apk, so the apps tab can show its size as
        // "7.00 kB".
        val appInfo = ApplicationInfo().apply { packageName = "com.example.notes"; sourceDir = "$root/notes.apk"; publicSourceDir = sourceDir }
        val pm = shadowOf(app.packageManager)
        pm.installPackage(PackageInfo().apply { packageName = "com.example.notes"; applicationInfo = appInfo })
        // A launcher entry labelled "Notes" makes the package show up in launcher-intent queries.
        pm.addResolveInfoForIntent(Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER), ResolveInfo().apply {
            nonLocalizedLabel = "Notes"
            activityInfo = ActivityInfo().apply { packageName = "com.example.notes"; name = "Main"; applicationInfo = appInfo }
        })
        ShadowStatFs.registerStats(Environment.getDataDirectory(), 100, 0, 0) // a full phone
        // Both data and external storage report 100 blocks with none free or available, which
        // gives the "0 B" free and 100 percent used checked below.
        ShadowStatFs.registerStats(root, 100, 0, 0)
        // The static selection map and app list are emptied and the first-launch flag is set, so
        // nothing from an earlier test carries over.
        Controller.fileInfoMap.clear()
        BackgroundViewModel.apkFiles = ArrayList()
        SplashScreen.isFirstLaunch = true
        vm = BackgroundViewModel()
        vm.loadFiles(Robolectric.buildActivity(Activity::class.java).get())
        // Loading finishes off the test thread. This waits up to about ten seconds of real time,
        // idling the looper each round, until the app list is filled, and goes on regardless after
        // that.
        for (i in 0 until 100) { if (BackgroundViewModel.apkFiles.isNotEmpty()) break; Thread.sleep(100); idle() }
    }

    /** MediaStore as the device serves it: a row (path, name, size) for every file on the storage. */
    class MediaIndex : ContentProvider() {
        override fun onCreate() = true
        /**
         * Every query, whatever its uri, selection or order, lists every file in the storage root,
         * with the projection's three columns taken as path, name and size. Narrowing the rows to
         * one kind of file is left to the code under test.
         */
        override fun query(uri: Uri, p: Array<String>?, s: String?, a: Array<String>?, o: String?) = MatrixCursor(p)
            .apply { Environment.getExternalStorageDirectory().listFiles()!!.forEach { addRow(arrayOf(it.path, it.name, it.length())) } }
        /**
         * Writes and type lookups are not supported: they return null or zero.
         */
        override fun getType(uri: Uri): String? = null
        override fun insert(uri: Uri, v: ContentValues?): Uri? = null
        override fun delete(uri: Uri, s: String?, a: Array<String>?) = 0
        override fun update(uri: Uri, v: ContentValues?, s: String?, a: Array<String>?) = 0
    }

    /**
     * The "CurrentItem" extra picks the page the pager opens on. Setup and visible create the
     * views, and idle lets the lists fill.
     */
    private fun chooser(tab: Int) = Robolectric.buildActivity(FileChoosingActivity::class.java,
        Intent(app, FileChoosingActivity::class.java).putExtra("CurrentItem", tab)).setup().visible().get().also { idle() }

    /**
     * Pager fragments are tagged with the pager's id and their position. Measuring and laying the
     * list out at 480 by 800 binds the visible rows so row() can read them.
     */
    private fun rows(chooser: FileChoosingActivity, tab: Int): RecyclerView =
        chooser.supportFragmentManager.findFragmentByTag("android:switcher:${R.id.viewPager}:$tab")!!
            .requireView().findViewById<RecyclerView>(R.id.allRecyclerView).also { it.measure(0, 0); it.layout(0, 0, 480, 800) }

    private fun page(chooser: FileChoosingActivity, tab: Int) = chooser.supportFragmentManager
        .findFragmentByTag("android:switcher:${R.id.viewPager}:$tab")!!.requireView() as androidx.swiperefreshlayout.widget.SwipeRefreshLayout

    /**
     * Throws if the row at that position has no bound holder, as when it lies outside the laid-out
     * area.
     */
    private fun row(list: RecyclerView, pos: Int): View = list.findViewHolderForAdapterPosition(pos)!!.itemView

    @Test
    fun eachTabListsTheDeviceFilesWithSizesAndRowClicksCountTheChoice() {
        assertEquals("0 B", vm.freeSize.value) // a full phone: formatSize(0)
        assertEquals(100f, vm.usedPercent.value)
        // Indexed by tab: images, videos, audio, documents, apps. A null entry skips the name
        // check for that tab.
        val named = listOf(null, null, "d.mp3" to "3.00 kB", "e.pdf" to "1.50 kB", "Notes" to "7.00 kB") // images and videos: thumbnails
        for (tab in 0..4) {
            val chooser = chooser(tab)
            val list = rows(chooser, tab)
            named[tab]?.let { (name, size) ->
                val i = (0 until list.adapter!!.itemCount).first { row(list, it).findViewById<TextView>(R.id.fileName).text == name }
                assertEquals(size, row(list, i).findViewById<TextView>(R.id.fileSize).text.toString())
            }
            // Expects two images and one file each for videos, audio and documents; the apps tab's
            // count is not checked.
            if (tab < 4) assertEquals(if (tab == 0) 2 else 1, list.adapter!!.itemCount)
            // Each earlier tab left one choice. On tab 2, for example, the count goes from 2 to 3
            // on select and back to 2 on unselect, and the third click selects again to carry the
            // choice into the next tab.
            row(list, 0).performClick()
            assertEquals("${tab + 1}", chooser.binding.btnSelected.text.toString())
            row(list, 0).performClick()
            assertEquals("$tab", chooser.binding.btnSelected.text.toString())
            row(list, 0).performClick()
        }
        // One choice is kept from each of the five tabs.
        assertEquals(5, Controller.fileInfoMap.size)
    }

    @Test
    fun pullToRefreshReadsTheDeviceAgainAndKeepsTheChoice() {
        // Tab 3 holds documents, which at first is only e.pdf.
        val chooser = chooser(3)
        row(rows(chooser, 3), 0).performClick()
        File(Environment.getExternalStorageDirectory(), "f.txt").writeBytes(ByteArray(800)) // copied on after the first count
        val page = page(chooser, 3)
        // A pull shows the spinner and hands the layout's listener (private in the library) the refresh.
        page.isRefreshing = true
        val listener = page.javaClass.getDeclaredField("mListener").apply { isAccessible = true }.get(page)
        (listener as androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener).onRefresh()
        // The refresh ends on its own thread, so this polls for up to about ten seconds until the
        // spinner stops.
        for (i in 0 until 100) { if (!page(chooser, 3).isRefreshing) break; Thread.sleep(100); idle() }
        assertEquals(false, page(chooser, 3).isRefreshing)
        val list = rows(chooser, 3)
        // The list now holds e.pdf plus the new f.txt.
        assertEquals(2, list.adapter!!.itemCount)
        val pdf = (0 until 2).first { row(list, it).findViewById<TextView>(R.id.fileName).text == "e.pdf" }
        val mark = row(list, pdf).findViewById<ImageView>(R.id.imgChecked).drawable
        // The pdf row still shows the checked box, and the count stays 1 because the new file is
        // not chosen.
        assertEquals(R.drawable.ic_baseline_check_box_24, shadowOf(mark).createdFromResId)
        assertEquals("1", chooser.binding.btnSelected.text.toString())
    }

    @Test
    fun tabBarSwitchesThePageAndMarksOnlyItsTab() {
        val chooser = chooser(15) // the home's "send" card: first tab
        with(chooser.binding.tabBar) {
            val marks = listOf(indicator0, indicator1, indicator2, indicator3, indicator4)
            assertEquals(0, chooser.binding.viewPager.currentItem)
            // Clicking out of order means every step moves to a different page. Each tab view is
            // paired with the page index it should open.
            listOf(tabFifth, tabSecond, tabFourth, tabThird, tabFirst).zip(listOf(4, 1, 3, 2, 0)).forEach { (tab, page) ->
                tab.performClick()
                assertEquals(page, chooser.binding.viewPager.currentItem)
                // Lists of booleans are compared position by position: only the current page's
                // indicator is visible.
                assertEquals(marks.indices.map { it == page }, marks.map { it.visibility == View.VISIBLE })
            }
        }
    }

    @Test
    fun backWithAChoiceAsksAndUnselectAllClearsItOrKeepLeavesIt() {
        val chooser = chooser(0)
        val list = rows(chooser, 0)
        // Both images are chosen.
        row(list, 0).performClick(); row(list, 1).performClick()
        assertEquals(View.VISIBLE, row(list, 0).findViewById<View>(R.id.imgChecked).visibility)
        assertEquals("2", chooser.binding.btnSelected.text.toString())
        // With a choice made, back opens a dialog instead of leaving. Its btnRate button keeps the
        // choice.
        chooser.onBackPressed()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btnRate).performClick()
        assertEquals(2, Controller.fileInfoMap.size)
        chooser.onBackPressed()
        // btnExit clears the count and the map.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btnExit).performClick()
        assertEquals("0", chooser.binding.btnSelected.text.toString())
        assertTrue(Controller.fileInfoMap.isEmpty())
        idle() // the pages are made again: no check mark is left
        assertEquals(View.GONE, row(rows(chooser, 0), 0).findViewById<View>(R.id.imgChecked).visibility)
        // With nothing chosen, back finishes the activity without asking.
        chooser.onBackPressed()
        assertTrue(chooser.isFinishing)
    }

    @Test
    fun nextNeedsAChoiceAndGoesToTheConnectionScreenOrToPremium() {
        val chooser = chooser(1)
        // Tab 1 is videos. With no choice made, next only shows a toast.
        chooser.binding.btnNext1.performClick()
        assertEquals(app.getString(R.string.select_files_first), ShadowToast.getTextOfLatestToast())
        assertNull(shadowOf(chooser).nextStartedActivity)
        row(rows(chooser, 1), 0).performClick()
        chooser.binding.btnNext1.performClick()
        // Without the stored purchase flag, the started intent carries "checkFlowPremium". Reading
        // the next started activity removes it from the queue, so the later check sees only the
        // new one.
        assertEquals("FileChooseActivity", shadowOf(chooser).nextStartedActivity.getStringExtra("checkFlowPremium"))
        // commit writes synchronously, so the next click already reads the purchase.
        premium.PremiumManager.getInstance().editor.putBoolean("purchase", true).commit()
        chooser.binding.btnNext1.performClick()
        val next = shadowOf(chooser).nextStartedActivity
        assertEquals(SelectionActivity::class.java.name, next.component!!.className)
        assertEquals("0", next.getStringExtra("checkFlow"))
        // Only the one video is chosen.
        assertEquals(listOf(BackgroundViewModel.videoFiles[0].path), Controller.fileInfoMap.keys.toList())
    }

    @Test
    fun cloneSelectsWholeCategoriesWithTheirCountsAndGoesOn() {
        val clone = Robolectric.buildActivity(CloneSelectionActivity::class.java).setup().get().also { idle() }
        val b = clone.binding
        // a.jpg at 2000 bytes plus b.png at 1000 bytes makes 3000, formatted as "3.00 kB".
        assertEquals("2 Files (3.00 kB)", b.tvImagesSize.text.toString())
        assertEquals("1 Files (1.50 kB)", b.tvDocumentsSize.text.toString())
        b.btnNext.performClick()
        assertEquals("Select Media First!", ShadowToast.getTextOfLatestToast())
        // Clicks a category, lets posted updates run and checks the running total.
        fun tap(v: View, total: Int) { v.performClick(); idle(); assertEquals("Total File $total", b.totalFiles.text.toString()) }
        // Totals add up by category: images 2, video 1, documents 1, music 1.
        tap(b.frameImages, 2); tap(b.frameVideo, 3); tap(b.frameDoc, 4); tap(b.frameMusic, 5)
        // Tapping a chosen category again removes it: 5 minus the 2 images gives 3, then minus the
        // 1 document gives 2.
        tap(b.frameImages, 3); tap(b.frameDoc, 2)
        // Select-all gives all five media files; the installed app is not counted.
        tap(b.selectAll, 5)
        tap(b.selectAll, 2) // clearing select-all keeps the categories chosen on their own
        // Video stays marked after select-all is cleared.
        assertEquals(R.drawable.ic_selected_circle, shadowOf(b.videoChecked.drawable).createdFromResId)
        b.btnNext.performClick()
        val next = shadowOf(clone).nextStartedActivity
        assertEquals(SelectionActivity::class.java.name, next.component!!.className)
        assertEquals("1", next.getStringExtra("checkFlow"))
        assertTrue(Controller.isCloneFlow)
        val chosen = (BackgroundViewModel.videoFiles + BackgroundViewModel.audioFiles).map { it.path }.toSet()
        // Only the categories still chosen, video and music, reach the selection map.
        assertEquals(chosen, Controller.fileInfoMap.keys)
        DispatchRunnable2(clone, next, 10).run() // the delayed ad step, no ad left by then
        // The intent from the earlier next click was already taken off the queue, so this one
        // comes from the runnable.
        assertEquals(SelectionActivity::class.java.name, shadowOf(clone).nextStartedActivity.component!!.className)
    }
}
