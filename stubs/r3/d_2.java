// Stand-in for an internal class of a minified library (no served package holds it under this name),
// with only the members that the library-internal dispatchers call.
package r3;

public class d_2 {
    public d_2(Object a0, Object a1) {
    }

    public boolean c(Object a0) { return false; }

    public <R> R d(Object a0) { return null; }
}
