// Stand-in: another name of kotlin.text.StringsKt; trimIndent hands on to it.
package text;

public final class StringExtensions {
    private StringExtensions() {
    }

    public static String trimIndent(String text) {
        return kotlin.text.StringsKt.trimIndent(text);
    }
}
