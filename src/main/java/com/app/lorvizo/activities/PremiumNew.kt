/*
 * Offers the premium subscription and decides where the user goes when leaving it. onCreate
 * inflates the layout, requests the premium interstitial when it may be needed, observes billing,
 * schedules a delayed step on closeDelayHandler and wires the buttons. Back presses and completed
 * purchases both go through handleCheckFlow, which branches on the "checkFlowPremium" extra. A
 * non-premium user whose premium ad is ready first sees the loading overlay, and the next step is
 * posted 1500 ms later; otherwise the screen navigates or finishes at once.
 */
package com.app.lorvizo.activities

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.View
import androidx.core.content.ContextCompat
import app.adapters.LaunchWithAdRunnable
import base.BaseActivity
import app.lorvizo.listeners.ActionClickListener
import app.lorvizo.listeners.ActivityActionClickListener
import app.lorvizo.listeners.MultiActionClickListener
import app.lorvizo.listeners.NavigationClickListener
import app.lorvizo.listeners.PremiumActionRunnable
import app.lorvizo.listeners.PremiumInterstitialRunnable
import app.lorvizo.listeners.PurchaseStateCallable
import app.lorvizo.listeners.SkipClickListener
import com.app.smartswitchmobile.transfermydata.R
import com.google.android.gms.ads.interstitial.InterstitialAd
import databinding.PremiumNewBinding
import subscription.SubscriptionState
import config.ConfigHolder
import billing.BillingHolder
import premium.PremiumManager
import ads.AdController

class PremiumNew : BaseActivity() {

    /**
     * Assigned in onCreate before any listener or handler can read it.
     */
    lateinit var binding: PremiumNewBinding
    @JvmField
    var interstitialAd: InterstitialAd? = null
    @JvmField
    var subscriptionState: SubscriptionState? = null
    var logTag = "RemoveAds"
    /** Holds the delayed close-control step, so onDestroy can drop it. */
    private val closeDelayHandler = Handler(Looper.getMainLooper())

    companion object {
        const val DEFAULT_FLAG = 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        PremiumNewBinding.inflate(layoutInflater, null, false).also {
            binding = it
            setContentView(binding.root)
        }

        // A load is requested only when the user is not premium, no premium ad is cached yet, and
        // the device is connected.
        val adController = AdController.AdControllerHolder.instance
        interstitialAd = AdController.adPremium

        if (!PremiumManager.getInstance().isPremium() && interstitialAd == null && Controller.isConnected) {
            adController.loadinteradpremium()
            Log.d("asdsasd", "loading")
        }

        // Observation is tied to this activity as owner; the products-fetched result goes to a
        // callback that ignores it.
        BillingHolder.instance.observe(
            owner = this,
            callback = PurchaseStateCallable(this, 0),
            onAvailableProductsFetched = PremiumNewBoolCallback
        )

        // The config value is in seconds, so 3 gives a 3000 ms delay. Posting on closeDelayHandler
        // lets onDestroy cancel it.
        closeDelayHandler.postDelayed(
            PremiumInterstitialRunnable(this, 1),
            (ConfigHolder.get().getLong("iap_close_delay") * 1000)
        )

        // An analytics failure is only printed, so the rest of setup still runs.
        try {
            Controller.mFirebaseAnalytics.logEvent("Premium_onCreate", null)
        } catch (e: Exception) {
            e.printStackTrace()
        }

        binding.loadingAdlayout.root.setOnClickListener(NavigationClickListener.premium)
        binding.tryLimited.setOnClickListener(
            MultiActionClickListener(this@PremiumNew, 2)
        )
        binding.crossTwo.setOnClickListener(
            ActivityActionClickListener(this, 1)
        )
        // The top cross and the bottom close control both get action code 6.
        binding.crossBtn.setOnClickListener(
            ActionClickListener(this, 6)
        )
        binding.closeBottom.setOnClickListener(ActionClickListener(this, 6))
        binding.btnSub.setOnClickListener(
            SkipClickListener(this, 5)
        )
    }

    override fun onDestroy() {
        super.onDestroy()
        // Drops every callback still pending on closeDelayHandler so the delayed step cannot run
        // after the activity is destroyed.
        closeDelayHandler.removeCallbacksAndMessages(null)
    }

    /**
     * Requests a fresh premium ad each time for non-premium users. If an ad object exists and is
     * flagged loaded, it shows the overlay and posts LaunchWithAdRunnable with the intent after
     * 1500 ms; otherwise it starts the intent and closes now.
     */
    fun launchWithAd(intent: Intent) {
        if (!PremiumManager.getInstance().isPremium()) {
            AdController.AdControllerHolder.instance.loadinteradpremium()
            if (AdController.adPremium != null && AdController.isPremiumAdLoaded) {
                binding.loadingAdlayout.root.visibility = View.VISIBLE
                Handler(Looper.getMainLooper()).postDelayed(
                    LaunchWithAdRunnable(this@PremiumNew, intent, 10),
                    1500
                )
            } else {
                startActivity(intent)
                finishAfterTransition()
            }
        } else {
            startActivity(intent)
            finishAfterTransition()
        }
    }

