/*
 * A Runnable that carries a target, an argument and an int kind. run casts target and argument to
 * the types that kind needs and performs one action. The actions include camera capture and
 * session callbacks, a surface termination check, a query notification, an activity launch behind
 * an interstitial ad, ad SDK calls, pending-value collection, completing a task from a loader,
 * event delivery and dispatcher work. A kind with no matching case delivers the argument through
 * ResultDispatcher. A kind paired with objects of the wrong types fails with ClassCastException
 * when run is called.
 */
package app.dialog;

import app.camera.CameraCaptureInfo;
import app.camera.CaptureCallback;
import app.camera.ManagedSurface;
import app.database.QueryExecutor;

import android.app.Activity;
import android.content.Intent;
import android.hardware.camera2.CameraCaptureSession;
import android.view.View;
import android.webkit.WebView;

import androidx.camera.view.PreviewView$a;

import com.app.lorvizo.activities.Controller;
import com.app.lorvizo.activities.DataTransferActivity;
import com.app.lorvizo.activities.DataTransferAdCallback;
import com.applovin.impl.sdk.ae_2;
import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdClickListener;
import com.applovin.sdk.AppLovinBidTokenCollectionListener;
import com.applovin.sdk.AppLovinSdk;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.io.Serializable;
import java.util.Objects;

import ads.AdController;
import capture.CaptureHandler;
import common.Support;
import components.PendingSet;
import databinding.ActivityBinding2;
import events.Event;
import events.EventSink;
import futures.FutureAdapter;
import inject.ValueSource;
import loader.ValueLoader;
import logging.LogHelper;
import preview.TransformationListener;
import results.ResultDispatcher;
import session.SessionCallbacks;
import tasks.Dispatcher;
import tasks.WorkItem;

// Runs one of several deferred actions, chosen by kind, on the stored target and argument.
public final class TaskRunnable implements Runnable {

    /**
     * Chooses the branch that run takes and is fixed at construction.
     */
    public final int kind;
    public final Object target;
    public final Object argument;

