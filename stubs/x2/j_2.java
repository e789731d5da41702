// Stand-in for an internal class of a minified library (no served package holds it under this name),
// with only the members that the library-internal dispatchers call.
package x2;

public class j_2 {
    public Object l;

    public boolean g;

    public x2.j_2.b_2 i;

    public java.io.Closeable h;

    public void a() {}

    public static class b_2 {
        public boolean[] b;

        public boolean d;
    }
}
