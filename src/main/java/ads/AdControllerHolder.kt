package ads

/**
 * The home screen's name for the shared interstitial: interstitialAd is the shared slot and
 * isLoaded its loaded flag.
 */
object AdControllerHolder {
    val interstitialAd
        get() = AdController.interstitialAd

    val isLoaded: Boolean
        get() = AdController.interstitialAd != null

    object Manager {
        fun prepareInterstitialAd() = AdController.AdControllerHolder.instance.loadAd()
    }
}
