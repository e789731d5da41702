/*
 * A screen that hands clicks from its back button, receiver image and sender image to listener
 * objects, each built with this activity and a numeric code. Its launchWithAd and showBackAd put
 * an interstitial in front of the next step for non-premium users. onCreate inflates the binding
 * that both ad methods use for the loading overlay. It also asks AdController for a first load
 * when the user is not premium, no ad is cached and ads are enabled. System back goes through
 * showBackAd, so the ad check also guards leaving the screen.
 */
package com.app.lorvizo.activities

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import ads.AdController
import com.google.android.ads.nativetemplates.TemplateView
import com.google.android.gms.ads.interstitial.InterstitialAd
import databinding.SmartSwitchActivityBinding
import app.lorvizo.listeners.ActionClickListener
import app.lorvizo.listeners.ActivityActionClickListener
import app.lorvizo.listeners.MultiActionClickListener
import app.lorvizo.listeners.NavigationClickListener
import premium.PremiumManager

class SmartSwitchActivity : AppCompatActivity() {
    private lateinit var binding: SmartSwitchActivityBinding
    /**
     * Copied from AdController.interstitialAd in onCreate and used only there to decide on
     * loadInitial(). Both ad methods read AdController directly instead of this field.
     */
    var interstitialAd: InterstitialAd? = null

    companion object {
        const val NONE = 0
    }

    /**
     * Non-premium users with a loaded interstitial see the loading overlay for 1500 ms, then the
     * ad; the intent starts when it closes. Premium users, or cases with no loaded ad, start the
     * intent at once.
     */
    fun launchWithAd(intent: Intent) {
        val isPremium = PremiumManager.instance.store().isPremium

        if (!isPremium) {
            val adController = AdController.AdControllerHolder.instance

            // The ad and its isLoaded flag are read right after loadAd(), so the branch below uses
            // whatever AdController holds at this moment. If nothing is ready, the intent starts
            // with no ad.
            adController.loadAd()

            val ad = AdController.interstitialAd
            val isAdLoaded = AdController.isLoaded

            if (ad != null && isAdLoaded) {
                binding.loadingAd.root.visibility = View.VISIBLE
                // The ad is captured now, but Controller.adShowing and the callback are set only
                // when the 1500 ms wait ends, after the overlay is hidden and just before show().
                Handler(Looper.getMainLooper()).postDelayed({
                    binding.loadingAd.root.visibility = View.GONE
                    Controller.adShowing = true
                    ad.fullScreenContentCallback = SmartSwitchAdCallback(this, intent)
                    ad.show(this)
                }, 1500)
            } else {
                startActivity(intent)
            }

        } else {
            startActivity(intent)
        }
    }
    /**
     * Same flow as launchWithAd, but it ends in the default back behaviour (after an ad, the
     * screen finishes). It calls super.onBackPressed() because this class overrides onBackPressed()
     * to call showBackAd(), so calling the override would recurse.
     */
    fun showBackAd() {
        val isPremium = PremiumManager.instance.store().isPremium
        if (!isPremium) {
            val adController = AdController.AdControllerHolder.instance
            adController.loadAd()
            val ad = AdController.interstitialAd
            val isAdLoaded = AdController.isLoaded

            if (ad != null && isAdLoaded) {
                binding.loadingAd.root.visibility = View.VISIBLE
                Handler(Looper.getMainLooper()).postDelayed({
                    binding.loadingAd.root.visibility = View.GONE
                    Controller.adShowing = true
                    ad.fullScreenContentCallback = SmartSwitchFinishAdCallback(this)
                    ad.show(this)
                }, 1500)
            } else {
                super.onBackPressed()
            }
        } else {
            super.onBackPressed()
        }

    }


    override fun onCreate(savedInstanceState: Bundle?) {
        TemplateView.i = "#168cff"
        super.onCreate(savedInstanceState)
        binding = SmartSwitchActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)


        val adController = AdController.AdControllerHolder.instance
        interstitialAd = AdController.interstitialAd
        val premiumManager = PremiumManager.instance
        val isPremium = premiumManager.store().isPremium
        // Both conditions must hold. Premium users, and sessions that already have a cached ad,
        // skip the load, and Controller.adsEnabled gates it further.
        if (!isPremium && interstitialAd==null){
            if (Controller.adsEnabled){
                adController.loadInitial()
            }

        }

        binding.loadingAd.root.setOnClickListener(NavigationClickListener.smartSwitch)
        binding.backBtn.setOnClickListener(MultiActionClickListener(this, 6))
        binding.imgReceiver.setOnClickListener(ActivityActionClickListener(this, 5))
        binding.imgSender.setOnClickListener(ActionClickListener(this, 11))
    }

    /**
     * A back press never falls through here. showBackAd() chooses between the ad and
     * super.onBackPressed().
     */
    override fun onBackPressed() {
        showBackAd()
    }



    override fun onResume() {
        super.onResume()

    }

}
