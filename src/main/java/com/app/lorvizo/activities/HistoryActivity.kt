/*
 * Shows history in a five-page ViewPager with a tab bar whose indicator follows the selected page,
 * and, for non-premium users, tries to show an interstitial ad before leaving. onCreate inflates
 * the binding, may ask AdController to load an ad, and wires the pager, overlay and tab listeners.
 * onBackPressed later reads AdController's shared interstitial and loaded flag to either finish at
 * once or show a loading overlay, wait 1.5 s and show the ad. The binding is set in onCreate, and
 * every later callback depends on it.
 */
package com.app.lorvizo.activities

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.viewpager.widget.ViewPager
import base.BaseActivity
import app.history.HistoryPagerAdapter
import app.lorvizo.listeners.ActionClickListener
import app.lorvizo.listeners.ActionClickListener2
import app.lorvizo.listeners.ActionClickListener3
import app.lorvizo.listeners.ActivityTapHandler
import app.lorvizo.listeners.ButtonClickListener
import app.lorvizo.listeners.DialogActionClickListener
import app.lorvizo.listeners.TabClickListener
import databinding.ActivityHistoryBinding
import com.google.android.ads.nativetemplates.TemplateView
import com.google.android.gms.ads.interstitial.InterstitialAd
import premium.PremiumManager
import ads.AdController

class HistoryActivity : BaseActivity() {

    /**
     * Assigned in onCreate; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var binding: ActivityHistoryBinding
    /**
     * Read from the holder in onCreate only to decide whether to request a load; onBackPressed
     * reads AdController.interstitial instead.
     */
    var interstitial: InterstitialAd? = null

    /** The companion's type as the Java listeners name it. */
    open class HistoryCompanion

    companion object : HistoryCompanion() {
        @JvmField
        var pendingCount = 0
        @JvmField
        var adReady = false
    }

    // Hides the selection indicator of every tab
    fun hideAllTabs() {
        binding.tabBar.vvImages.visibility = View.GONE
        binding.tabBar.vvVideo.visibility = View.GONE
        binding.tabBar.vvAudio.visibility = View.GONE
        binding.tabBar.vvDocuments.visibility = View.GONE
        binding.tabBar.vvAPK.visibility = View.GONE
    }

    override fun onBackPressed() {
        if (!PremiumManager.instance.state().isPremium) {
            // The load is requested before the check, so only an ad that is already loaded can be
            // shown on this press; otherwise the activity finishes.
            AdController.AdControllerHolder.instance.loadAd()
            if (AdController.interstitial == null || !AdController.loaded) {
                finish() // No ad, exit immediately

            } else {
                binding.loadingAd.container.visibility = View.VISIBLE
                // The interstitial is read again inside the delayed block because it can be null
                // by the time the 1500 ms have passed, and then the activity just finishes.
                Handler(Looper.getMainLooper()).postDelayed({
                    // The ad is shown after the overlay; HistoryAdCallback finishes on its close.
                    binding.loadingAd.container.visibility = View.GONE
                    val ad = AdController.interstitial
                    if (ad == null) {
                        finish()
                    } else {
                        Controller.adShowing = true
                        ad.fullScreenContentCallback = HistoryAdCallback(this)
                        ad.show(this)
                    }
                }, 1500)
            }
        } else {

            finish()

        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        TemplateView.i = "#168cff"
        super.onCreate(savedInstanceState)
        binding = ActivityHistoryBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Set up Back button click listener
        binding.backBtn.setOnClickListener(ActionClickListener(this, 1))
        interstitial = AdController.AdControllerHolder.instance.interstitial
        // A load is requested only for non-premium users with no cached interstitial while ads are
        // enabled.
        if (!PremiumManager.instance.state().isPremium && interstitial == null) {
            if (Controller.adsEnabled) {
                AdController.AdControllerHolder.instance.loadAd()
                Log.d("asdsasd","loading")
            }
        }

        binding.loadingAd.container.setOnClickListener(ActivityTapHandler.historyTap)

        // Set up ViewPager with an adapter
        val adapter = HistoryPagerAdapter(this, supportFragmentManager)
        val viewPager = binding.viewPager
        viewPager.adapter = adapter
        // ViewPager raises values below 1 to 1, so one page on each side of the current page is
        // still kept.
        viewPager.offscreenPageLimit = 0

        // onPageSelected does not fire for the first page, so the indicator for page 0 is set
        // here.
        hideAllTabs()
        binding.tabBar.vvImages.visibility = View.VISIBLE



        viewPager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                // Positions 0 to 4 map to the images, video, audio, documents and APK indicators.
                // For example, selecting position 3 hides all five and shows vvDocuments. Any
                // other position leaves the indicators unchanged.
                when (position) {
                    0 -> {
                        hideAllTabs()
                        binding.tabBar.vvImages.visibility = View.VISIBLE
                    }

                    1 -> {
                        hideAllTabs()
                        binding.tabBar.vvVideo.visibility = View.VISIBLE
                    }

                    2 -> {
                        hideAllTabs()
                        binding.tabBar.vvAudio.visibility = View.VISIBLE
                    }

                    3 -> {
                        hideAllTabs()
                        binding.tabBar.vvDocuments.visibility = View.VISIBLE
                    }

                    4 -> {
                        hideAllTabs()
                        binding.tabBar.vvAPK.visibility = View.VISIBLE
                    }
                }
            }
        })
        // Each tab row gets its own listener built from the activity, the pager and an int
        // argument.
        binding.tabBar.llImages.setOnClickListener(DialogActionClickListener(this, viewPager, 2))
        binding.tabBar.llVideo.setOnClickListener(TabClickListener(this, viewPager, 1))
        binding.tabBar.llMusic.setOnClickListener(ActionClickListener3(this, viewPager, 1))
        binding.tabBar.llDocuments.setOnClickListener(ButtonClickListener(this, viewPager, 1))
        binding.tabBar.llAPK.setOnClickListener(ActionClickListener2(this, viewPager, 2))
    }

}
