// Stand-in for the Google Play Billing service (Play Billing is not served here, and a store
// cannot be had offline). It answers unpaid: the user owns no purchase, the store reports no
// product details (so no prices), and a purchase flow ends unpurchased. Only a test's own call to
// setPaidForTest makes it report an owned subscription.
package billing

import android.app.Activity

object BillingClientStandIn {
    private var paid = false

    /** The owned purchases: true only when the subscription is owned. */
    fun queryPurchases(): Boolean = paid

    /** Formatted prices of the given products, by product id; the offline store knows none. */
    fun queryProductPrices(productIds: Collection<String>): Map<String, String> = emptyMap()

    /** Runs the purchase flow for a product and reports whether the user owns it afterwards. */
    fun launchPurchaseFlow(activity: Activity, productId: String): Boolean = paid

    /** For tests only: makes the store report the subscription as owned (or not). */
    @JvmStatic
    fun setPaidForTest(value: Boolean) {
        paid = value
    }
}
