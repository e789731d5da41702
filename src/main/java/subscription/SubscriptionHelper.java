/*
 * A singleton facade over PremiumManager that holds no state of its own. Each call reads
 * PremiumManager.getInstance() again: subscriptionState returns its state and isSubscribed its
 * premium flag.
 */
package subscription;

import premium.PremiumManager;

/**
 * Subscription status: the stored premium state of premium.PremiumManager.
 */
public final class SubscriptionHelper {
    private static final SubscriptionHelper INSTANCE = new SubscriptionHelper();

    private SubscriptionHelper() {
    }

    public static SubscriptionHelper getInstance() {
        return INSTANCE;
    }

    public static PremiumManager subscriptionState() {
        return PremiumManager.getInstance().state();
    }

    public boolean isSubscribed() {
        return PremiumManager.getInstance().isPremium();
    }
}
