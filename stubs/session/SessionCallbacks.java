// Stand-in for an internal class of a minified library (no served package holds it under this name),
// with only the members that the library-internal dispatchers call.
package session;

public class SessionCallbacks {
    public static class CallbackWrapper {
        public android.hardware.camera2.CameraCaptureSession.StateCallback callback;
    }

    public static class Forwarder {
        public android.hardware.camera2.CameraCaptureSession.StateCallback delegate;
    }
}
