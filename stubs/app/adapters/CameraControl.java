// Stand-in for an internal class of a minified library (no served package holds it under this name),
// with only the members that the library-internal dispatchers call.
package app.adapters;

import android.hardware.camera2.TotalCaptureResult;

import java.util.HashSet;

public class CameraControl {
    public FocusControl focusControl;

    public TorchControl torchControl;

    public void clearRequests() {
    }

    public void setActive(boolean active) {
    }

    public void addResultListener(ResultListener listener) {
    }

    public interface ResultListener {
        boolean onCaptureResult(TotalCaptureResult result);
    }

    public static class SessionCallback {
        public final HashSet<ResultListener> listeners = new HashSet<>();
    }

    public static class FocusControl {
        public android.util.Rational aspectRatio;
    }

    public static class TorchControl {
        public void setTorch(concurrent.FutureBridge.Handle request, boolean on) {
        }
    }
}
