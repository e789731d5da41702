// Stand-in for an internal class of a minified library (no served package holds it under this name),
// with only the members that the library-internal dispatchers call.
package z3;

public class a_2 {
    public static <R> R a(Object a0) { return null; }

    public static <R> R b(Object a0) { return null; }

    public static String a;
}
