package app.camera;

import android.view.Surface;

public final class EmptySurfaceProvider extends DeferredSurface {
    @Override
    public z8.c_2<Surface> provideSurface() {
        // Already completed with a null surface. SurfaceListCompleter keeps that null in its list.
        return d0.e_2.e(null);
    }
}
