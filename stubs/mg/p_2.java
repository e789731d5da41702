// Stand-in: obfuscated name of kotlin.text.StringsKt (CharSequence helpers); members hand on to it.
package mg;

public final class p_2 {
    private p_2() {
    }

    /** startsWith(prefix, ignoreCase) */
    public static boolean X0(String text, String prefix, boolean ignoreCase) {
        return kotlin.text.StringsKt.startsWith(text, prefix, ignoreCase);
    }

    /** trim */
    public static CharSequence x1(CharSequence text) {
        return kotlin.text.StringsKt.trim(text);
    }
}
