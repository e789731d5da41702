/*
 * Moves the timeout step from the scheduler thread onto the given executor by submitting a
 * SurfaceTimeoutTask with the future, completer and timeout it holds.
 */
package app.camera;

import java.util.concurrent.Executor;
import com.google.common.util.concurrent.ListenableFuture;

public final class SessionOpenRunnable implements Runnable {

    public final Executor executor;
    public final ListenableFuture future;
    public final p0.b_2.a_2 completer;
    public final long timeoutMillis;

    public SessionOpenRunnable(Executor executor, ListenableFuture future, p0.b_2.a_2 completer, long timeoutMillis) {
        this.executor = executor;
        this.future = future;
        this.completer = completer;
        this.timeoutMillis = timeoutMillis;
    }

    @Override
    public final void run() {
        Executor executor = this.executor;
        ListenableFuture future = this.future;
        p0.b_2.a_2 completer = this.completer;
        long timeoutMillis = this.timeoutMillis;
        executor.execute(new SurfaceTimeoutTask(future, completer, timeoutMillis, 0));
    }
}
