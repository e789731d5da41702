// Stand-in: another name of workfutures.BaseFuture, which androidx.activity.n_2 imports; its Cancelled
// is that class's.
package settable;

public class BaseFuture extends workfutures.BaseFuture {
}
