package billing

import android.app.Activity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import listeners.PurchaseCallbacks
import java.util.concurrent.Callable

/**
 * The app's side of billing: fetches the plan prices and the owned purchase from the billing
 * service, runs the purchase flow and stores its result as the one premium
 * state through listeners.PurchaseCallbacks.
 */
class BillingHolder private constructor() {
    /** Formatted prices the store reported, by product id. */
    private val prices = HashMap<String, String>()

    /**
     * Once [owner] starts: fetches the plan prices, reports whether any came in to
     * [onAvailableProductsFetched], then runs [callback] (which picks the plan and fills the texts).
     */
    fun observe(owner: LifecycleOwner, callback: Callable<*>, onAvailableProductsFetched: (Boolean) -> Unit) {
        owner.lifecycle.addObserver(object : LifecycleEventObserver {
            override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
                if (event != Lifecycle.Event.ON_START) return
                source.lifecycle.removeObserver(this)
                prices.putAll(BillingClientStandIn.queryProductPrices(SubscriptionType.values().map { it.productId }))
                onAvailableProductsFetched(prices.isNotEmpty())
                callback.call()
            }
        })
    }

    /** Reports whether the user owns the subscription (the store's owned purchases). */
    fun queryPurchased(onResult: (Boolean) -> Unit) {
        onResult(BillingClientStandIn.queryPurchases())
    }

    /** The plan's price as the store formats it, or null when the store reported none. */
    fun price(plan: SubscriptionType): String? = prices[plan.productId]

    /** The plan's subscription text; a plan with a trial says "FREE". */
    fun state(plan: SubscriptionType?): String {
        val type = plan ?: SubscriptionType.WEEKLY_TRIAL
        val price = SubscriptionType.FORMATTER.formatPrice(type)
        return if (type.trial) "FREE trial, then $price" else price
    }

    /** Runs the purchase flow for [plan], stores the result as the premium state and returns it. */
    fun purchase(activity: Activity, plan: SubscriptionType?): Boolean {
        val purchased = BillingClientStandIn.launchPurchaseFlow(activity, (plan ?: SubscriptionType.WEEKLY_TRIAL).productId)
        PurchaseCallbacks.instance.onPurchaseResult(purchased)
        return purchased
    }

    companion object {
        @JvmField
        val instance = BillingHolder()
    }
}
