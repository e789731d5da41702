// Stand-in for an internal class of a minified library (no served package holds it under this name),
// with only the members that the library-internal dispatchers call.
package remote;

public class EventDispatcher {
    public static <R> R deliver(Object a0, Object a1) { return null; }
}
