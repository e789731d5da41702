// Stand-in for an internal class of a minified library (no served package holds it under this name),
// with only the members that the library-internal dispatchers call.
package app.camera;

import com.google.common.util.concurrent.ListenableFuture;

public abstract class DeferredSurface {
    public <R> R release() { return null; }

    public <R> R getSurface() { return null; }

    public abstract ListenableFuture<android.view.Surface> provideSurface();

    public void acquire() throws ClosedException {}

    public static class ClosedException extends Exception {
    }
}
