// Stand-in for an internal class of a minified library (no served package holds it under this name),
// with only the members that the library-internal dispatchers call.
package logging;

public class LogUtil {
    public static <R> R warn(Object a0, Object a1, Object a2) { return null; }
}
