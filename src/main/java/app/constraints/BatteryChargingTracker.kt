package app.constraints

import androidx.work.Logger

/**
 * Holds the log tag of the battery charging tracker.
 */
class BatteryChargingTracker {
    /**
     * Initialized once, when the companion is first accessed, and shared by every instance.
     */
    companion object {
        val TAG = Logger.tagWithPrefix("BatteryChrgTracker")
    }
}
