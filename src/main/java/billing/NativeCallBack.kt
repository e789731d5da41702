package billing

import android.app.Activity
import listeners.PurchaseCallbacks

/**
 * Asks billing whether the user already owns the subscription and reports it on the main thread.
 */
object NativeCallBack {
    @JvmStatic
    fun getTagPurchase(activity: Activity, callbacks: PurchaseCallbacks, onResult: (Boolean) -> Unit) {
        BillingHolder.instance.queryPurchased { purchased ->
            activity.runOnUiThread { onResult(purchased) }
        }
    }
}
