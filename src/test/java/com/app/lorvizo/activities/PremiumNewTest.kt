/*
 * Robolectric tests that start PremiumNew with a "checkFlowPremium" extra naming the screen it was
 * opened from. They check which screen handleCheckFlow starts next, whether the premium
 * interstitial held in AdController.adPremium is shown, and whether a subscribe click makes
 * PremiumManager report premium. open builds and resumes the screen and then drains the main
 * looper. closeAndGetNext calls handleCheckFlow, drains the looper again and takes the intent it
 * started. The paid flag and AdController.adPremium are static, so tearDown resets both after each
 * test and a test that sets them does not carry over into the next.
 */
package com.app.lorvizo.activities

import android.app.Activity
import android.app.AppOpsManager
import android.content.Intent
import android.os.Looper
import android.view.View
import ads.AdController
import app.lorvizo.listeners.PremiumInterstitialRunnable
import billing.BillingClientStandIn
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowEnvironment
import premium.PremiumManager
import java.time.Duration

/** The premium screen: plan text, each entry flow's exit, and the purchase check. */
@RunWith(RobolectricTestRunner::class)
class PremiumNewTest {
    /**
     * Set only by the fake ad's show, and read after the looper has been advanced 1500 ms past the
     * loading overlay.
     */
    private var adShown = false
    /** A loaded premium interstitial (the ads stand-in never fills one). */
    private val ad = object : InterstitialAd() {
        // Keeps whatever callback the screen installs, so a test can later fire its dismissal by
        // hand.
        private var callback: FullScreenContentCallback? = null
        override fun getFullScreenContentCallback() = callback
        override fun setFullScreenContentCallback(callback: FullScreenContentCallback?) { this.callback = callback }
        // Only records the call and displays nothing, so a test can tell "shown" apart from
        // "skipped".
        override fun show(activity: Activity) { adShown = true }
    }

    @After
    fun tearDown() {
        // Both values are static and outlive the activity, so a paid or ad-loaded state left here
        // would change the next test's exit path.
        BillingClientStandIn.setPaidForTest(false)
        AdController.adPremium = null
    }

