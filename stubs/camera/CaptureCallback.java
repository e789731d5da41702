// Stand-in: another name of app.camera.CaptureCallback, which CaptureResultListener extends.
package camera;

public abstract class CaptureCallback extends app.camera.CaptureCallback {
}
