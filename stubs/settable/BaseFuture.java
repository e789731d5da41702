// Stand-in: another name of workfutures.BaseFuture, which androidx.activity.ArgumentDispatchRunnable imports; its Cancelled
// is that class's.
package settable;

public class BaseFuture extends workfutures.BaseFuture {
}
