/*
 * Ad listener for the hotspot screen that hides the activity's ad layout when an ad fails to load;
 * every other callback only calls through and logs under the same tag.
 */
package app.lorvizo.listeners

import android.util.Log
import android.view.View
import com.app.lorvizo.activities.HotSpotActivity
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.LoadAdError

class HotSpotAdListener(private val activity: HotSpotActivity) :AdListener(){
    override fun onAdClicked() {
        super.onAdClicked()
        Log.e("loadAdError","nfreuge3")
    }

    override fun onAdFailedToLoad(adError: LoadAdError) {
        super.onAdFailedToLoad(adError)
        // adLayout must be set before a failure arrives, or the !! throws.
        activity.adLayout!!.visibility = View.GONE
        Log.e("loadAdError","nfreuge")
    }

    override fun onAdImpression() {
        super.onAdImpression()
        Log.e("loadAdError","nfreuge5")
    }

    override fun onAdLoaded() {
        super.onAdLoaded()
        Log.e("loadAdError","nfreuge2")
    }

    override fun onAdOpened() {
        super.onAdOpened()
        Log.e("loadAdError","nfreuge1")
    }
}
