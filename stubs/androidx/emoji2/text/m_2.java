// Stand-in for an internal class of Emoji2 (no served package holds it under this name),
// with only the members that the library-internal dispatchers call.
package androidx.emoji2.text;

public class m_2 {
    public m_2(Object a0, Object a1) {
    }
}
