// Stand-in for an internal class of a minified library (no served package holds it under this name),
// with only the members that the library-internal dispatchers call.
package app.camera;

public class ImageSource {
    public androidx.camera.core.l_2 acquireLatestImage() { return null; }

    public interface OnImageAvailableListener {
        void onImageAvailable(app.camera.ImageSource source);
    }
}
