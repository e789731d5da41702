// Stand-in for an internal class of a minified library (no served package holds it under this name),
// with only the members that the library-internal dispatchers call.
package app.adapters;

public class CameraController {
    public camera.UseCaseRegistry useCaseRegistry;

    public CameraControl cameraControl;

    public Object captureSession;

    public int state;

    public StateCallback stateCallback;

    public android.hardware.camera2.CameraDevice cameraDevice;

    public void debugLog(String message, Throwable error) {
    }

    public void updateCaptureSessionConfig() {
    }

    public void resetCaptureSession() {
    }

    public Object createCaptureSession() {
        return new Object();
    }

    public void setState(int state) {
        this.state = state;
    }

    public void finishClose() {
    }

    public boolean isSessionReleased() {
        return true;
    }

    public void closeCamera() {
    }

    public void updateControlConfig() {
    }

    public void openCaptureSession() {
    }

    public static class StateCallback {
        public boolean cancelScheduledReopen() {
            return false;
        }
    }

    public static class UseCaseInfo {
        public String getName() { return null; }

        public Class<?> getUseCaseType() { return null; }
    }
}
