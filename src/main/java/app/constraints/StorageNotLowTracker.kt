package app.constraints

import androidx.work.Logger

/**
 * Holds the log tag of the storage-not-low tracker.
 */
class StorageNotLowTracker {
    /**
     * Initialized once, when the companion is first accessed, and shared by every instance.
     */
    companion object {
        val TAG = Logger.tagWithPrefix("StorageNotLowTracker")
    }
}
