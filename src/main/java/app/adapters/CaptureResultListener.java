/*
 * Gathers completed capture results into the session's captureResults list. Only
 * TotalCaptureResult instances are kept; a null result, or one of another CaptureResult type, is
 * dropped.
 */
package app.adapters;

import android.hardware.camera2.CaptureResult;
import android.hardware.camera2.TotalCaptureResult;

import app.camera.CameraCaptureInfo;
import camera.CaptureCallback;

public final class CaptureResultListener extends CaptureCallback {
    public final CaptureSession session;

    @Override
    public final void onCaptureCompleted(CameraCaptureInfo info) {
        CaptureResult result = info.getCaptureResult();
        if (result != null && (result instanceof TotalCaptureResult))
            session.captureResults.add((TotalCaptureResult)result);
    }


    public CaptureResultListener(CaptureSession session) {
        super();
        this.session = session;
    }
}
