// Stand-in for an internal class of a minified library (no served package holds it under this name),
// with only the members that the library-internal dispatchers call.
package inject;

public class DeferredValue {
    public static class Handler {
        public <R> R onAvailable(Object a0) { return null; }
    }
}
