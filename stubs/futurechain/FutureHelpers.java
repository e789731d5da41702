// Stand-in for an internal class of a minified library (no served package holds it under this name),
// with only the members that the library-internal dispatchers call.
package futurechain;

public class FutureHelpers {
    public static <R> R addCallback(Object a0, Object a1, Object a2) { return null; }

    public static <R> R transform(Object a0, Object a1, Object a2) { return null; }
}
