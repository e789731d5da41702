// Stand-in for an internal class of a minified library (no served package holds it under this name),
// with only the members that the library-internal dispatchers call.
package futures;

import com.google.common.util.concurrent.ListenableFuture;

public class FutureUtils {
    public static ListenableFuture<Object> immediateFuture(Object value) {
        ChainedFuture future = new ChainedFuture();
        future.complete(value);
        return future;
    }

    public static ListenableFuture<Object> wrap(ChainedFuture future) { return future; }
}
