// Stand-in for an internal class of CameraX (no served package holds it under this name),
// with only the members that the library-internal dispatchers call.
package androidx.camera.view;

public class PreviewView {
    public SurfaceRequestListener k;

    public static enum f {
        IDLE, STREAMING;
    }

    public interface SurfaceRequestListener {
        void a(androidx.camera.core.q_2 request);
    }
}
