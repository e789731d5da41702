/*
 * Interface over one camera capture: its callbacks, config, timestamp, type and platform
 * CaptureResult.
 */
package app.camera;

import android.hardware.camera2.CaptureResult;

public interface CameraCaptureInfo {
    void addCaptureCallback(b0.e_2.a_2 callback);

    CaptureConfig getCaptureConfig();

    long getTimestamp();

    int getCaptureType();

    CaptureResult getCaptureResult();
}
