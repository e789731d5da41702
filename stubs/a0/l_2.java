// Stand-in for an internal class of a minified library (no served package holds it under this name),
// with only the members that the library-internal dispatchers call.
package a0;

public class l_2 {
    public static <R> R i(Object a0, Object a1, Object a2) { return null; }
}
