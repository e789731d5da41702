// Stand-in for an internal class of a minified library (no served package holds it under this name),
// with only the members that the library-internal dispatchers call.
package ah;

public class j_2 {
    public static <R> R T(Object a0) { return null; }
}
