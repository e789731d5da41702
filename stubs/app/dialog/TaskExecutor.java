// Stand-in for an internal class of a minified library (no served package holds it under this name),
// with only the members that the library-internal dispatchers call.
package app.dialog;

public class TaskExecutor {
    public static class SerialQueue {
        public void scheduleNext() {
        }
    }
}
