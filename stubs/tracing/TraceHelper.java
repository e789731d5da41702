// Stand-in for an internal class of a minified library (no served package holds it under this name),
// with only the members that the library-internal dispatchers call.
package tracing;

public class TraceHelper {
    public static int marker;
}
