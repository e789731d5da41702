/*
 * DeferredSurface whose provideSurface builds no Surface; it returns d0.e_2.e applied to null.
 */
package app.camera;

import android.view.Surface;
import com.google.common.util.concurrent.ListenableFuture;

public final class EmptySurfaceProvider extends DeferredSurface {
    @Override
    public ListenableFuture<Surface> provideSurface() {
        return d0.e_2.e(null);
    }
}
