// Stand-in for an internal class of a minified library (no served package holds it under this name),
// with only the members that the library-internal dispatchers call.
package n3;

public class z_2 {
    public static <R> R e(Object a0) { return null; }

    public Database c;

    public androidx.fragment.app.h0_2 j;

    public static class Database {
        public v3.s_2 v() {
            return new v3.s_2();
        }
    }
}
