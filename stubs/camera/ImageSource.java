// Stand-in for an internal class of a minified library (no served package holds it under this name),
// with only the members that the library-internal dispatchers call.
package camera;

public class ImageSource {
    public <R> R acquireLatestImage() { return null; }

    public interface Listener {
        default <R> R onImageAvailable(Object a0) { return null; }

        void onImageAvailable(camera.ImageSource source);
    }
}
