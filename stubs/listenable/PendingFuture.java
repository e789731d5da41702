// Stand-in: another name of Guava's ListenableFuture (z8.c_2), which androidx.activity.n_2 casts to.
package listenable;

public interface PendingFuture<T> extends com.google.common.util.concurrent.ListenableFuture<T> {
}
