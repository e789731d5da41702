/*
 * Collects camera images for a capture session: when the image source reports an image, the latest
 * one is acquired and, if non-null, appended to the owner's images list.
 */
package app.adapters;

import java.util.Objects;

import camera.ImageSource;

public final class CaptureCollector implements ImageSource.Listener {
    public final CaptureSession owner;

    @Override
    public final void onImageAvailable(ImageSource useCase) {
        CaptureSession session = this.owner;
        Objects.requireNonNull(session);
        androidx.camera.core.l_2 imageCapture = useCase.acquireLatestImage();
        if (imageCapture != null) {
            session.images.add(imageCapture);
        }
    }

    public CaptureCollector(CaptureSession owner) {
        this.owner = owner;
    }
}
