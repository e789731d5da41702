package ads

/**
 * The home screen's name for the shared interstitial: loadedInterstitialAd1 is the shared slot and
 * isLog1Called its loaded flag.
 */
object AdControllerHolder {
    val loadedInterstitialAd1
        get() = AdController.interstitialAd

    val isLog1Called: Boolean
        get() = AdController.interstitialAd != null

    object Manager {
        fun prepareInterstitialAd() = AdController.AdControllerHolder.instance.loadAd()

        fun showRandomFileAd() = AdController.AdControllerHolder.instance.loadAd()
    }
}