    /**
     * The parameter order is target, argument, kind, which differs from the order of the fields.
     */
    public TaskRunnable(Object target, Object argument, int kind) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }
    @Override
    public final void run() {
        // default is written first but only applies when no case matches; for example, kind 25 or
        // -1 delivers argument as a Serializable.
        switch (kind) {
            default: {
                Serializable data = (Serializable) argument;
                ResultDispatcher.deliver((ResultDispatcher)target, data);
                return;
            }
            case 0: {
                TaskExecutor.SerialQueue queue = (TaskExecutor.SerialQueue) target;
                Runnable runnable = (Runnable) argument;
                // A null queue fails here, before the task runs.
                Objects.requireNonNull((Object) queue);
                try {
                    runnable.run();
                    break;
                }
                finally {
                    // The finally block schedules the next queued task even when the runnable
                    // throws, so one failure does not stall the serial queue; the exception still
                    // propagates.
                    queue.scheduleNext();
                }

            }
            case 1: {
                CaptureCallback captureCallback = (CaptureCallback)target;
                CameraCaptureInfo cameraCaptureInfo = (CameraCaptureInfo) argument;
                captureCallback.onCapture(cameraCaptureInfo);
                return;
            }
            case 2: {
                SessionCallbacks.Forwarder callback = (SessionCallbacks.Forwarder) target;
                CameraCaptureSession session = (CameraCaptureSession) argument;
                // The close notification is forwarded to the wrapped delegate, not handled here.
                callback.delegate.onClosed(session);
                return;
            }
            case 3: {
                CaptureHandler handler = (CaptureHandler) target;
                FutureAdapter.Resolver resolver = (FutureAdapter.Resolver) argument;
                handler.handle(resolver);
                return;
            }
            case 4: {
                androidx.camera.core.p_2 previousImpl = (androidx.camera.core.p_2) target;
                androidx.camera.core.p_2 currentImpl = (androidx.camera.core.p_2) argument;
                // previousImpl must be non-null; currentImpl may be null and is then skipped.
                previousImpl.b();
                if (currentImpl != null) {
                    currentImpl.b();
                    return;
                }
                return;
            }
            case 5: {
                androidx.camera.core.q_2.h_2 transformer = (androidx.camera.core.q_2.h_2) target;
                androidx.camera.core.q_2.g_2 transformation = (androidx.camera.core.q_2.g_2) argument;
                ((TransformationListener) transformer).onTransformation(transformation);
                return;
            }
            case 6: {
                ManagedSurface surface = (ManagedSurface) target;
                String stackTrace = (String) argument;
                Objects.requireNonNull(surface);
                try {
                    // Blocks the running thread until the surface's termination future completes.
                    surface.terminationFuture.get();
                    // On normal termination the active count is decremented and logged with the
                    // total; for example, active 3 and total 5 logs 2 and 5.
                    surface.printCount("Surface terminated", ManagedSurface.activeCount.decrementAndGet(), ManagedSurface.totalCount.get());
                    break;
                }
                catch (Exception exception) {
                    // On failure, the stack trace captured by the caller is logged. The exception
                    // is then rethrown with closed and useCount read while the surface's lock is
                    // held.
                    LogHelper.print("DeferrableSurface", "Unexpected surface termination for " + (Object) surface + "\nStack Trace:\n" + stackTrace);
                    Object object = surface.lock;
                    synchronized (object) {
                        throw new IllegalArgumentException(String.format("DeferrableSurface %s [closed: %b, use_count: %s] terminated with unexpected exception.", new Object[]{surface, surface.closed, surface.useCount}), exception);
                    }
                }

            }
            case 7: {
                PreviewView$a previewCallback = (PreviewView$a) target;
                androidx.camera.core.q_2 request = (androidx.camera.core.q_2) argument;
                previewCallback.this$0.k.a(request);
                return;
            }
            case 8: {
                QueryExecutor executor = (QueryExecutor) target;
                String sql = (String) argument;
                // Both values are checked for null before the listener is notified.
                Support.checkParameter(executor, "this$0");
                Support.checkParameter(sql, "$sql");
                executor.listener.onQuery();

                return;
            }
            case 9: {
                DataTransferActivity dataTransferActivity  = (DataTransferActivity) target;
                Intent intent = (Intent) argument;
                Support.checkParameter(dataTransferActivity, "this$0");
                Support.checkParameter(intent, "$intent");
                ActivityBinding2 activityDataTransferBinding = dataTransferActivity.binding;
                // With no binding, throwUninitialized is called, and the throw that follows keeps
                // this branch from falling through.
                if (activityDataTransferBinding != null) {
                    // The overlay is hidden before either the launch or the ad attempt.
                    activityDataTransferBinding.overlay.root.setVisibility(View.GONE);
                    try {
                        // With no interstitial loaded, the intent is started at once and the flag
                        // stays down; otherwise it is set before the show attempt.
                        if (AdController.interstitialAd == null) {
                            dataTransferActivity.startActivity(intent);
                            dataTransferActivity.finish();
                            return;
                        }
                        // adShowing is left set here; this method never clears it.
                        Controller.adShowing = true;
                        InterstitialAd interstitialAd = AdController.interstitialAd;
                        if (interstitialAd != null) {
                            interstitialAd.show(dataTransferActivity);
                        }
                        // The ad field is read again after show, and the callback receives the
                        // same activity and intent.
                        InterstitialAd callbackAd = AdController.interstitialAd;
                        if (callbackAd != null) {
                            callbackAd.setFullScreenContentCallback(new DataTransferAdCallback(dataTransferActivity, intent));
                        }
                    } catch (Exception e) {
                        dataTransferActivity.startActivity(intent);
                        dataTransferActivity.finish();
                    }
                } else {
                    Support.throwUninitialized("binding");
                    throw null;
                }
                return;
            }
            // Kinds 10 to 20 each pass target and argument, target first, to one static method of
            // an ad SDK class; nothing else happens in these branches.
            case 10: {
                com.applovin.exoplayer2.d.g_2.a_2 source = (com.applovin.exoplayer2.d.g_2.a_2) target;
                com.applovin.exoplayer2.d.g_2 value = (com.applovin.exoplayer2.d.g_2) argument;
                com.applovin.exoplayer2.d.g_2.a_2.f(source, value);
                return;
            }
            case 11: {
                com.applovin.impl.adview.s_2 adView = (com.applovin.impl.adview.s_2) target;
                AppLovinAd appLovinAd = (AppLovinAd) argument;
                com.applovin.impl.adview.s_2.f(adView, appLovinAd);
                return;
            }
            case 12: {
                com.applovin.impl.mediation.b_2 mediation = (com.applovin.impl.mediation.b_2) target;
                com.applovin.impl.mediation.b.c_2 ad = (com.applovin.impl.mediation.b.c_2) argument;
                com.applovin.impl.mediation.b_2.a(mediation, ad);
                return;
            }
            case 13: {
                com.applovin.impl.mediation.g_2 mediation = (com.applovin.impl.mediation.g_2) target;
                Activity activity = (Activity)argument;
                com.applovin.impl.mediation.g_2.w(mediation, activity);
                return;
            }
            case 14: {
                com.applovin.impl.sdk.a.b_2 sdkSource = (com.applovin.impl.sdk.a.b_2) target;
                WebView webView = (WebView) argument;
                com.applovin.impl.sdk.a.b_2.c(sdkSource, webView);
                return;
            }
            case 15: {
                com.applovin.impl.sdk.a.b_2 sdkSource = (com.applovin.impl.sdk.a.b_2) target;
                String text = (String) argument;
                com.applovin.impl.sdk.a.b_2.g(sdkSource, text);
                return;
            }
            case 16: {
                ae_2 sdkTarget = (ae_2) target;
                String text = (String) argument;
                ae_2.b(sdkTarget, text);
                return;
            }
            case 17: {
                com.applovin.impl.sdk.n_2 sdkImpl = (com.applovin.impl.sdk.n_2) target;
                AppLovinSdk.SdkInitializationListener sdkInitializationListener = (AppLovinSdk.SdkInitializationListener) argument;
                com.applovin.impl.sdk.n_2.i(sdkImpl, sdkInitializationListener);
                return;
            }
            case 18: {
                com.applovin.impl.sdk.p_2 tokenSource = (com.applovin.impl.sdk.p_2) target;
                AppLovinBidTokenCollectionListener appLovinBidTokenCollectionListener = (AppLovinBidTokenCollectionListener)argument;
                com.applovin.impl.sdk.p_2.a(tokenSource, appLovinBidTokenCollectionListener);
                return;
            }
            case 19: {
                com.applovin.impl.sdk.u_2 sdkTask = (com.applovin.impl.sdk.u_2) target;
                Long aLong = (Long) argument;
                com.applovin.impl.sdk.u_2.a(sdkTask, aLong);
                return;
            }
            case 20: {
                AppLovinAdClickListener appLovinAdClickListener = (AppLovinAdClickListener) target;
                AppLovinAd appLovinAd = (AppLovinAd) argument;
                com.applovin.impl.sdk.utils.l_2.T(appLovinAdClickListener, appLovinAd);
                return;
            }
            case 21: {
                PendingSet pendingSet = (PendingSet) target;
                ValueSource valueSource = (ValueSource) argument;
                // The null check and the add both run under one lock on pendingSet. While values
                // is null, the source is queued in pending. Once values exists, the source's value
                // is fetched right away and added.
                synchronized (pendingSet) {
                    if (pendingSet.values == null) {
                        pendingSet.pending.add(valueSource);
                    } else {
                        pendingSet.values.add(valueSource.get());
                    }
                    return;
                }
            }
            case 22: {
                ValueLoader loader = (ValueLoader) target;
                TaskCompletionSource taskCompletionSource = (TaskCompletionSource) argument;
                Objects.requireNonNull(loader);
                try {
                    // The loaded value or the thrown exception completes the task source, so
                    // exceptions from load do not escape run.
                    Object object = loader.load();
                    taskCompletionSource.setResult(object);
                    return;
                }
                catch (Exception exception) {
                    taskCompletionSource.setException(exception);
                    return;
                }
            }
            case 23: {
                EventSink sink = (EventSink) target;
                Event event = (Event) argument;
                sink.accept(event);
                return;
            }
            case 24: {
                Dispatcher dispatcher = (Dispatcher) target;
                WorkItem workItem = (WorkItem) argument;
                // The last case, so control leaves the switch without a return.
                Dispatcher.Runner.run(dispatcher, workItem);
            }

        }
    }
}
