// Stand-in for an internal class of a minified library (no served package holds it under this name),
// with only the members that the library-internal dispatchers call.
package app.adapters;

public class DocumentAdapter {
    public app.adapters.DocumentAdapter.CallbackSet sessionCallbacks;

    public app.adapters.CapturePipeline capturePipeline;

    public static class CallbackSet {
        public final java.util.Set<camera.CaptureCallback> callbacks = new java.util.HashSet<>();

        public final java.util.Map<camera.CaptureCallback, java.util.concurrent.Executor> callbackExecutors = new java.util.HashMap<>();
    }
}
