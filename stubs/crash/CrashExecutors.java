// Stand-in for an internal class of a minified library (no served package holds it under this name),
// with only the members that the library-internal dispatchers call.
package crash;

public class CrashExecutors {
    public static java.util.concurrent.ExecutorService DEFAULT;
}
