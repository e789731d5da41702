// Stand-in for an internal class of a minified library (no served package holds it under this name),
// with only the members that the library-internal dispatchers call.
package z;

public class x0_2 {
    public Object m;

    public boolean o;

    public java.io.Closeable p;

    public android.view.Surface q;

    public z.x0_2.a_2 v;

    public static class a_2 {
        public void a() {}
    }
}
