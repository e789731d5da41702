// Stand-in for an internal class of a minified library (no served package holds it under this name),
// with only the members that the library-internal dispatchers call.
package viewcompat;

public class ViewHelper {
    public static <R> R applyInsets(Object a0, Object a1) { return null; }

    public static <R> R animate(Object a0) { return null; }

    public static class Api {
        public static void refresh(android.view.View view) {}
    }
}
