/*
 * Handles an app-open ad leaving the screen. Dismissal and a failed show take the same path: they
 * clear the manager's ad and showing flag, notify the dismiss listener, then ask the manager to
 * load a fresh ad for the same activity.
 */
package com.app.lorvizo.activities

import android.app.Activity
import android.util.Log
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.FullScreenContentCallback

class AppOpenAdCallback(
    private val manager: Controller.AppOpenAdManager,
    private val loadCallback: Controller.OnAdDismissedListener,
    private val activity: Activity
) : FullScreenContentCallback() {
    override fun onAdDismissedFullScreenContent() {
        Log.d("AppOpenAdManager", "Ad dismissed fullscreen content.")
        // The spent ad and the showing flag are dropped before onDismissed and loadAd run, so both
        // see the manager as idle.
        manager.appOpenAd = null
        manager.isShowingAd = false
        loadCallback.onDismissed()
        // Load another ad
        manager.loadAd(activity)
    }

    override fun onAdFailedToShowFullScreenContent(adError: AdError) {
        Log.d("AppOpenAdManager", adError.message )
        manager.appOpenAd = null
        manager.isShowingAd = false
        loadCallback.onDismissed()
        // Load another ad
        manager.loadAd(activity)
    }

    override fun onAdShowedFullScreenContent() {
        // Called when fullscreen content is shown.
        Log.d("AppOpenAdManager", "Ad showed fullscreen content.")
    }
}
