// Stand-in for an internal class of a minified library (no served package holds it under this name),
// with only the members that the library-internal dispatchers call.
package d0;

import com.google.common.util.concurrent.ListenableFuture;

public class h_2 {
    public static class a_2<T> extends java.util.concurrent.CompletableFuture<T> implements ListenableFuture<T> {
        public a_2(Object a0) {
        }

        @Override
        public void addListener(Runnable listener, java.util.concurrent.Executor executor) {
            whenComplete((value, error) -> executor.execute(listener));
        }
    }
}
