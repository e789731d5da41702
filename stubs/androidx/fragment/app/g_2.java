// Stand-in for an internal class of the Fragment library (no served package holds it under this name),
// with only the members that the library-internal dispatchers call.
package androidx.fragment.app;

public class g_2 {
    public static class b_2 {
        public <R> R a() { return null; }
    }

    public static class c_2 extends androidx.fragment.app.g_2.b_2 {
    }
}
