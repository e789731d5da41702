// Stand-in for an internal class of a minified library (no served package holds it under this name),
// with only the members that the library-internal dispatchers call.
package futurechain;

public class ChainedFuture<T> extends java.util.concurrent.CompletableFuture<T> {
   public static <T> ChainedFuture<T> from(Object future) { return new ChainedFuture<>(); }

   public <R> ChainedFuture<R> thenAsync(Object function, java.util.concurrent.Executor executor) { return new ChainedFuture<>(); }
}
