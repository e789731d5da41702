// Stand-in for an internal class of a minified library (no served package holds it under this name),
// with only the members that the library-internal dispatchers call.
package camera;

public class ObserverRegistry {
    public static class ObserverEntry {
        public <R> R dispatch() { return null; }
    }
}
