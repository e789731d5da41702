/*
 * A launch screen that picks its theme from a saved flag, then waits in onStart for the stored
 * purchase state and a network check before it loads ads. When online, startLoading runs once ad
 * consent is settled; when offline, it runs after a 4500 ms delay. startLoading initialises the
 * ads SDK, requests the splash interstitial for non-premium users, runs the startup initializer
 * and starts SplashCountDownTimer. showInterstitial stops that timer and either shows the cached
 * ad or moves on at once. navigateNext picks the language, permission or start screen from a
 * preference flag and storage access. isResumed, switched by the lifecycle methods, stops
 * navigation while the screen is not in front, and the companion keeps static state shared with
 * other classes.
 */
package com.app.lorvizo.activities

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Environment
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.content.ContextCompat
import billing.NativeCallBack
import com.app.smartswitchmobile.transfermydata.R
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.ump.ConsentRequestParameters
import com.google.android.ump.UserMessagingPlatform
import databinding.SplashScreenBinding
import listeners.PurchaseCallbacks
import preferences.PreferenceHolder
import premium.PremiumManager
import sockets.ClientSocketHolder
import sockets.SocketHolder
import startup.StartupInitializer
import java.util.Locale
import java.util.concurrent.atomic.AtomicBoolean

class SplashScreen : AppCompatActivity() {
    private val TAG = "SplashScreen"
    private lateinit var preference: PreferenceHolder
    /**
     * Set true in onStart, onResume and the purchase callback, and false in onPause, onStop and
     * onDestroy. With no ad to show, showInterstitial only navigates while this is true.
     */
    private var isResumed: Boolean = false
    lateinit var handler: Handler
    lateinit var binding: SplashScreenBinding
    private lateinit var handlerLoading: Handler
    private lateinit var sharedPreference: SharedPreferences
    var language: String = ""
    lateinit var timer: CountDownTimer
    var isNavigating: Boolean = false
    /** Nothing posts it; removing it from handler is harmless. */
    val emptyRunnable = Runnable { }
    /**
     * Lets startLoading's body run once per activity instance. The consent callbacks and the
     * offline retry can each call it, and so can every later onStart.
     */
    private val adStarted = AtomicBoolean(false)
    private val consentTag = "ConsentFormasdf"
    /**
     * Exposes the same consent log tag to Java as a plain field.
     */
    @JvmField
    val consentFormTag = consentTag

    /**
     * The companion is named ActivityHolder, and ACTIVITY_HOLDER is a field that points at this
     * companion object itself.
     */
    companion object ActivityHolder {
        @JvmField
        val ACTIVITY_HOLDER = this
        @SuppressLint("StaticFieldLeak")
         lateinit var activity: AppCompatActivity
        var retryCount = 0
        /** The home data has been counted (SetAudioCount); file choosing waits for it. */
        @JvmField
        var isCountLoaded = false
        @JvmField
        var isFirstLaunch = true
        /**
         * Lives in the companion, so a loaded ad outlives a recreated activity. startLoading
         * requests a new one only while this is null, and ad dismissal clears it.
         */
        var interstitialAd: InterstitialAd? = null
        var adShowed = false
        /** Home native-ad loads so far, capped by Controller.homeNativeReloadControl. */
        @JvmField
        var openCount = 0
        /**
         * Another name for openCount: reads and writes go to the same value, so setting it to 3
         * also makes openCount 3.
         */
        var impressionCount: Int
            get() = openCount
            set(value) { openCount = value }
    }

    fun startLoading() {
        // getAndSet returns the old value. The first call sees false and carries on, and every
        // later call sees true and returns.
        if (adStarted.getAndSet(true)) return

        MobileAds.initialize(this)
        Controller.appOpenAdManager = Controller.AppOpenAdManager()
        if (interstitialAd == null) {
            val id = resources.getString(R.string.interstitial_id_spalsh)
            if (!PremiumManager.instance.store().isPremium) {
                val adRequest = AdRequest.Builder().build()
                // The outcome of this request is handled by InterstitialLoadCallback, which
                // receives this activity.
                InterstitialAd.load(
                    this,
                    id,
                    adRequest,
                    InterstitialLoadCallback(
                        this
                    )
                )
            }
        }

        if (!PremiumManager.instance.store().isPremium) {

            binding.linearLayout.visibility = View.VISIBLE
        }
        // A failing startup initializer is only logged; the timer still starts below.
        try {
            StartupInitializer.initialize(this.applicationContext)
        } catch (exc: Exception) {
            exc.printStackTrace()
        }

       // Assigned only here, so until startLoading runs, timer is uninitialised. onPause wraps its
       // cancel() in a try for that case.
       timer = SplashCountDownTimer(
            this
        )
       timer.start()


    }

