/*
 * Hides a native ad's template and the card and three layouts around it when the ad fails to load,
 * and logs impressions; loaded, clicked and opened events keep the AdListener defaults.
 */
package app.lorvizo.listeners

import android.util.Log
import android.view.View
import android.widget.RelativeLayout
import androidx.cardview.widget.CardView
import com.google.android.ads.nativetemplates.TemplateView
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.LoadAdError

class NativeAdListener(
    val firstLayout: RelativeLayout,
    val secondLayout: RelativeLayout,
    val thirdLayout: RelativeLayout,
    val cardLayout: CardView,
    val templateView: TemplateView

) : AdListener()
{

    /**
     * All five views are hidden together, so no empty frame is left behind.
     */
    override fun onAdFailedToLoad(adError: LoadAdError) {
        super.onAdFailedToLoad(adError)
        firstLayout.visibility= View.GONE
        secondLayout.visibility= View.GONE
        thirdLayout.visibility= View.GONE
        cardLayout.visibility= View.GONE
        templateView.visibility= View.GONE
    }

    override fun onAdImpression() {
        super.onAdImpression()
        Log.e("checkNative", "impressions")

    }


}
