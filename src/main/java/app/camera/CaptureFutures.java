/*
 * Helpers for a group of DeferredSurface objects: release them all, acquire them all with
 * rollback, or gather their surfaces into one future. combineFutures wraps each surface future and
 * hands the list to a SurfaceListCompleter, which owns the timeout and the result handling.
 */
package app.camera;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;
import com.google.common.util.concurrent.ListenableFuture;

public final class CaptureFutures {
    /**
     * Releases in list order; an exception from one release stops the loop and leaves later
     * surfaces unreleased.
     */
    public static void releaseAll(List<DeferredSurface> list) {
        for (DeferredSurface surface : list) {
            surface.release();
        }
    }

    /**
     * Acquires all or none: if the surface at index i throws, indexes i-1 down to 0 are released
     * in reverse order and the same ClosedException is rethrown. With three surfaces where the
     * third fails, index 1 then index 0 are released.
     */
    public static void startAll(List<DeferredSurface> list) throws DeferredSurface.ClosedException {
        if (!list.isEmpty()) {
            int i = 0;
            while (i < list.size()) {
                try {
                    list.get(i).acquire();
                    // The index advances only after a successful acquire, so after a throw i still
                    // points at the failed surface and the rollback starts one below it.
                    i++;
                } catch (DeferredSurface.ClosedException e) {
                    // roll back the surfaces already acquired
                    for (int i2 = i - 1; i2 >= 0; i2--) {
                        list.get(i2).release();
                    }
                    throw e;
                }
            }
        }
    }

    public static ListenableFuture combineFutures(Collection collection, Executor executor, ScheduledExecutorService scheduledExecutorService) {
        ArrayList arrayList = new ArrayList<>();
        Iterator it = collection.iterator();
        while (it.hasNext()) {
            // Every element must be a DeferredSurface; any other type fails here with
            // ClassCastException.
            arrayList.add(d0.e_2.f(((DeferredSurface) it.next()).getSurface()));
        }
        return p0.b_2.a(new SurfaceListCompleter(arrayList, scheduledExecutorService, executor));
    }
}
