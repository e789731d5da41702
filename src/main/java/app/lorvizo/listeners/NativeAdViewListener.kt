/*
 * Ad listener for a native ad template. On load failure it hides the template along with its root,
 * footer and card containers; on an impression it only logs.
 */
package app.lorvizo.listeners

import android.util.Log
import android.view.View
import android.widget.RelativeLayout
import androidx.cardview.widget.CardView
import com.google.android.ads.nativetemplates.TemplateView
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.LoadAdError

class NativeAdViewListener(
    private val _adRoot: RelativeLayout,
    private val _adFooter: RelativeLayout,
    private val _adCard: CardView,
    private val _template: TemplateView,
) : AdListener() {

    override fun onAdFailedToLoad(adError: LoadAdError) {
        super.onAdFailedToLoad(adError)
        // All four views are hidden so no empty ad frame is left on screen.
        _adRoot.visibility = View.GONE
        _adFooter.visibility = View.GONE
        _adCard.visibility = View.GONE
        _template.visibility = View.GONE
    }

    override fun onAdImpression() {
        super.onAdImpression()
        Log.e("checkNative", "impressions")
    }
}
