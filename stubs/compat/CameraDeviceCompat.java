// Stand-in for an internal class of a minified library (no served package holds it under this name),
// with only the members that the library-internal dispatchers call.
package compat;

public class CameraDeviceCompat {
    public static class StateCallbackWrapper {
        public android.hardware.camera2.CameraDevice.StateCallback wrappedCallback;
    }
}
