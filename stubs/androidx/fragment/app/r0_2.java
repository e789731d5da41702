// Stand-in for an internal class of the Fragment library (no served package holds it under this name),
// with only the members that the library-internal dispatchers call.
package androidx.fragment.app;

public class r0_2 {
    public java.util.List<androidx.fragment.app.r0_2.c_2> b;

    public java.util.List<androidx.fragment.app.r0_2.c_2> c;

    public static class b_2 extends androidx.fragment.app.r0_2.c_2 {
    }

    public static class c_2 {
        public int a;

        public androidx.fragment.app.Fragment c;

        public <R> R a() { return null; }
    }
}
