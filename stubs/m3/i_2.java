// Stand-in for an internal class of a minified library (no served package holds it under this name),
// with only the members that the library-internal dispatchers call.
package m3;

public class i_2 {
    public static <R> R e() { return null; }

    public <R> R c(Object a0, Object a1) { return null; }

    public <R> R a(Object a0, Object a1) { return null; }

    public <R> R b(Object a0, Object a1, Object a2) { return null; }
}
