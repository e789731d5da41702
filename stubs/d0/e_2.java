// Stand-in for an internal class of a minified library (no served package holds it under this name),
// with only the members that the library-internal dispatchers call.
package d0;

public class e_2 {
    public static <R> R e(Object a0) { return null; }

    public static <R> R h(Object a0) { return null; }

    public static <R> R a(Object a0, Object a1, Object a2) { return null; }

    public static <R> R f(Object a0) { return null; }
}