    /**
     * The flow string decides where handleCheckFlow sends the user; the idle runs work that
     * onCreate or onResume posted.
     */
    private fun open(flow: String): PremiumNew {
        val intent = Intent(RuntimeEnvironment.getApplication(), PremiumNew::class.java)
            .putExtra("checkFlowPremium", flow)
        // setup() takes the activity through create, start and resume, so the binding and its
        // views exist when the method returns.
        val activity = Robolectric.buildActivity(PremiumNew::class.java, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        return activity
    }

    private fun closeAndGetNext(activity: PremiumNew): Intent? {
        activity.handleCheckFlow()
        shadowOf(Looper.getMainLooper()).idle()
        // Reading nextStartedActivity removes that intent from the queue, and the call returns
        // null when nothing was started.
        return shadowOf(activity).nextStartedActivity
    }

    /**
     * On the default plan the subscription text mentions "FREE" and the button offers the trial.
     */
    @Test
    fun showsThePlanTextWithTheTrialLabel() {
        val activity = open("StartActivity")
        assertEquals(View.VISIBLE, activity.binding.subscriptionText.visibility)
        assertTrue(activity.binding.subscriptionText.text.contains("FREE"))
        assertEquals("Start Free Trial", activity.binding.btnSub.text.toString())
    }

    @Test
    fun theWeeklyPlanShowsItsPrice() {
        // Writes "iap_type" = "weekly" into the private defaults map of the FirebaseRemoteConfig
        // instance, reached by reflection, so the screen reads the weekly plan without a fetch.
        @Suppress("UNCHECKED_CAST")
        val remote = FirebaseRemoteConfig::class.java.getDeclaredField("defaults")
            .apply { isAccessible = true }.get(FirebaseRemoteConfig.getInstance()) as MutableMap<String, String>
        remote["iap_type"] = "weekly"
        try {
            val activity = open("StartActivity")
            assertEquals(View.VISIBLE, activity.binding.priceText.visibility)
            assertTrue(activity.binding.priceText.text.matches(Regex("Just .+/Week")))
        } finally {
            // Removed in finally so a failed assertion still leaves the default plan in place for
            // the other tests.
            remote.remove("iap_type")
        }
    }

    /**
     * The flows traced: PermissionActivity leads to StartActivity, and FileChooseActivity leads to
     * SelectionActivity with checkFlow "0". Splash leads to LanguageActivity, then to
     * PermissionActivity once "rewarded_ad1" is set and access is denied. StartActivity starts
     * nothing and only finishes.
     */
    @Test
    fun eachFlowExitsWhereItsFlowSays() {
        assertEquals(StartActivity::class.java.name, closeAndGetNext(open("PermissionActivity"))!!.component!!.className)
        val chooser = closeAndGetNext(open("FileChooseActivity"))!!
        assertEquals(SelectionActivity::class.java.name, chooser.component!!.className)
        assertEquals("0", chooser.getStringExtra("checkFlow"))
        // Splash: the language screen comes first until it was chosen once.
        assertEquals(LanguageActivity::class.java.name, closeAndGetNext(open("Splash"))!!.component!!.className)
        val app = RuntimeEnvironment.getApplication()
        // commit() writes synchronously, so the next open already sees the language as chosen.
        app.getSharedPreferences("PREFERENCE_NAME", 0).edit().putBoolean("rewarded_ad1", true).commit()
        // Language chosen, all-files access not granted: the permission screen.
        ShadowEnvironment.addExternalDir("sdcard")
        // MODE_ERRORED makes the all-files access check fail for this app's uid and package.
        shadowOf(app.getSystemService(AppOpsManager::class.java)).setMode(AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE,
            app.applicationInfo.uid, app.packageName, AppOpsManager.MODE_ERRORED)
        assertEquals(PermissionActivity::class.java.name, closeAndGetNext(open("Splash"))!!.component!!.className)
        val home = open("StartActivity")
        // The home flow returns by finishing rather than starting a screen.
        assertNull(closeAndGetNext(home))
        assertTrue(home.isFinishing)
    }

    /**
     * The paid flag is false here, so a click neither grants premium nor closes the screen.
     * Closing then shows the loading overlay, and the ad appears once the delayed step runs.
     */
    @Test
    fun aPurchaseAttemptLeavesTheUserUnpaidAndTheAdGatedOn() {
        AdController.adPremium = ad
        val activity = open("PermissionActivity")
        activity.binding.btnSub.performClick()
        assertFalse(PremiumManager.getInstance().isPremium())
        assertFalse(activity.isFinishing)
        activity.handleCheckFlow()
        assertEquals(View.VISIBLE, activity.binding.loadingAdlayout.root.visibility)
        // idleFor advances the looper's clock, running posts that were delayed by up to 1500 ms.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500))
        assertTrue(adShown)
    }

    /**
     * Controller.adShowing is static, so it is cleared first. The ad is assigned only after the
     * screen opened, as if it loaded late, and it is still picked up on close.
     */
    @Test
    fun anAdLoadedAfterTheHomeDrawerOpenedIsShownOnCloseAndTheScreenLeaves() {
        Controller.adShowing = false
        val activity = open("StartActivity")
        AdController.adPremium = ad // what the premium load's callback does when the ad comes
        activity.handleCheckFlow()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500))
        assertTrue(adShown)
        // Dismissing through the callback the screen installed must both finish the screen and
        // clear adShowing.
        ad.fullScreenContentCallback!!.onAdDismissedFullScreenContent()
        assertTrue(activity.isFinishing)
        assertFalse(Controller.adShowing)
        val other = open("StartActivity")
        // Run directly on a second screen, the runnable still finishes it and leaves adShowing
        // false.
        PremiumInterstitialRunnable(other, 0).run() // the delayed ad step, no ad left by then
        assertTrue(other.isFinishing && !Controller.adShowing)
    }

    /**
     * With the store reporting a purchase, the click grants premium, no overlay or ad appears, and
     * StartActivity is started.
     */
    @Test
    fun aPurchaseTheStoreReportsMakesTheUserPremiumAndSkipsTheAd() {
        BillingClientStandIn.setPaidForTest(true)
        AdController.adPremium = ad
        val activity = open("PermissionActivity")
        activity.binding.btnSub.performClick()
        assertTrue(PremiumManager.getInstance().isPremium())
        // Premium: no loading overlay and no ad, straight to the home screen.
        assertEquals(View.GONE, activity.binding.loadingAdlayout.root.visibility)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500))
        assertFalse(adShown)
        assertEquals(StartActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }
}
