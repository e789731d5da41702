// Stand-in for an internal class of the Fragment library (no served package holds it under this name),
// with only the members that the library-internal dispatchers call.
package androidx.fragment.app;

public class j0_2 {
    public static <R> R c(Object a0, Object a1) { return null; }
}
