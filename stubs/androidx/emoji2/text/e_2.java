// Stand-in for an internal class of Emoji2 (no served package holds it under this name),
// with only the members that the library-internal dispatchers call.
package androidx.emoji2.text;

public class e_2 {
    public static class h_2 {
        public <R> R b(Object a0) { return null; }

        public <R> R a(Object a0) { return null; }
    }
}
