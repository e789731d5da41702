// Stand-in: another name of Guava's ListenableFuture (z8.c_2), which DispatchRunnable2 casts to.
package async;

public interface ListenableResult<T> extends com.google.common.util.concurrent.ListenableFuture<T> {
}
