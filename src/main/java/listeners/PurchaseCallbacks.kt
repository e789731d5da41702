package listeners

import premium.PremiumManager

/**
 * Receives the billing results and stores them as the one premium state ("purchase").
 */
class PurchaseCallbacks private constructor() {

    /** A purchase check or a finished purchase flow reports whether the user owns the subscription. */
    fun onPurchaseResult(purchased: Boolean) {
        PremiumManager.getInstance().store().editor.putBoolean(PremiumManager.KEY_PURCHASE, purchased).apply()
    }

    companion object {
        @JvmField
        val instance = PurchaseCallbacks()
    }
}