    /**
     * super is not called, so back never simply pops; the flow extra decides what happens.
     */
    override fun onBackPressed() {
        handleCheckFlow()
    }

    fun handleCheckFlow() {
        // The extra must be present; a missing one makes the !! throw a NullPointerException.
        when (intent.getStringExtra("checkFlowPremium")!!) {
            "Splash" -> {
                try {
                    if (interstitialAd != null) {
                        binding.loadingAdlayout.root.visibility = View.VISIBLE
                        Handler(Looper.getMainLooper()).postDelayed(
                            PremiumActionRunnable(this@PremiumNew, 0), 1500
                        )
                        // The callback is attached after the delayed step is posted, but still
                        // within this main-thread call, so it is in place before that step can
                        // run.
                        interstitialAd!!.fullScreenContentCallback =
                            PremiumRetryAdCallback(this@PremiumNew)
                    } else {
                        navigateAfterSplash()
                    }
                } catch (e: RuntimeException) {
                    e.printStackTrace()
                    Log.e(logTag, "Exception${e.message}")
                }
            }

            "PermissionActivity" -> launchWithAd(
                Intent(
                    this@PremiumNew,
                    StartActivity::class.java
                )
            )

            "FileChooseActivity" -> launchWithAd(
                Intent(
                    this@PremiumNew,
                    SelectionActivity::class.java
                ).putExtra("checkFlow", "0")
            )

            else -> {
                // Same ad check as launchWithAd, but without a target: finishing returns to
                // whatever screen opened this one.
                if (!PremiumManager.getInstance().isPremium()) {
                    AdController.AdControllerHolder.instance.loadinteradpremium()
                    if (AdController.adPremium != null && AdController.isPremiumAdLoaded) {
                        binding.loadingAdlayout.root.visibility = View.VISIBLE
                        Handler(Looper.getMainLooper()).postDelayed(
                            PremiumInterstitialRunnable(this@PremiumNew, 0),
                            1500
                        )
                    } else {
                        finishAfterTransition()
                    }
                } else {
                    finishAfterTransition()
                }
            }
        }
    }

    // ******* Navigation
    fun navigateAfterSplash() {
        val preference = getSharedPreferences("PREFERENCE_NAME", Context.MODE_PRIVATE)
        // Until "rewarded_ad1" is true, the splash flow goes to the language screen with flowCheck
        // "splash".
        if (!preference.getBoolean("rewarded_ad1", false)) {
            Intent(this, LanguageActivity::class.java)
                .putExtra("flowCheck", "splash").apply {
                    flags = Intent.FLAG_ACTIVITY_SINGLE_TOP
                }.also {
                    startActivity(it)
                    finish()
                }
        } else {
            // On API 30 and later, all-files access is required; below that, both read and write
            // storage permissions must be granted.
            val hasMandatoryPermissions = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                Environment.isExternalStorageManager()
            } else {
                val readExternal =
                    ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE)
                val writeExternal =
                    ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                (readExternal == PackageManager.PERMISSION_GRANTED) &&
                        (writeExternal == PackageManager.PERMISSION_GRANTED)
            }
            // With permissions, the flow goes straight to StartActivity; without them, to
            // PermissionActivity. This screen finishes either way.
            if (hasMandatoryPermissions) {
                val intent = Intent(this, StartActivity::class.java)
                intent.flags = Intent.FLAG_ACTIVITY_SINGLE_TOP
                startActivity(intent)
                finish()
            } else {
                startActivity(Intent(this, PermissionActivity::class.java))
                finish()
            }
        }
    }


    /**
     * Runs the purchase flow for the plan on offer. Only a purchase the billing service reports
     * makes the user premium; then the screen closes the way its flow says.
     */
    fun startPurchase() {
        // Only a true result from billing moves on; on false the user stays here.
        if (BillingHolder.instance.purchase(this, subscriptionState)) {
            handleCheckFlow()
        }
    }

    /** After the Splash flow's ad closes, the app goes on as navigateAfterSplash says. */
    fun refreshPremiumViews() {
        navigateAfterSplash()
    }

    fun updateTrialButtonText() {
        // Any state text containing "FREE" shows the free-trial label; every other state shows the
        // start-now label.
        if (BillingHolder.instance.state(subscriptionState).contains("FREE")) {
            binding.btnSub.text = getString(R.string.start_free_trial)
        } else {
            binding.btnSub.text = getString(R.string.start_now)
        }
    }
}
