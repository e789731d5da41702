// Stand-in for an internal class of Emoji2 (no served package holds it under this name),
// with only the members that the library-internal dispatchers call.
package androidx.emoji2.text;

public class j_2 {
    public static class a_2 {
    }

    public static class b_2 {
        public <R> R c() { return null; }

        public Object d;

        public androidx.emoji2.text.e_2.h_2 h;

        public <R> R d() { return null; }

        public androidx.emoji2.text.j_2.a_2 c;

        public android.content.Context a;

        public <R> R b() { return null; }
    }
}
