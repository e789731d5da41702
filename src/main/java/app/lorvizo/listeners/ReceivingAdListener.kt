/*
 * Ad callbacks for ReceivingDataActivity: each one calls the AdListener base and then logs under
 * the loadAdError tag, and a failed load also hides the native ad container so no empty space
 * remains.
 */
package app.lorvizo.listeners

import android.util.Log
import android.view.View
import com.app.lorvizo.activities.ReceivingDataActivity
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.LoadAdError

class ReceivingAdListener(val activity : ReceivingDataActivity) : AdListener()
{
    override fun onAdClicked() {
        super.onAdClicked()
        Log.e("loadAdError", "nfreuge3")
    }

    override fun onAdFailedToLoad(loadAdError: LoadAdError) {
        super.onAdFailedToLoad(loadAdError)
        // The !! throws if nativeContainer is still null when a load fails.
        activity.nativeContainer!!.visibility= View.GONE
        Log.e("loadAdError", "nfreuge")
    }

    override fun onAdImpression() {
        super.onAdImpression()
        Log.e("loadAdError", "nfreuge5")
    }

    override fun onAdLoaded() {
        super.onAdLoaded()
        Log.e("loadAdError", "nfreuge2")
    }

    override fun onAdOpened() {
        super.onAdOpened()
        Log.e("loadAdError", "nfreuge1")
    }
}
