// Stand-in: obfuscated name of Guava's ListenableFuture; async.ListenableResult and
// listenable.PendingFuture name the same future, so a c_2 is both.
package z8;

public interface c_2<T> extends async.ListenableResult<T>, listenable.PendingFuture<T> {
}
