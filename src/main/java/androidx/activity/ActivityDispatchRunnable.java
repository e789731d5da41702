/*
 * Runs one of many small deferred actions, picked by the integer kind and applied to the single
 * target object, both fixed at construction. Each case casts target to the type it needs, so a
 * mismatched pair fails with ClassCastException when run is called rather than at construction.
 * Cases range from screen updates and ad display to one-time resource release under locks, plus a
 * longer work-delegation path in delegateToWorker. Any throwable from a case, checked ones
 * included, leaves run unchanged through sneakyThrow, so callers see the original exception.
 */
package androidx.activity;

import android.media.MediaCodec;
import android.view.View;

import androidx.fragment.app.h0_2;

import databinding.ActivityBinding;
import com.app.lorvizo.activities.CloneSelectionActivity;
import com.app.lorvizo.activities.CloneAdFinishCallback;
import com.app.lorvizo.activities.Controller;
import com.app.lorvizo.activities.PremiumNew;
import com.app.lorvizo.activities.StartActivity;
import com.applovin.adview.AppLovinFullscreenActivity;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import app.adapters.c2_2;
import app.adapters.h2;
import ads.AdController;
import z.x0_2;

import java.io.Closeable;
import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import com.google.common.util.concurrent.ListenableFuture;
import kotlin.jvm.internal.Intrinsics;

public final class ActivityDispatchRunnable implements Runnable {
    /**
     * Selects the branch in run; values without a case of their own, including negatives, fall to
     * the default branch.
     */
    public final int kind;

    /**
     * Receiver of the chosen action; its runtime type must match what the case for kind casts to.
     */
    public final Object target;

