/*
 * Adapts one stored target and argument to several callback interfaces, so a single object can
 * serve as a camera request source, task continuation, guarded section, listener or activity hook.
 * Only onCameraRequest and invoke switch on kind; the other methods use target and argument the
 * same way for any kind. The camera branches queue work on the holder's executor. The continuation
 * records remote-config fetch status, and execute records dropped events.
 */
package app.adapters;

import android.app.Activity;

import com.applovin.exoplayer2.ak;
import com.applovin.mediation.MaxDebuggerAdUnitDetailActivity;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;

import java.util.Date;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import concurrent.FutureBridge;
import controls.MeteringRequest;
import controls.ZoomValue;
import fetching.ThrottledException;
import metrics.DropReport;
import sync.SyncGuard;
import upload.Uploader;

public final class DualCallback implements FutureBridge.Source, com.applovin.exoplayer2.l.p_2.a_2, com.applovin.impl.sdk.utils.b_2.a_2, SyncGuard.Section, Continuation {
    /**
     * Read only by onCameraRequest, where 0 means focus and metering and any other value means
     * zoom, and by invoke, where 2, 3 and the default pick three different static methods.
     */
    public final int kind;
    public final Object target;
    public final Object argument;

    @Override
    public final Object onCameraRequest(FutureBridge.Handle request) {
        switch (kind) {
            case 0:
                CacheHolder holder = (CacheHolder) this.target;
                MeteringRequest region = (MeteringRequest) this.argument;
                // The handle travels with the queued ControlRunnable. This method only schedules
                // the work and returns the operation's label.
                holder.executor.execute(new ControlRunnable(holder, request, region, 1));
                return "startFocusAndMetering";
            default:
                ZoomControl zoomHolder = (ZoomControl) this.target;
                ZoomValue ratio = (ZoomValue) this.argument;
                zoomHolder.executor.execute(new ControlAction(zoomHolder, request, ratio, 1));
                return "setZoomRatio";
        }
    }

    @Override
    public final Object execute() {
        Uploader owner = (Uploader) this.target;
        Map codes = (Map) this.argument;
        Objects.requireNonNull(owner);
        // Each entry's Integer value is passed as the first argument and its key as the String; a
        // null value would throw on unboxing.
        for (Map.Entry entry : (Set<Map.Entry>) codes.entrySet()) {
            owner.eventStore.recordDropped(((Integer) entry.getValue()).intValue(), DropReport.Reason.INVALID_PAYLOD, (String) entry.getKey());
        }
        return null;
    }

    @Override
    public final Object then(Task task) {
        com.google.firebase.remoteconfig.internal.b_2 owner = (com.google.firebase.remoteconfig.internal.b_2) this.target;
        Date fetchTime = (Date) this.argument;
        Objects.requireNonNull(owner);
        // Success writes status -1 with the fetch time from argument. A ThrottledException writes
        // 2, any other exception writes 1, and a failure with no exception writes nothing. Each
        // write happens while holding storage.b.
        if (task.isSuccessful()) {
            com.google.firebase.remoteconfig.internal.c_2 storage = owner.h;
            synchronized (storage.b) {
                storage.a.edit()
                        .putInt("last_fetch_status", -1)
                        .putLong("last_fetch_time_in_millis", fetchTime.getTime())
                        .apply();
            }
        } else {
            Exception exception = task.getException();
            if (exception != null) {
                if (exception instanceof ThrottledException) {
                    com.google.firebase.remoteconfig.internal.c_2 storage = owner.h;
                    synchronized (storage.b) {
                        storage.a.edit().putInt("last_fetch_status", 2).apply();
                    }
                } else {
                    com.google.firebase.remoteconfig.internal.c_2 storage = owner.h;
                    synchronized (storage.b) {
                        storage.a.edit().putInt("last_fetch_status", 1).apply();
                    }
                }
            }
        }
        // The task itself is returned, so the next continuation sees the same outcome.
        return task;
    }

    public DualCallback(Object target, Object argument, int kind) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void invoke(Object o) {
        switch (kind) {
            case 2:
                com.applovin.exoplayer2.a.a_2.g0((com.applovin.exoplayer2.a.b_2.a_2) this.target, (ak) this.argument, (com.applovin.exoplayer2.a.b_2) o);
                return;
            case 3:
                com.applovin.exoplayer2.a.a_2.d0((com.applovin.exoplayer2.a.b_2.a_2) this.target, (com.applovin.exoplayer2.g.a_2) this.argument, (com.applovin.exoplayer2.a.b_2) o);
                return;
            default:
                com.applovin.exoplayer2.a.a_2.y((com.applovin.exoplayer2.a.b_2.a_2) this.target, (Exception) this.argument, (com.applovin.exoplayer2.a.b_2) o);
                return;
        }
    }

    @Override
    public final void onActivityCreated(Activity activity) {
        // The activity is cast to MaxDebuggerAdUnitDetailActivity, so any other activity type
        // throws ClassCastException.
        com.applovin.impl.mediation.debugger.ui.a.d_2.c((com.applovin.impl.mediation.debugger.b.a.a_2) this.target, (com.applovin.impl.sdk.n_2) this.argument, (MaxDebuggerAdUnitDetailActivity) activity);
    }

}
