package app.adapters;

/**
 * Scheduling a newer stamp turns earlier queued tasks into no-ops without removing them.
 */
public final class TimedRunnable implements Runnable {
    public final CacheHolder owner;
    public final long stamp;

    @Override
    public final void run() {
        CacheHolder owner2 = this.owner;
        // Only act if no newer stamp has been issued since this task was scheduled.
        if (this.stamp == owner2.latestStamp) {
            owner2.flush();
        }
    }

    public TimedRunnable(CacheHolder owner, long stamp) {
        this.owner = owner;
        this.stamp = stamp;
    }
}
