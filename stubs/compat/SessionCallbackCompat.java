// Stand-in for an internal class of a minified library (no served package holds it under this name),
// with only the members that the library-internal dispatchers call.
package compat;

public class SessionCallbackCompat {
    public static <R> R dispatch(Object a0, Object a1) { return null; }
}
