// Stand-in for an internal class of a minified library (no served package holds it under this name),
// with only the members that the library-internal dispatchers call.
package polling;

public class Poller {
    public static <R> R poll(Object a0) { return null; }
}