    /**
     * Stores both values without checking them; a wrong pairing only shows up when run executes.
     */
    public ActivityDispatchRunnable(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        try {
            // Every case returns directly, so no branch falls through into the next one.
            switch (this.kind) {
                case 0:
                    ComponentActivity componentActivity = (ComponentActivity) this.target;
                    Intrinsics.checkNotNullParameter(componentActivity, "this$0");
                    componentActivity.invalidateOptionsMenu();
                    return;
                case 1:
                    // The pending runnable in b runs at most once per assignment, because b is
                    // cleared right after it.
                    DrawnExecutor drawnExecutor = (DrawnExecutor) this.target;
                    Intrinsics.checkNotNullParameter(drawnExecutor, "this$0");
                    Runnable runnable = drawnExecutor.b;
                    if (runnable != null) {
                        runnable.run();
                        // Cleared only after run returns, so if the runnable throws, b stays set
                        // and a later call runs it again.
                        drawnExecutor.b = null;
                        return;
                    }
                    return;
                case 3:
                    t.w_2.d_2.b_2 reopenTask = (t.w_2.d_2.b_2) this.target;
                    // When b is already set, this task does nothing.
                    if (!reopenTask.b) {
                        // Receives whether e equals 6 before either call below, so the check
                        // always precedes the F or G call.
                        h8.e_2.U(reopenTask.this$1.this$0.e == 6, null);
                        // c() picks between F(true) and G(true); exactly one of them runs.
                        if (reopenTask.this$1.c()) {
                            reopenTask.this$1.this$0.F(true);
                            return;
                        } else {
                            reopenTask.this$1.this$0.G(true);
                            return;
                        }
                    }
                    return;
                case 4:
                    // LinkedHashSet iterates in insertion order, so sessions are handled in the
                    // order they were added; an empty set does nothing.
                    Set<c2_2> sessions = (LinkedHashSet<c2_2>) this.target;
                    for (c2_2 session : sessions) {
                        session.b().m(session);
                    }
                    return;
                case 5:
                    h2.u((h2) this.target);
                    return;
                case 6:
                    u.e_2.a(((u.x_2.a_2) this.target).b);
                    return;
                case 7:
                    ExecutorService executorService = (ExecutorService) this.target;
                    // Standard ExecutorService behaviour: already submitted tasks still run, new
                    // submissions are rejected.
                    executorService.shutdown();
                    return;
                case 8:
                    x0_2 processor = (x0_2) this.target;
                    Object lock = processor.m;
                    // Holding m makes the check of o and the release calls atomic against other
                    // threads using the same lock.
                    synchronized (lock) {
                        if (!processor.o) {
                            processor.p.close();
                            processor.q.release();
                            processor.v.a();
                            // Set only after all three calls succeed, so a throw leaves o false
                            // and a later run retries the whole sequence; a second successful run
                            // skips everything.
                            processor.o = true;
                        }
                    }
                    return;
                case 9:
                    ((androidx.emoji2.text.j_2.b_2) this.target).c();
                    return;
                case 10:
                    x2.j_2 autoCloser = (x2.j_2) this.target;
                    // Locks l first and the tracker second; other code taking both monitors needs
                    // the same order to avoid deadlock.
                    synchronized (autoCloser.l) {
                        autoCloser.g = false;
                        x2.j_2.b_2 tracker = autoCloser.i;
                        synchronized (tracker) {
                            boolean[] flags = tracker.b;
                            // Every flag is reset to false, for example [true, false, true]
                            // becomes [false, false, false], and d is raised.
                            Arrays.fill(flags, false);
                            tracker.d = true;
                        }
                        Closeable closeable = autoCloser.h;
                        // Closing is skipped when h is null.
                        if (closeable != null) {
                            closeable.close();
                        }
                    }
                    return;
                case 11:
                    x2.l_2 query = (x2.l_2) this.target;
                    Intrinsics.checkNotNullParameter(query, "this$0");
                    query.a.a();
                    return;
                case 12:
                    x2.n_2 statement = (x2.n_2) this.target;
                    Intrinsics.checkNotNullParameter(statement, "this$0");
                    statement.a.a();
                    return;
                case 13:
                    androidx.work.impl.background.systemalarm.c_2.c((androidx.work.impl.background.systemalarm.c_2) this.target);
                    return;
                case 14:
                    delegateToWorker();
                    return;
                case 15:
                    CloneSelectionActivity cloneSelectionActivity = (CloneSelectionActivity) this.target;
                    Intrinsics.checkNotNullParameter(cloneSelectionActivity, "this$0");
                    ActivityBinding binding = cloneSelectionActivity.binding;
                    // A null binding means the property was never set; the helper throws, and the
                    // throw null line is never reached.
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    binding.loadingAdlayout.container.setVisibility(View.GONE);
                    // Set before show, so the flag is already true by the time the ad is
                    // displayed.
                    Controller.adShowing = true;
                    // The static ad field is read twice; the callback is attached after show, and
                    // only if the field is still non-null at the second read.
                    InterstitialAd interstitialAd = AdController.interstitialAd;
                    if (interstitialAd != null) {
                        interstitialAd.show(cloneSelectionActivity);
                    }
                    InterstitialAd callbackAd = AdController.interstitialAd;
                    if (callbackAd != null) {
                        callbackAd.setFullScreenContentCallback(new CloneAdFinishCallback(cloneSelectionActivity));
                        return;
                    }
                    return;
                case 16:
                    PremiumNew premiumNew = (PremiumNew) this.target;
                    Intrinsics.checkNotNullParameter(premiumNew, "this$0");
                    // Makes the text visible before filling it from the billing state for
                    // subscriptionState, then refreshes the trial button text.
                    premiumNew.getBinding().subscriptionText.setVisibility(View.VISIBLE);
                    premiumNew.getBinding().subscriptionText.setText(billing.BillingHolder.instance.state(premiumNew.subscriptionState));
                    premiumNew.updateTrialButtonText();
                    return;
                case 17:
                    StartActivity startActivity = (StartActivity) this.target;
                    Intrinsics.checkNotNullParameter(startActivity, "this$0");
                    // Resetting the flag lets the start screen react to clicks again.
                    startActivity.isClicked = false;
                    return;
                case 18:
                    AppLovinFullscreenActivity.a((AppLovinFullscreenActivity) this.target);
                    return;
                case 19:
                    com.applovin.exoplayer2.a.a_2.o((com.applovin.exoplayer2.a.a_2) this.target);
                    return;
                case 20:
                    ((MediaCodec) this.target).start();
                    return;
                case 21:
                    com.applovin.impl.a.a.a_2.e((com.applovin.impl.a.a.a_2) this.target);
                    return;
                case 22:
                    com.applovin.impl.adview.activity.b.a_2.a((com.applovin.impl.adview.activity.b.a_2) this.target);
                    return;
                case 23:
                    com.applovin.impl.adview.activity.b.b_2.n((com.applovin.impl.adview.activity.b.b_2) this.target);
                    return;
                case 24:
                    com.applovin.impl.adview.activity.b.g_2.j((com.applovin.impl.adview.activity.b.g_2) this.target);
                    return;
                case 25:
                    com.applovin.impl.mediation.debugger.b_2.d((com.applovin.impl.mediation.debugger.b_2) this.target);
                    return;
                case 26:
                    ((com.applovin.impl.mediation.debugger.ui.d.d_2) this.target).notifyDataSetChanged();
                    return;
                case 27:
                    com.applovin.impl.sdk.j_2.h((com.applovin.impl.sdk.j_2) this.target);
                    return;
                case 28:
                    l8.StateSettlingTracker settleTask = (l8.StateSettlingTracker) this.target;
                    // b is cleared first, whichever branch follows.
                    settleTask.b = false;
                    v1.c_2 dragHelper = settleTask.this$0.i;
                    // While dragHelper exists and h() returns true, a is called again with the
                    // stored value a.
                    if (dragHelper != null && dragHelper.h()) {
                        settleTask.a(settleTask.a);
                        return;
                    }
                    l8.SettlingSideSheetBehavior behavior = settleTask.this$0;
                    // Otherwise s is called with the stored value only when behavior.h equals 2;
                    // any other value ends the task.
                    if (behavior.h == 2) {
                        behavior.s(settleTask.a);
                        return;
                    }
                    return;
                default:
                    ha.c_2 component = (ha.c_2) this.target;
                    component.c(false);
                    return;
            }
        } catch (Throwable thrown) {
            // Rethrows the original throwable through the unchecked helper, so checked exceptions
            // from close and the other calls need no wrapping.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Each exit settles the worker future d: z3.a_2.a on every give-up path, z3.a_2.b on the paths
     * logged as retries, or the delegate's own result through a listener.
     */
    private final void delegateToWorker() {
        final work.TrackingWorker worker = (work.TrackingWorker) this.target;
        Intrinsics.checkNotNullParameter(worker, "this$0");
        // If d.a is already an x3.a_2.b_2, nothing else runs and no other call is made on the
        // future.
        if (worker.d.a instanceof x3.a_2.b_2) {
            return;
        }
        String className = worker.getInputData().b("androidx.work.impl.workers.ConstraintTrackingWorker.ARGUMENT_CLASS_NAME");
        final m3.i_2 logger = m3.i_2.e();
        Intrinsics.checkNotNullExpressionValue(logger, "get()");
        // Null and empty names both map to -1, for example "" gives -1 and "com.x.W" gives 7; only
        // -1 counts as missing.
        int length = className == null || className.length() == 0 ? -1 : className.length();
        String tag = z3.a_2.a;
        if (length == -1) {
            logger.c(tag, "No worker to delegate to.");
            x3.c_2<androidx.work.c_2.a_2> future = worker.d;
            Intrinsics.checkNotNullExpressionValue(future, "future");
            z3.a_2.a(future);
            return;
        }
        // The factory receives the application context, the class name and worker.a; a null result
        // is handled as a missing delegate.
        worker.e = worker.getWorkerFactory().a(worker.getApplicationContext(), className, worker.a);
        if (worker.e == null) {
            logger.a(tag, "No worker to delegate to.");
            x3.c_2<androidx.work.c_2.a_2> future2 = worker.d;
            Intrinsics.checkNotNullExpressionValue(future2, "future");
            z3.a_2.a(future2);
            return;
        }
        n3.z_2 workManager = n3.z_2.e(worker.getApplicationContext());
        Intrinsics.checkNotNullExpressionValue(workManager, "getInstance(applicationContext)");
        v3.s_2 workSpecDao = workManager.c.v();
        String uuid = worker.getId().toString();
        Intrinsics.checkNotNullExpressionValue(uuid, "id.toString()");
        v3.r_2 workSpec = workSpecDao.q(uuid);
        // No stored spec for this worker id ends the work through the give-up call, without
        // logging.
        if (workSpec == null) {
            x3.c_2<androidx.work.c_2.a_2> future3 = worker.d;
            Intrinsics.checkNotNullExpressionValue(future3, "future");
            z3.a_2.a(future3);
            return;
        }
        h0_2 trackers = workManager.j;
        Intrinsics.checkNotNullExpressionValue(trackers, "workManagerImpl.trackers");
        r3.d_2 constraintsTracker = new r3.d_2(trackers, worker);
        // The tracker is fed only this worker's own spec before being asked about the same id
        // below.
        constraintsTracker.d(ah.j_2.T(workSpec));
        String workId = worker.getId().toString();
        Intrinsics.checkNotNullExpressionValue(workId, "id.toString()");
        // When the tracker reports unmet constraints, the future takes the retry call z3.a_2.b
        // instead of the give-up call.
        if (!constraintsTracker.c(workId)) {
            logger.a(tag, "Constraints not met for delegate " + className + ". Requesting retry.");
            x3.c_2<androidx.work.c_2.a_2> future4 = worker.d;
            Intrinsics.checkNotNullExpressionValue(future4, "future");
            z3.a_2.b(future4);
            return;
        }
        logger.a(tag, "Constraints met for delegate " + className);
        try {
            androidx.work.c_2 delegate = worker.e;
            Intrinsics.checkNotNull(delegate);
            ListenableFuture<androidx.work.c_2.a_2> startWork = delegate.startWork();
            Intrinsics.checkNotNullExpressionValue(startWork, "delegate!!.startWork()");
            // The listener, kind 9 of DispatchRunnable2 holding worker and startWork, runs on the
            // worker's background executor once the delegate's future completes.
            startWork.addListener(new app.adapters.DispatchRunnable2(worker, startWork, 9), worker.getBackgroundExecutor());
        } catch (Throwable error) {
            String failureTag = z3.a_2.a;
            logger.b(failureTag, a0.l_2.i("Delegated worker ", className, " threw exception in startWork."), error);
            Object lock = worker.b;
            // Reads c under worker.b so the choice between retry and give-up matches other code
            // that holds the same lock.
            synchronized (lock) {
                if (worker.c) {
                    logger.a(failureTag, "Constraints were unmet, Retrying.");
                    x3.c_2<androidx.work.c_2.a_2> future5 = worker.d;
                    Intrinsics.checkNotNullExpressionValue(future5, "future");
                    z3.a_2.b(future5);
                } else {
                    x3.c_2<androidx.work.c_2.a_2> future6 = worker.d;
                    Intrinsics.checkNotNullExpressionValue(future6, "future");
                    z3.a_2.a(future6);
                }
            }
        }
    }

    // Rethrows any throwable, checked ones included, without wrapping it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is erased, so the original object is thrown as is; the RuntimeException return type
        // only lets callers write throw sneakyThrow(...) and never returns.
        throw (T) thrown;
    }
}
