// Stand-in for an internal class of a minified library (no served package holds it under this name),
// with only the members that the library-internal dispatchers call.
package camera2compat;

public class SessionCallbacks {
    public static class StateForwarder {
        public android.hardware.camera2.CameraCaptureSession.StateCallback stateCallback;
    }
}
