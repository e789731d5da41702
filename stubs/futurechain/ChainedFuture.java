// Stand-in: another name of futures.ChainedFuture, which androidx.activity.n_2 imports; from is its of.
package futurechain;

public class ChainedFuture extends futures.ChainedFuture {
    public static futures.ChainedFuture from(Object future) { return of(future); }
}
