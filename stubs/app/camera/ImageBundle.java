// Stand-in for an internal class of a minified library (no served package holds it under this name),
// with only the members that the library-internal dispatchers call.
package app.camera;

import com.google.common.util.concurrent.ListenableFuture;

public interface ImageBundle {
    ListenableFuture<androidx.camera.core.l_2> getImage(int captureId);

    java.util.List<Integer> getCaptureIds();
}
