// Stand-in for an internal class of a minified library (no served package holds it under this name),
// with only the members that the library-internal dispatchers call.
package camera2impl;

public class SessionStateHandler {
    public camera2impl.SessionStateHandler.Listener listener;

    public interface Listener {
        void onSessionFinished(camera2impl.CaptureSession session);
    }
}
