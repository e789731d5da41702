package ads

import android.util.Log
import com.app.lorvizo.activities.Controller
import com.app.smartswitchmobile.transfermydata.R
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback

/**
 * The shared interstitial ad slot: the loaded ad that screens show after their loading overlay.
 * The screens' after-ad callbacks clear it. The premium screen's ad goes into the same slot.
 * Every name for "an ad is loaded" reads the slot itself.
 */
var interstitialAd: InterstitialAd?
    get() = AdController.interstitialAd
    set(value) {
        AdController.interstitialAd = value
    }

class AdController {
    private var loading = false
    private var loadingPremium = false

    /** Requests the shared interstitial unless one is cached or already on its way. */
    fun loadAd() {
        if (loading || interstitialAd != null) return
        loading = true
        load(R.string.interstitial_id) { ad ->
            loading = false
            if (ad != null) interstitialAd = ad
        }
    }

    /** Loads one interstitial for [unitId] and hands the ad, or null when none came, to [done]. */
    private fun load(unitId: Int, done: (InterstitialAd?) -> Unit) {
        val context = Controller.appContext
        InterstitialAd.load(context, context.getString(unitId), AdRequest.Builder().build(),
            object : InterstitialAdLoadCallback() {
                override fun onAdLoaded(ad: InterstitialAd) = done(ad)

                override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                    Log.d("AdController", loadAdError.message)
                    done(null)
                }
            })
    }

    fun loadInitial() = loadAd()

    fun loadInterstitialAd() = loadAd()

    /** Before a screen decides on an ad: asks for a new one when none is cached. */
    fun updateAdState() = loadAd()

    fun refreshInterstitialState() = loadAd()

    /** Requests the premium screen's interstitial unless one is cached or on its way. */
    fun loadinteradpremium() {
        if (loadingPremium || adPremium != null) return
        loadingPremium = true
        load(R.string.interstitial_id_premium) { ad ->
            loadingPremium = false
            if (ad != null) adPremium = ad
        }
    }

    val interstitial: InterstitialAd?
        get() = interstitialAd

    object AdControllerHolder {
        @JvmField
        val instance = AdController()

        @JvmField
        val INS = instance

        fun getInstance() = instance
    }

    object Holder {
        @JvmField
        val instance = AdControllerHolder.instance
    }

    object Loader {
        fun load() = AdControllerHolder.instance.loadAd()
    }

    companion object {
        @JvmField
        var interstitialAd: InterstitialAd? = null

        /** The premium screen's ad: the shared slot, which the premium screen's runnables show. */
        @JvmStatic
        var adPremium: InterstitialAd?
            get() = interstitialAd
            set(value) {
                interstitialAd = value
            }

        @JvmStatic
        fun getInstance() = AdControllerHolder.instance

        @JvmStatic
        fun getInterstitialAd() = interstitialAd

        @JvmStatic
        fun isReady() = interstitialAd != null

        @JvmStatic
        val currentAd: InterstitialAd?
            get() = interstitialAd

        val interstitial: InterstitialAd?
            get() = interstitialAd

        val isLoaded: Boolean
            get() = interstitialAd != null

        val loaded: Boolean
            get() = interstitialAd != null

        val canShowAd: Boolean
            get() = interstitialAd != null

        @JvmStatic
        val isAdReady: Boolean
            get() = interstitialAd != null

        /** The premium slot's loaded flag. */
        val isPremiumAdLoaded: Boolean
            get() = adPremium != null

        /** Interstitials inside the app are on as remote config says (Show_inter_inside). */
        @JvmStatic
        val adEnabled: Boolean
            get() = Controller.adsEnabled
    }
}
