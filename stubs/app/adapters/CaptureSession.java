// Stand-in for an internal class of a minified library (no served package holds it under this name),
// with only the members that the library-internal dispatchers call.
package app.adapters;

public class CaptureSession {
    public java.util.List<androidx.camera.core.l_2> images;

    public java.util.List<android.hardware.camera2.TotalCaptureResult> captureResults;
}
