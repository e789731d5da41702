// Stand-in for an internal class of a minified library (no served package holds it under this name),
// with only the members that the library-internal dispatchers call.
package p0;

public class b_2 {
    public static <R> R a(Object a0) { return null; }

    public static class a_2 {
        public <R> R b(Object a0) { return null; }

        public <R> R a(Object a0, Object a1) { return null; }
    }

    public interface c_2 {
        Object e(p0.b_2.a_2 completer);
    }
}
