// Stand-in for an internal class of a minified library (no served package holds it under this name),
// with only the members that the library-internal dispatchers call.
package rc;

public class z_2$a {
    public static <R> R f(Object a0) { return null; }
}
