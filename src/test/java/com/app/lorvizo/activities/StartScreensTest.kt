/*
 * Robolectric tests of the home screen StartActivity and the clone screen SmartSwitchActivity.
 * setUp resets static flags on SplashScreen, StartActivity and Controller and grants all-files
 * access, because these statics outlive each activity and decide whether a click opens anything.
 * start resumes the home screen and discards the intent from its first start. open and select
 * clear isClicked, click a view or pick a drawer item, advance the looper one second and return
 * the started intent, or null if none was started. DeviceMediaIndex, registered under the
 * MediaStore authority by the counting test, serves a listing of the storage root as the media
 * index.
 */
package com.app.lorvizo.activities

import android.app.Activity
import android.app.AppOpsManager
import android.app.Application
import android.content.ContentProvider
import android.content.ContentValues
import android.content.Intent
import android.database.Cursor
import android.database.MatrixCursor
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Environment
import android.os.Looper
import android.provider.MediaStore
import android.provider.Settings
import android.view.View
import android.widget.ImageView
import ads.AdController
import androidx.appcompat.app.AppCompatDelegate
import com.app.smartswitchmobile.transfermydata.R
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.interstitial.InterstitialAd
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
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

/** The home screen (StartActivity) and the phone-clone screen (SmartSwitchActivity). */
@RunWith(RobolectricTestRunner::class)
class StartScreensTest {
    private val app: Application = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        // Creates an "sdcard" directory and makes it the external storage root, so
        // Environment.getExternalStorageDirectory points at it both here and in the screens.
        ShadowEnvironment.setExternalStorageDirectory(ShadowEnvironment.addExternalDir("sdcard").toPath())
        storageAccess(true)
        // Without the count loaded, tab clicks only toast; tests that open tabs set this to true
        // themselves.
        SplashScreen.isCountLoaded = false
        SplashScreen.isFirstLaunch = false // only the counting test scans the storage
        // While this is true, the cards and drawer items refuse to open, so every test starts with
        // it false.
        StartActivity.isTransferring = false
        Controller.reviewScreenHome = false
        Controller.immediateUpdate = false
    }

    /** All-files access (Android 11+), which the home screen checks before counting or opening anything. */
    private fun storageAccess(on: Boolean) = shadowOf(app.getSystemService(AppOpsManager::class.java)).setMode(
        AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE, app.applicationInfo.uid, app.packageName,
        if (on) AppOpsManager.MODE_ALLOWED else AppOpsManager.MODE_ERRORED
    )

    /**
     * One second of looper time per step, so work delayed longer than that is still pending when a
     * helper returns.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(1, TimeUnit.SECONDS)

    /** Opens the home screen; the notification-permission request of its first start is set aside. */
    private fun start(): StartActivity = Robolectric.buildActivity(StartActivity::class.java).setup().get()
        .also { shadowOf(it).clearNextStartedActivities() }

    /** Clicks [view] and returns the screen it started; isClicked is cleared as onResume would. */
    private fun open(home: StartActivity, view: View): Intent? {
        home.isClicked = false
        view.performClick()
        idle()
        return shadowOf(home).nextStartedActivity
    }

    /**
     * Calls onNavigationItemSelected with the real menu item from navView, clearing isClicked
     * first just as open does.
     */
    private fun select(home: StartActivity, id: Int): Intent? {
        home.isClicked = false
        home.onNavigationItemSelected(home.binding.navView.menu.findItem(id))
        idle()
        return shadowOf(home).nextStartedActivity
    }

    /** The device's media index as MediaStore serves it: every file on the storage. */
    class DeviceMediaIndex : ContentProvider() {
        override fun onCreate() = true
        /**
         * Ignores the uri, selection and sort and returns one row per top-level file: path, name,
         * length. MatrixCursor.addRow throws when the row length differs from the projection, so
         * callers must ask for exactly three columns in that order.
         */
        override fun query(uri: Uri, projection: Array<String>?, selection: String?, args: Array<String>?, sort: String?): Cursor =
            MatrixCursor(projection).apply {
                Environment.getExternalStorageDirectory().listFiles()!!.forEach { addRow(arrayOf(it.path, it.name, it.length())) }
            }
        /**
         * Read-only: nothing can be inserted, deleted or updated.
         */
        override fun getType(uri: Uri): String? = null
        override fun insert(uri: Uri, values: ContentValues?): Uri? = null
        override fun delete(uri: Uri, selection: String?, args: Array<String>?) = 0
        override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<String>?) = 0
    }

    /**
     * Six one-character files are written and both paths report 100 blocks with 25 free, so 75 of
     * 100 blocks are in use and the expected text is "75%".
     */
    @Test
    fun homeCountsTheFilesOnTheDevice() {
        val root = Environment.getExternalStorageDirectory()
        listOf("a.jpg", "b.png", "c.mp3", "d.pdf", "e.txt", "f.mp4").forEach { File(root, it).writeText("x") }
        Robolectric.setupContentProvider(DeviceMediaIndex::class.java, MediaStore.AUTHORITY)
        ShadowStatFs.registerStats(Environment.getDataDirectory(), 100, 25, 25)
        ShadowStatFs.registerStats(root, 100, 25, 25)
        // Only a first launch makes the home screen scan the storage.
        SplashScreen.isFirstLaunch = true
        val home = start()
        val tabs = home.binding.appBarStart.contentStart.tabBar
        val initial = tabs.txtApkCount.text.toString()
        // The count finishes off the main thread, so this polls up to 50 times. Each round sleeps
        // 100 ms of real time and idles one second, and the loop stops as soon as the apps label
        // changes.
        for (i in 0 until 50) { if (tabs.txtApkCount.text.toString() != initial) break; Thread.sleep(100); idle() }
        // the images count sits on the docsLive tab (the tab ids don't match the pages they show)
        assertEquals(listOf("2", "1", "1", "2"), with(tabs) { listOf(txtDocsLiveCount, txtVideosCount, txtAudioCount, txtDocsCount) }.map { it.text.toString() })
        assertEquals("75%", home.binding.appBarStart.contentStart.percentAge.text.toString())
        // A finished count sets this flag, which unblocks the tabs.
        assertTrue(SplashScreen.isCountLoaded)
    }

    @Test
    fun cardsAndTabsOpenTheirScreens() {
        val home = start()
        // Set after start so the tabs open instead of toasting that data is being calculated.
        SplashScreen.isCountLoaded = true
        val content = home.binding.appBarStart.contentStart
        assertEquals(HistoryActivity::class.java.name, open(home, content.cardHistory)!!.component!!.className)
        assertFalse(home.isFinishing)
        assertEquals(SmartSwitchActivity::class.java.name, open(home, content.cardClone)!!.component!!.className)
        val receive = open(home, content.cardReceive)!!
        assertEquals(SelectionActivity::class.java.name, receive.component!!.className)
        assertEquals("startActivity", receive.getStringExtra("checkFlow"))
        // The send card opens the chooser on page 15 and marks the app as sending files.
        assertEquals(15, open(home, content.cardSend)!!.getIntExtra("CurrentItem", -1))
        assertTrue(Controller.sendingFiles)
        // each tab opens the chooser page whose count it shows: images, videos, audio, documents, apps
        with(content.tabBar) { listOf(docsTab, apkTab, docsLiveTab, audioTab, videosTab) }.forEachIndexed { page, tab ->
            val intent = open(home, tab)!!
            assertEquals(FileChoosingActivity::class.java.name, intent.component!!.className)
            // The tab's position in the list above is the page index the chooser receives, 0 to 4.
            assertEquals(page, intent.getIntExtra("CurrentItem", -1))
        }
    }

    /**
     * Three gates in order. Without access, a card opens the system all-files settings. With
     * access but no count, a tab opens nothing and toasts. During a transfer, cards and drawer
     * items open nothing and toast.
     */
    @Test
    fun nothingOpensWithoutStorageAccessBeforeTheCountOrDuringATransfer() {
        storageAccess(false)
        val home = start()
        val content = home.binding.appBarStart.contentStart
        assertEquals(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION, open(home, content.cardClone)!!.action)
        storageAccess(true)
        assertNull(open(home, content.tabBar.docsTab))
        assertEquals("Please wait, data is being calculated", ShadowToast.getTextOfLatestToast())
        SplashScreen.isCountLoaded = true
        StartActivity.isTransferring = true
        assertNull(open(home, content.cardClone))
        assertNull(select(home, R.id.nav_language))
        assertEquals("Please wait, data is being Transferred", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun drawerItemsDoWhatTheyName() {
        val home = start()
        // Share goes through a system chooser intent rather than a named screen.
        assertEquals(Intent.ACTION_CHOOSER, select(home, R.id.nav_share)!!.action)
        assertEquals(LanguageActivity::class.java.name, select(home, R.id.nav_language)!!.component!!.className)
        // A loaded ad that another screen takes during the 1.5 s overlay: the overlay goes and the screen opens.
        AdController.interstitialAd = object : InterstitialAd() {
            // This ad never shows anything or calls back, so within one second select starts
            // nothing. Clearing interstitialAd and idling ends the wait, hides the overlay and
            // opens the language screen.
            override fun getFullScreenContentCallback(): FullScreenContentCallback? = null
            override fun setFullScreenContentCallback(callback: FullScreenContentCallback?) {}
            override fun show(activity: Activity) {}
        }
        assertNull(select(home, R.id.nav_language))
        AdController.interstitialAd = null
        idle()
        assertEquals(View.GONE, home.binding.appBarStart.loadingAdlayout.root.visibility)
        assertEquals(LanguageActivity::class.java.name, shadowOf(home).nextStartedActivity.component!!.className)
        // Remove Ads opens the premium screen with the "StartActivity" flow, the one that only
        // finishes on close.
        assertEquals("StartActivity", select(home, R.id.nav_remove)!!.getStringExtra("checkFlowPremium"))
        assertEquals(Intent.ACTION_VIEW, select(home, R.id.nav_privacy)!!.action)
        // Toggling the switch sets the app-wide night mode and stores "isDarkMode" in the switch
        // preferences.
        home.darkSwitch!!.isChecked = true
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode())
        assertTrue(home.switchPreference.preferences.getBoolean("isDarkMode", false))
        // The night mode is process-wide, so it is restored for the tests that follow.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM)
    }

    @Test
    fun ratingDialogFollowsTheStarsSendsLowRatingsToFeedbackAndExits() {
        val home = start()
        select(home, R.id.nav_rate)
        val dialog = ShadowDialog.getLatestDialog()
        // Rating with no face selected only toasts.
        dialog.findViewById<View>(R.id.btnRate).performClick()
        assertEquals(app.getString(R.string.please_select_rating_first), ShadowToast.getTextOfLatestToast())
        val faces = listOf(R.id.start1, R.id.start2, R.id.start3, R.id.start4, R.id.start5).map { dialog.findViewById<ImageView>(it) }
        val yellow = listOf(R.drawable.ic_terrible_yellow, R.drawable.ic_bad_yellow, R.drawable.ic_okay_yellow, R.drawable.ic_good_yellow, R.drawable.ic_great_yellow)
        val gray = listOf(R.drawable.ic_terrible_gray, R.drawable.ic_bad_gray, R.drawable.ic_okay_gray, R.drawable.ic_good_gray, R.drawable.ic_great_gray)
        // The centre pixels of all ten face drawables differ, so the yellow and gray variants of
        // each face are visually distinct.
        assertEquals(10, (yellow + gray).map { id -> BitmapFactory.decodeResource(app.resources, id).let { it.getPixel(it.width / 2, it.height / 2) } }.toSet().size)
        for (stars in 1..5) {
            // Tapping face n lights faces 1..n yellow and no others; for example, at 3 stars faces
            // 1 to 3 are yellow and faces 4 and 5 are not.
            faces[stars - 1].performClick()
            faces.forEachIndexed { i, face -> assertEquals(i < stars, shadowOf(face.drawable).createdFromResId == yellow[i]) }
        }
        faces[2].performClick()
        // Three stars sends the user to a mailto feedback intent and dismisses the dialog.
        dialog.findViewById<View>(R.id.btnRate).performClick()
        assertEquals("mailto", shadowOf(home).nextStartedActivity.data!!.scheme)
        assertFalse(dialog.isShowing)
        // With activity checks on, starting an intent no app can handle throws, which the screen
        // turns into the "No Link Found" toast.
        shadowOf(app).checkActivities(true) // a phone without a mail app: a toast, no crash
        home.showRatingDialog()
        ShadowDialog.getLatestDialog().run { findViewById<View>(R.id.start1).performClick(); findViewById<View>(R.id.btnRate).performClick() }
        assertEquals("No Link Found", ShadowToast.getTextOfLatestToast())
        home.showRatingDialog()
        // The dialog's exit button finishes the home screen.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btnExit).performClick()
        assertTrue(home.isFinishing)
    }

    /**
     * The prompt shows only while "checkRate" is unset. Each answer closes the dialog; clearing
     * the prefs re-arms it, and the positive and close answers reveal rateLayout without
     * finishing.
     */
    @Test
    fun firstRunPromptIsAskedOnceAndEachAnswerClosesIt() {
        Controller.reviewScreenHome = true
        val home = start()
        assertTrue(home.dialog!!.isShowing)
        home.dialog!!.findViewById<View>(R.id.negative_btn)!!.performClick()
        assertFalse(home.prefs.getBoolean("checkRate", true))
        assertFalse(start().dialog!!.isShowing) // asked once only
        for (answer in listOf(R.id.position_btn, R.id.cross)) { // the Play review, or just close
            home.prefs.edit().clear().commit()
            val again = start()
            again.dialog!!.findViewById<View>(answer)!!.performClick()
            assertFalse(again.dialog!!.isShowing || again.isFinishing)
            assertEquals(View.VISIBLE, again.binding.appBarStart.contentStart.rateLayout.visibility)
        }
    }

    @Test
    fun cancelledForcedUpdateShowsTheUpdateDialog() {
        Controller.immediateUpdate = true
        val home = start()
        // the Play update flow returns here with code 100 when the user backs out of it
        StartActivity::class.java.getDeclaredMethod("onActivityResult", Int::class.java, Int::class.java, Intent::class.java)
            .apply { isAccessible = true }.invoke(home, 100, Activity.RESULT_CANCELED, null)
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.isShowing)
        dialog.findViewById<View>(R.id.crossRight).performClick()
        assertFalse(dialog.isShowing)
    }

    @Test
    fun houseAdOpensTheConfiguredApp() {
        // "battery" selects the battery icon, and the button then opens a link whose data contains
        // "id=com.battery."; qrMode is put back afterwards because it is static.
        Controller.qrMode = "battery"
        val home = start()
        assertEquals(R.drawable.battery, shadowOf(home.binding.appBarStart.houseAdIcon.drawable).createdFromResId)
        home.binding.appBarStart.languageBtn.performClick()
        assertTrue(shadowOf(home).nextStartedActivity.dataString!!.contains("id=com.battery."))
        Controller.qrMode = "qr"
    }

    /**
     * The clock is not advanced between the two presses, so the second one falls inside the window
     * and finishes the screen.
     */
    @Test
    fun secondBackWithinTwoSecondsLeaves() {
        val home = start()
        home.onBackPressed()
        assertFalse(home.isFinishing)
        home.onBackPressed()
        assertTrue(home.isFinishing)
    }

    @Test
    fun smartSwitchLeadsToCloneSelectionOrTheConnectionScreen() {
        // Sender opens clone selection and sets isCloneMode. Receiver opens SelectionActivity with
        // checkFlow "1" and leaves isCloneFlow false. Back finishes the screen.
        val smart = Robolectric.buildActivity(SmartSwitchActivity::class.java).setup().get()
        smart.findViewById<View>(R.id.imgSender).performClick()
        assertEquals(CloneSelectionActivity::class.java.name, shadowOf(smart).nextStartedActivity.component!!.className)
        assertTrue(Controller.isCloneMode)
        smart.findViewById<View>(R.id.imgReceiver).performClick()
        val receive = shadowOf(smart).nextStartedActivity
        assertEquals(SelectionActivity::class.java.name, receive.component!!.className)
        assertEquals("1", receive.getStringExtra("checkFlow"))
        assertFalse(Controller.isCloneFlow)
        smart.findViewById<View>(R.id.backBtn).performClick()
        assertTrue(smart.isFinishing)
    }
}
