// Stand-in: another name of futures.ChainedFuture, which androidx.activity.ArgumentDispatchRunnable imports; from is its of.
package futurechain;

public class ChainedFuture extends futures.ChainedFuture {
    public static futures.ChainedFuture from(Object future) { return of(future); }
}
