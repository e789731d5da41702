// Stand-in for an internal class of a minified library (no served package holds it under this name),
// with only the members that the library-internal dispatchers call.
package logging;

public class CrashLogger {
    public static logging.CrashLogger instance;

    public <R> R debug(Object a0) { return null; }

    public <R> R warn(Object a0, Object a1) { return null; }
}
