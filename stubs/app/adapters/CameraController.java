// Stand-in for an internal class of a minified library (no served package holds it under this name),
// with only the members that the library-internal dispatchers call.
package app.adapters;

public class CameraController {
   public camera.UseCaseRegistry useCaseRegistry;

   public <R> R debugLog(Object a0, Object a1) { return null; }

   public Object cameraControl;

   public <R> R updateCaptureSessionConfig() { return null; }

   public <R> R resetCaptureSession() { return null; }

   public Object captureSession;

   public <R> R createCaptureSession() { return null; }

   public Object state;

   public <R> R setState(Object a0) { return null; }

   public <R> R finishClose() { return null; }

   public Object stateCallback;

   public <R> R isSessionReleased() { return null; }

   public <R> R closeCamera() { return null; }

   public Object cameraDevice;

   public <R> R updateControlConfig() { return null; }

   public <R> R openCaptureSession() { return null; }

   public static class UseCaseInfo {
      public <R> R getName() { return null; }

      public <R> R getUseCaseType() { return null; }
   }
}
