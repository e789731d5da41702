/*
 * Wraps a single target and an integer kind in one Runnable type, so that many unrelated follow-up
 * actions can be posted to handlers and executors without a class for each. run casts the target
 * to the type its kind expects and performs that action. The actions include reapplying camera
 * control state, forgetting tracked surfaces, recreating an activity, loading emoji font metadata,
 * notifying adapters, destroying a web view, and driving job queues, timers and pollers. The
 * constructor only stores its two values, so a target of the wrong type for its kind fails with
 * ClassCastException only when run.
 */
package androidx.activity;

import activityutil.ActivityRelauncher;
import activityutil.TokenCheckTask;
import activityutil.UnregisterCallbacksTask;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Handler;
import android.os.Trace;
import android.webkit.WebView;

import androidx.appcompat.widget.i1_2;

import camera2impl.CaptureControl;
import camera2impl.SurfaceTracker;

import com.vungle.ads.b_2$b;

import core.CameraOperation;
import core.SurfaceRef;

import documents.DocumentAdapter;

import fontprovider.FontEntry;

import java.lang.reflect.Method;
import java.nio.ByteBuffer;
import java.util.Objects;

import jobs.JobQueue;
import jobs.JobQueueRunner;
import jobs.JobTimer;
import jobs.JobTimerRunner;

import polling.Poller;

import queue.QueuedTask;



import typeface.BufferLoader;
import typeface.TypefaceFactory;
import kotlin.jvm.internal.Intrinsics;

/**
 * Both fields are final, so the same instance can be run more than once, repeating its action each
 * time.
 */
public final class LibraryDispatchRunnable implements Runnable {
    /**
     * Selects the branch in run: values 0 to 20 have their own cases, and every other value runs
     * the target as a QueuedTask.
     */
    public final int kind;
    public final Object target;

    /**
     * Parameters arrive as target then kind; nothing is checked until run casts the target.
     */
    public LibraryDispatchRunnable(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            // Kinds 0, 1, 8, 9, 11, 12, 14 to 16 and 19 each hand the target to one method of a
            // library class, and the cast must match that class.
            case 0:
                p_2.a((p_2) this.target);
                return;

            case 1:
                ((i1_2) this.target).a();
                return;

            case 2: {
                CaptureControl control = (CaptureControl) this.target;
                // Reapplies whatever value the control's state holds at run time, so a run queued
                // behind several state changes applies only the latest one.
                control.apply(control.state.value);
                return;
            }

            case 3:
                ((CameraOperation) this.target).onComplete();
                return;

            case 4: {
                SurfaceRef surface = (SurfaceRef) this.target;
                // Drops this surface from the static trackedSurfaces collection.
                SurfaceTracker.trackedSurfaces.remove(surface);
                return;
            }

            case 5: {
                Activity activity = (Activity) this.target;
                // A finishing activity is left alone; no path below runs for it.
                if (!activity.isFinishing()) {
                    Class<?> activityThreadClass = ActivityRelauncher.activityThreadClass;
                    boolean recreated = false;
                    // From API 28 on, recreate is used directly and marked done, and no reflection
                    // is tried.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                        activity.recreate();
                        recreated = true;
                    } else if (!(ActivityRelauncher.needsRelaunchCall() && ActivityRelauncher.relaunchMethod == null
                            || ActivityRelauncher.stopActivityMethod == null && ActivityRelauncher.stopMethod == null)) {
                        // Before API 28 the activity is relaunched through the activity thread by reflection.
                        try {
                            // The reflection path is taken only when the needed methods exist: the
                            // relaunch method if needsRelaunchCall is true, and at least one stop
                            // method. For example, with needsRelaunchCall false and stopMethod
                            // set, the tested condition is false or false, its negation is true,
                            // and this block runs.
                            Object token = ActivityRelauncher.tokenField.get(activity);
                            // A missing token or activity thread leaves recreated false, so plain
                            // recreate runs below.
                            if (token != null) {
                                Object activityThread = ActivityRelauncher.mainThreadField.get(activity);
                                if (activityThread != null) {
                                    Application application = activity.getApplication();
                                    ActivityRelauncher.LifecycleCheck callbacks = new ActivityRelauncher.LifecycleCheck(activity);
                                    // The callbacks are registered and TokenCheckTask is posted
                                    // before the relaunch. The unregister task is posted
                                    // afterwards to the same handler, so it runs after the token
                                    // check.
                                    application.registerActivityLifecycleCallbacks(callbacks);
                                    Handler handler = ActivityRelauncher.mainHandler;
                                    handler.post(new TokenCheckTask(callbacks, token));
                                    try {
                                        if (ActivityRelauncher.needsRelaunchCall()) {
                                            Method requestRelaunchActivity = ActivityRelauncher.relaunchMethod;
                                            // The relaunch method is called with nine arguments:
                                            // the token first, then nulls, a zero and false flags
                                            // in the remaining positions.
                                            Object[] args = new Object[9];
                                            args[0] = token;
                                            args[1] = null;
                                            args[2] = null;
                                            args[3] = 0;
                                            args[4] = Boolean.FALSE;
                                            args[5] = null;
                                            args[6] = null;
                                            args[7] = Boolean.FALSE;
                                            args[8] = Boolean.FALSE;
                                            requestRelaunchActivity.invoke(activityThread, args);
                                        } else {
                                            activity.recreate();
                                        }
                                    } catch (Throwable th) {
                                        // On failure the callbacks are still scheduled for removal
                                        // before rethrowing; the outer catch then swallows the
                                        // error with recreated still false, so recreate runs as
                                        // the fallback.
                                        ActivityRelauncher.mainHandler.post(new UnregisterCallbacksTask(application, callbacks));
                                        throw th;
                                    }
                                    handler.post(new UnregisterCallbacksTask(application, callbacks));
                                    recreated = true;
                                }
                            }
                        } catch (Throwable th) {
                            // Falls back to recreate() below.
                        }
                    }
                    // Reached for a non-finishing activity whenever neither the API 28 branch nor
                    // the reflection path completed.
                    if (!recreated) {
                        activity.recreate();
                    }
                }
                return;
            }

