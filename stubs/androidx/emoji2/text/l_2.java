// Stand-in for an internal class of Emoji2 (no served package holds it under this name),
// with only the members that the library-internal dispatchers call.
package androidx.emoji2.text;

public class l_2 {
    public static <R> R a(Object a0) { return null; }
}
