// Stand-in for an internal class of a minified library (no served package holds it under this name),
// with only the members that the library-internal dispatchers call.
package h8;

public class e_2 {
    // Hands on to androidx.core's Preconditions.checkState.
    public static void U(boolean expression, String message) {
        androidx.core.util.Preconditions.checkState(expression, message);
    }
}
