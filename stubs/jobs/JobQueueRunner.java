// Stand-in for an internal class of a minified library (no served package holds it under this name),
// with only the members that the library-internal dispatchers call.
package jobs;

public class JobQueueRunner {
    public static <R> R drain(Object a0) { return null; }
}
