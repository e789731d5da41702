// Stand-in for an internal class of a minified library (no served package holds it under this name),
// with only the members that the library-internal dispatchers call.
package app.camera;

public class ManagedSurface {
    public static android.util.Size defaultSize;

    public static final java.util.concurrent.atomic.AtomicInteger activeCount = new java.util.concurrent.atomic.AtomicInteger();

    public static final java.util.concurrent.atomic.AtomicInteger totalCount = new java.util.concurrent.atomic.AtomicInteger();

    public java.util.concurrent.Future<?> terminationFuture;

    public final Object lock = new Object();

    public boolean closed;

    public int useCount;

    public void printCount(String message, int active, int total) {
        android.util.Log.d("DeferrableSurface", message + "[total_surfaces=" + total + ", used_surfaces=" + active + "](" + this + "}");
    }
}