    fun navigateNext() {
        try {
            val preferences =
                this.getSharedPreferences("PREFERENCE_NAME", Context.MODE_PRIVATE)
            // A missing flag counts as false, so this branch sends the user to LanguageActivity
            // with flowCheck set to "splash".
            if (!preferences.getBoolean("rewarded_ad1", false)) {
                val intent = Intent(this, LanguageActivity::class.java)
                intent.putExtra("flowCheck", "splash")
                intent.flags = Intent.FLAG_ACTIVITY_SINGLE_TOP
                startActivity(intent)
                finish()
            } else {
                var hasPermission: Boolean
                // On Android 11 (API 30) and later, all-files access is what counts. Older
                // versions need both the read and the write runtime permission.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    hasPermission = Environment.isExternalStorageManager()
                } else {
                    val readPermission = ContextCompat.checkSelfPermission(
                        this,
                        Manifest.permission.READ_EXTERNAL_STORAGE
                    )
                    val writePermission = ContextCompat.checkSelfPermission(
                        this,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE
                    )

                    hasPermission = readPermission == PackageManager.PERMISSION_GRANTED && writePermission == PackageManager.PERMISSION_GRANTED
                }

                if (hasPermission) {
                    val intent = Intent(this, StartActivity::class.java)
                    intent.flags = Intent.FLAG_ACTIVITY_SINGLE_TOP
                    startActivity(intent)
                    finish()
                } else {
                    startActivity(Intent(this, PermissionActivity::class.java))
                    finish()
                }
            }
        } catch (e: java.lang.RuntimeException) {
            e.printStackTrace()
        }
    }

    fun showInterstitial() {
        try {
            timer.cancel()
            // With no ad or a premium user, the method ends without navigating unless the screen
            // is resumed.
            if (interstitialAd == null || PremiumManager.instance.store().isPremium) {
                if (isResumed) {
                    navigateNext()
                }


            } else {
                // The overlay shows for 1500 ms before the ad. onPause does not cancel this post,
                // because it goes through a separate Handler rather than handlerLoading.
                binding.loadingAd.root.visibility = View.VISIBLE

                Handler(Looper.getMainLooper()).postDelayed({
                    binding.loadingAd.root.visibility = View.GONE
                    // Cleared during the delay: the next screen opens at once.
                    interstitialAd?.show(this) ?: navigateNext()
                }, 1500)
                // Set right after posting, so the callback is in place well before the delayed
                // show() runs.
                interstitialAd!!.fullScreenContentCallback =
                    object : FullScreenContentCallback() {
                        override fun onAdDismissedFullScreenContent() {
                            interstitialAd = null
                            Controller.isSplashAdShowing = false
                            // On dismissal, the ad is cleared so a later startLoading requests a
                            // fresh one. navigateNext is then posted to run after this callback
                            // returns.
                            Handler(Looper.getMainLooper()).postDelayed({
                                navigateNext()
                            }, 1)

                        }

                        override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                            super.onAdFailedToShowFullScreenContent(adError)
                            // If the ad fails to show, the next screen opens at once.
                            navigateNext()
                            Controller.isSplashAdShowing = false
                        }

                        override fun onAdShowedFullScreenContent() {
                            super.onAdShowedFullScreenContent()
                            adShowed = true

                        }

                        override fun onAdClicked() {
                            super.onAdClicked()

                        }
                    }

            }
        } catch (e: RuntimeException) {
            e.printStackTrace()
            Log.e(TAG, "Exception" + e.message)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        preference = PreferenceHolder(this)
        activity = this

        try {
            Controller.mFirebaseAnalytics.logEvent("Splash_onCreate", null)
        } catch (e: Exception) {
            e.printStackTrace()
        }

        // Night mode is applied before super.onCreate so the activity is created with the saved
        // theme; a missing flag means light mode.
        if (preference.prefs.getBoolean("isDarkMode", false)) {
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES)
        } else {
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
        }
        super.onCreate(savedInstanceState)

        handler = Handler()
        binding = SplashScreenBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Carries the offline 4500 ms retry of startLoading. onPause clears every pending message
        // on it.
        handlerLoading = Handler(Looper.getMainLooper())


    }

    override fun onDestroy() {
        super.onDestroy()
        isResumed = false

    }

    override fun onPause() {
        super.onPause()
        isResumed = false
        try {
            timer.cancel()
        } catch (e: Exception) {
            //do nothing
        }
        handlerLoading.removeCallbacksAndMessages(null)
    }

    override fun onResume() {
        super.onResume()
        isResumed = true
        // Reset on every resume, together with isNavigating.
        isFirstLaunch = true
        isNavigating = false
        sharedPreference = getSharedPreferences("setLanguage", MODE_PRIVATE)
        sharedPreference.edit()
        language = sharedPreference.getString("language", "en").toString()
        Log.e("checkLanguage", language)
        // Turns the stored resource-style tag into a BCP 47 tag before building the Locale; for
        // example, "pt-rBR" becomes "pt-BR".
        val locale = Locale.forLanguageTag(language.replace("-r", "-"))
        val config = resources.configuration
        config.setLocale(locale)
        resources.updateConfiguration(config, resources.displayMetrics)

        // Both sockets are closed on every resume. Any failure is ignored, including the
        // NullPointerException from !! when no client socket is set.
        try {
            SocketHolder.serverSocket.close()
        } catch (_: Exception) {
        }

        try {
           ClientSocketHolder.clientSocket!!.close()
        } catch (_: Exception) {
        }

    }

    override fun onStart() {
        super.onStart()
        isResumed = true
        // The purchase value from NativeCallBack is saved as "purchase" before any ad work.
        // Everything after that runs inside this callback.
        NativeCallBack.getTagPurchase(this, PurchaseCallbacks.instance) { value ->
            val store = PremiumManager.instance.store()
            store.editor.putBoolean("purchase", value).apply()
            val connectivityManager =
                getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            val networkCapabilities =
                connectivityManager.getNetworkCapabilities(connectivityManager.activeNetwork)
            // Counts as connected only when the active network has a cellular, Wi-Fi or Ethernet
            // transport. No active network, or any other transport, means offline.
            val isConnected = if (networkCapabilities != null) {
                if (networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)) {
                    Log.i("Internet", "NetworkCapabilities.TRANSPORT_CELLULAR")
                    true
                } else if (networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)) {
                    Log.i("Internet", "NetworkCapabilities.TRANSPORT_WIFI")
                    true
                } else if (networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)) {
                    Log.i("Internet", "NetworkCapabilities.TRANSPORT_ETHERNET")
                    true
                } else {
                    false
                }
            } else {
                false
            }
            if (isConnected) {
                // Ask for ad consent before loading any ads
                val params = ConsentRequestParameters.Builder()
                    .setTagForUnderAgeOfConsent(false).build()
                val consentInformation = UserMessagingPlatform.getConsentInformation(this)
                // Loading goes ahead on every outcome: when ads may be requested, after the
                // consent form (if one is required) closes, and after a failed consent update.
                consentInformation.requestConsentInfoUpdate(this, params, {
                    if (consentInformation.canRequestAds()) {
                        startLoading()
                    } else {
                        UserMessagingPlatform.loadAndShowConsentFormIfRequired(this) {
                            startLoading()
                        }
                    }
                }, { requestConsentError ->
                    Log.w(consentTag, requestConsentError.message)
                    startLoading()
                })
            } else {
                handlerLoading.postDelayed({ startLoading() }, 4500)
            }
            isResumed = true
        }

    }

    override fun onStop() {
        super.onStop()
        isResumed = false
    }


}
