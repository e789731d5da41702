// Stand-in for an internal class of a minified library (no served package holds it under this name),
// with only the members that the library-internal dispatchers call.
package threads;

public class ScheduledExecutor {
    public static class Completer extends threads.ScheduledCompleter {
    }
}
