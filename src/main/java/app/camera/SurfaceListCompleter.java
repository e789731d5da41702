/*
 * Collects a list of surface futures into one result under a 5000 ms timeout. It combines the
 * futures, schedules a SessionOpenRunnable to fire after the timeout, and registers a
 * ListFutureCallback that cancels that timer once the combined future succeeds or fails.
 */
package app.camera;

import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;
import com.google.common.util.concurrent.ListenableFuture;

public final class SurfaceListCompleter implements p0.b_2.c_2 {

    public final List surfaceFutures;
    public final ScheduledExecutorService scheduler;
    public final Executor executor;
    /**
     * Used both as the scheduler delay and as the value passed to the timeout task.
     */
    public final long timeoutMillis = 5000;
    /**
     * Fixed at false here, so null surfaces are kept in the delivered list.
     */
    public final boolean removeNullSurfaces = false;

    public SurfaceListCompleter(List surfaceFutures, ScheduledExecutorService scheduler, Executor executor) {
        this.surfaceFutures = surfaceFutures;
        this.scheduler = scheduler;
        this.executor = executor;
    }

    @Override
    public final Object e(p0.b_2.a_2 completer) {
        List surfaceFutures = this.surfaceFutures;
        ScheduledExecutorService scheduler = this.scheduler;
        Executor executor = this.executor;
        long timeoutMillis = this.timeoutMillis;
        boolean removeNullSurfaces = this.removeNullSurfaces;
        ListenableFuture combined = d0.e_2.h(surfaceFutures);
        // Scheduled before the callback is attached, so the callback always has a real
        // timeoutFuture to cancel.
        ScheduledFuture<?> timeoutFuture = scheduler.schedule(new SessionOpenRunnable(executor, combined, completer, timeoutMillis), timeoutMillis, TimeUnit.MILLISECONDS);
        completer.a(new androidx.activity.TargetDispatchRunnable(combined, 4), executor);
        d0.e_2.a(combined, new ListFutureCallback(removeNullSurfaces, completer, timeoutFuture), executor);
        // Returned to the caller of e as a fixed label.
        return "surfaceList";
    }
}
