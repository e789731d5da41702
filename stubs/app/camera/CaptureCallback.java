// Stand-in for an internal class of a minified library (no served package holds it under this name),
// with only the members that the library-internal dispatchers call. camera.CaptureCallback is the same
// class under another name; onCapture is onCaptureCompleted as TaskRunnable calls it.
package app.camera;

public abstract class CaptureCallback {
    public abstract void onCaptureCompleted(CameraCaptureInfo info);

    public void onCapture(CameraCaptureInfo info) { onCaptureCompleted(info); }
}
