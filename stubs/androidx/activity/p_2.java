// Stand-in for an internal class of the Activity library (no served package holds it under this name),
// with only the members that the library-internal dispatchers call.
package androidx.activity;

public class p_2 {
    public static <R> R a(Object a0) { return null; }

    public p_2(Object a0, Object a1) {
    }
}
