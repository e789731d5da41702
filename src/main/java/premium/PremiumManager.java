package premium;

import android.content.Context;
import android.content.SharedPreferences;

import com.app.lorvizo.activities.Controller;

/**
 * The one stored premium state: key "purchase" in the "premium" preferences. Only the billing
 * result writes it (SplashScreen through store().editor, a finished purchase through
 * listeners.PurchaseCallbacks); every premium check in the app reads it, whichever name it uses
 * (store(), state(), getCurrentUserType(), premiumPrefs, getInstance(), SubscriptionHelper).
 */
public final class PremiumManager {
    public static final String PREFS_NAME = "premium";
    public static final String KEY_PURCHASE = "purchase";

    public static final PremiumManager instance = new PremiumManager();
    public static final PremiumManager premiumPrefs = instance;
    public static final Companion COMPANION = new Companion();
    public static final Companion companion = COMPANION;

    private PremiumManager() {
    }

    public static PremiumManager getInstance() {
        return instance;
    }

    private SharedPreferences preferences() {
        return Controller.appContext.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    public PremiumManager store() {
        return this;
    }

    public PremiumManager state() {
        return this;
    }

    public PremiumManager getCurrentUserType() {
        return this;
    }

    public SharedPreferences.Editor getEditor() {
        return preferences().edit();
    }

    public boolean isPremium() {
        return preferences().getBoolean(KEY_PURCHASE, false);
    }

    public boolean isActive() {
        return isPremium();
    }

    public boolean isPremiumUser() {
        return isPremium();
    }

    /** Java callers reach the accessor through PremiumManager.COMPANION / companion. */
    public static final class Companion {
        private Companion() {
        }

        public PremiumManager getInstance() {
            return instance;
        }
    }
}
