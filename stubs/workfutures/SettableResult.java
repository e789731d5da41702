// Stand-in for an internal class of a minified library (no served package holds it under this name),
// with only the members that the library-internal dispatchers call.
package workfutures;

public class SettableResult<T> {
    public <R> R cancel(Object a0) { return null; }

    public void setFuture(Object future) {}
}