            case 6: {
                androidx.emoji2.text.j_2.b_2 loader = (androidx.emoji2.text.j_2.b_2) this.target;
                // Returns without work when no callback h is set, checked under lock d, so no font
                // is fetched when no result could be delivered.
                synchronized (loader.d) {
                    if (loader.h == null) {
                        return;
                    }
                }
                try {
                    FontEntry fetchedFont = loader.d();
                    int resultCode = fetchedFont.resultCode;
                    if (resultCode == 2) {
                        synchronized (loader.d) {
                        }
                    }
                    // Any non-zero result code, such as 1, becomes a RuntimeException, which is
                    // caught below and reported through the callback's a.
                    if (resultCode != 0) {
                        throw new RuntimeException("fetchFonts result is not OK. (" + resultCode + ")");
                    }
                    androidx.emoji2.text.m_2 repo;
                    try {
                        // Two nested trace sections are opened. The inner one is ended in its
                        // catch on failure or right after its try on success, and the finally ends
                        // the outer one, so each begin is matched by one end.
                        Trace.beginSection("EmojiCompat.FontRequestEmojiCompatConfig.buildTypeface");
                        androidx.emoji2.text.j_2.a_2 fontHelper = loader.c;
                        Context context = loader.a;
                        Objects.requireNonNull(fontHelper);
                        FontEntry[] fonts = {fetchedFont};
                        Typeface typefaceBuilt = TypefaceFactory.impl.createFromFonts(context, fonts, 0);
                        ByteBuffer emojiBuffer = BufferLoader.mapUri(loader.a, fetchedFont.uri);
                        // Both the built typeface and the mapped font buffer are needed; if either
                        // is null the load fails.
                        if (emojiBuffer == null || typefaceBuilt == null) {
                            throw new RuntimeException("Unable to open file.");
                        }
                        try {
                            Trace.beginSection("EmojiCompat.MetadataRepo.create");
                            repo = new androidx.emoji2.text.m_2(typefaceBuilt, androidx.emoji2.text.l_2.a(emojiBuffer));
                        } catch (Throwable th) {
                            Trace.endSection();
                            throw th;
                        }
                        Trace.endSection();
                    } finally {
                        Trace.endSection();
                    }
                    // h is read again under the lock at delivery time, so a callback cleared in
                    // the meantime receives nothing.
                    synchronized (loader.d) {
                        androidx.emoji2.text.e_2.h_2 loaderCallback = loader.h;
                        if (loaderCallback != null) {
                            loaderCallback.b(repo);
                        }
                    }
                    loader.b();
                } catch (Throwable th) {
                    synchronized (loader.d) {
                        androidx.emoji2.text.e_2.h_2 loaderCallback = loader.h;
                        if (loaderCallback != null) {
                            loaderCallback.a(th);
                        }
                    }
                    loader.b();
                }
                return;
            }

            case 7: {
                DocumentAdapter adapter = (DocumentAdapter) this.target;
                Intrinsics.checkNotNullParameter(adapter, "this$0");
                // Tells the adapter's callback to update; the Kotlin check throws first if the
                // adapter is null.
                adapter.callback.onUpdate();
                return;
            }

            case 8:
                androidx.work.impl.background.systemalarm.c_2.c((androidx.work.impl.background.systemalarm.c_2) this.target);
                return;

            case 9:
                com.applovin.impl.a.a.a_2.d((com.applovin.impl.a.a.a_2) this.target);
                return;

            // Reports a full data change, so the list adapter rebinds all its rows.
            case 10:
                ((com.applovin.impl.mediation.debugger.ui.b.b_2) this.target).notifyDataSetChanged();
                return;

            case 11:
                com.applovin.impl.sdk.a.b_2.e((com.applovin.impl.sdk.a.b_2) this.target);
                return;

            case 12:
                com.applovin.impl.sdk.a.h_2.v((com.applovin.impl.sdk.a.h_2) this.target);
                return;

            // Destroys the web view; it must not be used after this run.
            case 13:
                ((WebView) this.target).destroy();
                return;

            case 14:
                com.applovin.impl.sdk.e.p_2.c((com.applovin.impl.sdk.e.p_2) this.target);
                return;

            case 15:
                com.applovin.impl.sdk.j_2.j((com.applovin.impl.sdk.j_2) this.target);
                return;

            case 16:
                com.applovin.impl.sdk.utils.t_2.f((com.applovin.impl.sdk.utils.t_2.a_2) this.target);
                return;

            // Kinds 17, 18 and 20 drive the job queue, the job timer and the poller through static
            // helpers of their own types.
            case 17:
                JobQueueRunner.drain((JobQueue) this.target);
                return;

            case 18:
                JobTimerRunner.fire((JobTimer) this.target);
                return;

            case 19:
                b_2$b.a((com.vungle.ads.b_2) this.target);
                return;

            case 20:
                Poller.poll((Poller) this.target);
                return;

            // Every kind outside 0 to 20 lands here, so a target that is not a QueuedTask fails
            // the cast.
            default:
                QueuedTask.execute((QueuedTask) this.target);
                return;
        }
    }
}
