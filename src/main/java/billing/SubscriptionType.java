package billing;

/**
 * The subscription plans the premium screen can offer (remote config "iap_type" picks one). The
 * product id is the plan's key; prices come from the store through BillingHolder.
 */
public enum SubscriptionType {
    WEEKLY("weekly", "Week", false),
    WEEKLY_TRIAL("weekly_trial", "Week", true),
    MONTHLY_TRIAL("monthly_trial", "Month", true),
    YEARLY_TRIAL("yearly_trial", "Year", true);

    /** Formats the plan prices the store reported. */
    public static final Formatter FORMATTER = new Formatter();

    public final String productId;
    public final String period;
    public final boolean trial;

    SubscriptionType(String productId, String period, boolean trial) {
        this.productId = productId;
        this.period = period;
        this.trial = trial;
    }

    public static final class Formatter {
        private Formatter() {
        }

        /** The plan's price per period, e.g. "$4.99/Week"; "-" stands for a price the store did not report. */
        public String formatPrice(SubscriptionType type) {
            return formatPerPeriod(0, type) + "/" + (type == null ? WEEKLY_TRIAL : type).period;
        }

        /** The price of the plan's billing phase (0 = the recurring price), or "-" when unknown. */
        public String formatPerPeriod(int phase, SubscriptionType type) {
            String price = BillingHolder.instance.price(type == null ? WEEKLY_TRIAL : type);
            return price == null ? "-" : price;
        }
    }
}
