// Stand-in for an internal class of a minified library (no served package holds it under this name),
// with only the members that the library-internal dispatchers call.
package common;

public class Support {
    public static <R> R checkParameter(Object a0, Object a1) { return null; }

    public static <R> R throwUninitialized(Object a0) { return null; }

    public void onAnimationEnd() {}

    public void onAnimationStart() {}
}
