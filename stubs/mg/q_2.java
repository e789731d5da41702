// Stand-in: obfuscated name of kotlin.text.StringsKt (String helpers); z1 drops the 4-digit port from
// a connection code, handing on to dropLast.
package mg;

public final class q_2 {
    private q_2() {
    }

    public static String z1(String code) {
        return kotlin.text.StringsKt.dropLast(code, 4);
    }
}
