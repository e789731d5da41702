package app.constraints

import android.content.Context
import app.adapters.DispatchRunnable
import androidx.work.impl.utils.taskexecutor.TaskExecutor
import androidx.work.impl.constraints.ConstraintListener

/**
 * Represents a framework for messaging constraint changes.
 * @param <T> Constraint state
 *
 * used to monitor changes in constraint conditions (such as device state) and provide
 * updates to observers.
 */
abstract class ConstraintTracker<T>(context: Context, val taskExecutor: TaskExecutor) {
    /**
     * The application context for this [app.constraints.ConstraintTracker].
     */
    protected val appContext: Context = context.applicationContext

    /**
     * The lock for synchronizing reads and writes of the [currentState].
     */
    private val lock = Any()

    /**
     * The current state for this tracker.  This object may only be read or written to while holding
     * a lock on [lock].
     */
    @JvmField
    var currentState: T? = null

    /**
     * Keeps track of listeners that are listening for constraint tracker updates.
     */
    private val listeners = mutableSetOf<ConstraintListener<T>>()

    /**
     * Initialization logic lives in this method.
     */
    protected abstract fun startTracking()

    /**
     * Clean up method -- called when a constraint tracker loses its last listener.
     *
     * **Note:** This method is called within a lock.
     */
    protected abstract fun stopTracking()

    /**
     * @return The instantaneous state of the controller.
     */
    abstract fun getState(): T

    /**
     * Removes a listener from the tracker.
     *
     * @param listener The [ConstraintListener] that no longer needs to be notified.
     */
    fun removeListener(listener: ConstraintListener<T>) {
        // The remove and the emptiness check share one lock, so stopTracking runs only when this
        // call actually removed the last listener. Removing an unknown listener never stops
        // tracking.
        synchronized(lock) {
            if (listeners.remove(listener) && listeners.isEmpty()) {
                stopTracking()
            }
        }
    }

    /**
     * Set a new state and notify listeners if the state has changed.
     *
     * @param newState The new state of the constraint.
     */
    protected fun setState(newState: T) {
        synchronized(lock) {
            // Unchanged states are dropped. Until a state is stored, currentState is null, so the
            // first value is always dispatched.
            if (currentState != null && currentState == newState) return
            currentState = newState

            // The listeners are copied so the executor thread iterates a snapshot that later
            // removals under the lock cannot change.
            val listenersList = listeners.toList()
            taskExecutor.mainThreadExecutor.execute(DispatchRunnable(listenersList, this, 6))
        }
    }

}
