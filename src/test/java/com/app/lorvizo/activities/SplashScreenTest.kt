package com.app.lorvizo.activities

import android.app.AppOpsManager
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.os.Looper
import android.view.View
import androidx.startup.InitializationProvider
import billing.BillingClientStandIn
import org.junit.After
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
import org.robolectric.shadows.ShadowEnvironment
import premium.PremiumManager
import java.time.Duration

/** The start: Controller as the application, the splash, and the screen the splash picks. */
@RunWith(RobolectricTestRunner::class)
class SplashScreenTest {
    private val app get() = RuntimeEnvironment.getApplication()

    /** What Android does at process start: the manifest's startup provider (process lifecycle, WorkManager). */
    @Before
    fun setUp() {
        Robolectric.setupContentProvider(InitializationProvider::class.java, "${app.packageName}.androidx-startup")
    }

    @After
    fun tearDown() = BillingClientStandIn.setPaidForTest(false)

    private fun idle(seconds: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds))

    /** Starts the splash as the launcher does, lets its start run for [seconds] and returns the screen it opened. */
    private fun start(seconds: Long = 1): Pair<SplashScreen, Intent?> {
        shadowOf(app).clearNextStartedActivities() // Robolectric leaves a finished splash's timer ticking
        val splash = Robolectric.buildActivity(SplashScreen::class.java).setup().get()
        idle(seconds)
        return splash to shadowOf(splash).nextStartedActivity
    }

    /** All-files access (Android 11+) to the device's storage. */
    private fun storageAccess(on: Boolean) {
        ShadowEnvironment.addExternalDir("sdcard")
        shadowOf(app.getSystemService(AppOpsManager::class.java)).setMode(AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE,
            app.applicationInfo.uid, app.packageName, if (on) AppOpsManager.MODE_ALLOWED else AppOpsManager.MODE_ERRORED)
    }

    @Test
    fun freshInstallIsOfferedPremiumFromTheSplash() {
        val (splash, next) = start()
        assertEquals(PremiumNew::class.java.name, next!!.component!!.className)
        assertEquals("Splash", next.getStringExtra("checkFlowPremium"))
        assertEquals(View.VISIBLE, splash.binding.linearLayout.visibility)
        assertTrue(splash.isFinishing)
    }

    /** A subscriber (the store reports the purchase) skips the offer: the splash picks the next screen itself. */
    @Test
    fun subscriberGoesToLanguageOnFirstRunAndLaterHomeOrPermission() {
        BillingClientStandIn.setPaidForTest(true)
        val (first, language) = start()
        assertTrue(PremiumManager.getInstance().isPremium())
        assertEquals(View.GONE, first.binding.linearLayout.visibility)
        assertEquals(LanguageActivity::class.java.name, language!!.component!!.className)
        assertEquals("splash", language.getStringExtra("flowCheck"))

        app.getSharedPreferences("PREFERENCE_NAME", Context.MODE_PRIVATE).edit().putBoolean("rewarded_ad1", true).commit()
        storageAccess(true)
        assertEquals(StartActivity::class.java.name, start().second!!.component!!.className)
        storageAccess(false)
        assertEquals(PermissionActivity::class.java.name, start().second!!.component!!.className)
    }

    @Test
    fun offlineTheSplashWaitsBeforeMovingOn() {
        shadowOf(app.getSystemService(ConnectivityManager::class.java)).setActiveNetworkInfo(null)
        val (splash, early) = start(4)
        assertNull(early)
        idle(1)
        assertEquals(PremiumNew::class.java.name, shadowOf(splash).nextStartedActivity.component!!.className)
    }

    /** Controller's network callback: once a network is up, the remote config's values replace the flags. */
    @Test
    fun aNetworkComingUpAppliesTheRemoteConfig() {
        Controller.immediateUpdate = true
        val cm = app.getSystemService(ConnectivityManager::class.java)
        shadowOf(cm).networkCallbacks.forEach { it.onAvailable(cm.activeNetwork!!) }
        idle(0)
        assertFalse(Controller.immediateUpdate)
        Controller.qrMode = "qr"
    }
}
