// Stand-in for an internal class of a minified library (no served package holds it under this name),
// with only the members that the library-internal dispatchers call.
package rc;

public class r_2$a {
    public static <R> R c(Object a0) { return null; }
}
