// Stand-in for an internal class of a minified library (no served package holds it under this name),
// with only the members that the library-internal dispatchers call.
package app.adapters;

public class c2_2 {
    public app.adapters.c2_2.a_2 b() { return new app.adapters.c2_2.a_2(); }

    public static class a_2 {
        public void m(app.adapters.c2_2 session) {}
    }
}
