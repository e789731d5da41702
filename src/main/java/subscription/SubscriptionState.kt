package subscription

/** The selected plan on the premium screen: the same type as billing.SubscriptionType. */
typealias SubscriptionState = billing.SubscriptionType
