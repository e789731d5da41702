// Stand-in for an internal class of a minified library (no served package holds it under this name),
// with only the members that the library-internal dispatchers call.
package futures;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.CompletableFuture;
import java.util.concurrent.Executor;

public class ChainedFuture extends CompletableFuture<Object> implements ListenableFuture<Object> {
    public static ChainedFuture of(Object future) { return new ChainedFuture(); }

    public ChainedFuture thenAsync(Object function, Executor executor) { return new ChainedFuture(); }

    public void attachHandle(concurrent.FutureBridge.Handle handle) {
    }

    @Override
    public void addListener(Runnable listener, Executor executor) {
        whenComplete((value, error) -> executor.execute(listener));
    }
}
