// Stand-in for an internal class of a minified library (no served package holds it under this name),
// with only the members that the library-internal dispatchers call.
package viewcompat;

public class KeyEvents {
    public static <R> R dispatch(Object a0, Object a1, Object a2, Object a3) { return null; }

    public interface Handler {
        boolean dispatchKeyEvent(android.view.KeyEvent event);
    }
}
