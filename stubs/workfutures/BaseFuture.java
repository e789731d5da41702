// Stand-in for an internal class of a minified library (no served package holds it under this name),
// with only the members that the library-internal dispatchers call.
package workfutures;

public class BaseFuture {
    public volatile Object value;

    public static class Cancelled {
    }
}
