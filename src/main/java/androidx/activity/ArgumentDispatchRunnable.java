/*
 * Packs a target, an argument and an integer kind so that many unrelated follow-up actions can be
 * posted as one Runnable type. These actions include back-press setup, camera session and
 * preview-state updates, fragment transitions, strict-mode penalties, cancellation propagation,
 * interstitial display, event delivery and thread setup. The constructor only stores the three
 * values; all work happens in run. run casts target and argument to the types its kind expects,
 * then performs that action on whichever thread runs it. Several kinds change fields of the
 * objects they are given, such as the preview observer's pending future e and flag f, so a run
 * acts on state shared with the caller.
 */
package androidx.activity;

import ads.AdController;

import android.content.Intent;
import android.hardware.camera2.CameraCaptureSession;
import android.os.StrictMode;
import android.util.Log;
import android.util.Size;
import android.view.View;

import androidx.camera.view.PreviewView;
import androidx.fragment.app.r0_2;

import camera2compat.SessionCallbacks;
import camera2impl.CaptureSession;
import camera2impl.SessionStateHandler;
import cameraevents.CameraEvent;

import com.app.lorvizo.activities.Controller;
import com.app.lorvizo.activities.ReceivingDataActivity;
import com.app.lorvizo.activities.ReceivingDataAdCallback;
import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdVideoPlaybackListener;
import com.google.android.gms.ads.interstitial.InterstitialAd;

import completer.CompleterFutures;

import core.CameraOperation;
import core.CameraSource;
import core.CameraUnit;
import core.Observable;
import core.ObservableValue;
import core.ViewStates;

import databinding.ActivityReceivingDataBinding;

import eventbus.Event;
import eventbus.EventHandler;

import executors.CameraExecutors;

import functional.SwitchFunction;

import futurechain.ChainedFuture;
import futurechain.FutureHelpers;

import java.util.ArrayList;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.Future;

import jobs.JobDispatcher;


import logging.CameraLogger;

import previewstate.StreamStartFunction;
import previewstate.StreamStateCallback;
import previewstate.StreamWaitTask;


import scheduling.ScheduledTask;

import settable.BaseFuture;

import strictmode.PolicyViolation;

import threads.ConfiguredThreadFactory;
import threads.ScheduledCompleter;
import threads.ScheduledExecutor;

import work.WorkRunner;
import com.google.common.util.concurrent.ListenableFuture;
import kotlin.jvm.internal.Intrinsics;

/**
 * Runnable that runs one of several fixed actions chosen by kind. The types that target and
 * argument must have depend on kind, so a mismatched pair fails with ClassCastException when run.
 */
public final class ArgumentDispatchRunnable implements Runnable {
    /**
     * Selects the branch in run: values 0 to 19 each have a case, and any other value, negative
     * ones included, reaches the default scheduled-task dispatch.
     */
    public final int kind;
    /**
     * Object the action works on; its required type depends on kind, for example a
     * ComponentActivity for kind 0 or a Runnable for kind 19.
     */
    public final Object target;
    /**
     * Second input of the action, cast in run to the type kind demands; kind 17 expects an Event
     * here and kind 19 a completer.
     */
    public final Object argument;

    /**
     * Takes target, argument and kind in that order, but stores them in the order kind, target,
     * argument.
     */
    public ArgumentDispatchRunnable(Object target, Object argument, int kind) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void run() {
        // Each case casts its inputs first, so a wrong type fails before any side effect of that
        // case; every case ends in return or throw, so none falls through into the next.
        switch (this.kind) {
            case 0: {
                ComponentActivity activity = (ComponentActivity) this.target;
                OnBackPressedDispatcher dispatcher = (OnBackPressedDispatcher) this.argument;
                // The Kotlin null checks throw before the observer is registered, so a null
                // activity or dispatcher leaves the lifecycle untouched.
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Intrinsics.checkNotNullParameter(dispatcher, "$dispatcher");
                // Registers f with the activity's lifecycle, giving it both the dispatcher and the
                // activity; the dispatcher is not used directly here.
                activity.getLifecycle().addObserver(new f(dispatcher, activity));
                return;
            }

            // Forwards the camera event unchanged to the operation's onEvent.
            case 1:
                ((CameraOperation) this.target).onEvent((CameraEvent) this.argument);
                return;

            case 2: {
                SessionStateHandler handler = (SessionStateHandler) this.target;
                CaptureSession session = (CaptureSession) this.argument;
                // Reports the finished session to the listener held by the handler rather than to
                // the handler itself.
                handler.listener.onSessionFinished(session);
                return;
            }

            case 3: {
                SessionCallbacks.StateForwarder forwarder = (SessionCallbacks.StateForwarder) this.target;
                CameraCaptureSession cameraCaptureSession = (CameraCaptureSession) this.argument;
                // Forwards the platform onReady notification for this session to the wrapped state
                // callback.
                forwarder.stateCallback.onReady(cameraCaptureSession);
                return;
            }

            case 4: {
                // Maps camera state changes onto the preview stream state.
                ObservableValue.ObserverWrapper observerWrapper = (ObservableValue.ObserverWrapper) this.target;
                ObservableValue.Result cameraStateResult = (ObservableValue.Result) this.argument;
                // The only state value this case ever passes to a is IDLE.
                PreviewView.f streamState = PreviewView.f.IDLE;
                // When active is false the result is ignored entirely, so a late update changes
                // nothing.
                if (observerWrapper.active.get()) {
                    if (cameraStateResult.isSuccess()) {
                        Observable.Observer callback = observerWrapper.observer;
                        if (!cameraStateResult.isSuccess()) {
                            throw new IllegalStateException("Result contains an error. Does not contain a value.");
                        }
                        Object value = cameraStateResult.value;
                        androidx.camera.view.a_2 stateObserver = (androidx.camera.view.a_2) callback;
                        Objects.requireNonNull(stateObserver);
                        CameraUnit.State cameraState = (CameraUnit.State) value;
                        // Closing-type states: IDLE is reported, and if f marks a start chain as
                        // in flight, f is cleared and future e is cancelled without interrupting,
                        // then set to null so a later cancel does nothing.
                        if (cameraState == CameraUnit.State.CLOSING || cameraState == CameraUnit.State.CLOSED || cameraState == CameraUnit.State.RELEASING || cameraState == CameraUnit.State.RELEASED) {
                            stateObserver.a(streamState);
                            if (stateObserver.f) {
                                stateObserver.f = false;
                                Future future = stateObserver.e;
                                if (future != null) {
                                    future.cancel(false);
                                    stateObserver.e = null;
                                }
                            }
                        } else if ((cameraState == CameraUnit.State.OPENING || cameraState == CameraUnit.State.OPEN || cameraState == CameraUnit.State.PENDING_OPEN) && !stateObserver.f) {
                            CameraSource cameraSource = stateObserver.a;
                            stateObserver.a(streamState);
                            // This one list is given to both the wait task and the final callback,
                            // so both work on the same collection.
                            ArrayList arrayList = new ArrayList();
                            // The chain waits through StreamWaitTask, then runs
                            // StreamStartFunction, then maps the result with SwitchFunction kind
                            // 3, with both later steps on the main thread; the result is kept in e
                            // so that closing can cancel it.
                            stateObserver.e = (ChainedFuture) FutureHelpers.transform(
                                    ChainedFuture.from(CompleterFutures.create(new StreamWaitTask(stateObserver, cameraSource, arrayList)))
                                            .thenAsync(new StreamStartFunction(stateObserver), CameraExecutors.mainThreadExecutor()),
                                    new SwitchFunction(stateObserver, 3), CameraExecutors.mainThreadExecutor());
                            FutureHelpers.addCallback(stateObserver.e, new StreamStateCallback(stateObserver, arrayList, cameraSource), CameraExecutors.mainThreadExecutor());
                            // Set only after the chain is built, so a later opening state sees f
                            // true and starts no second chain.
                            stateObserver.f = true;
                        }
                    } else {
                        // Error result: any chain held in e is cancelled and cleared, and IDLE is
                        // reported, whatever the camera state was.
                        Throwable error = cameraStateResult.error;
                        Objects.requireNonNull(error);
                        androidx.camera.view.a_2 stateObserver = (androidx.camera.view.a_2) observerWrapper.observer;
                        Future future = stateObserver.e;
                        if (future != null) {
                            future.cancel(false);
                            stateObserver.e = null;
                        }
                        stateObserver.a(streamState);
                    }
                }
                return;
            }

            case 5: {
                androidx.camera.view.d_2 surfaceViewImpl = (androidx.camera.view.d_2) this.target;
                androidx.camera.core.q_2 surfaceRequest = (androidx.camera.core.q_2) this.argument;
                androidx.camera.view.d_2.b_2 surfaceCallback = surfaceViewImpl.f;
                // a() is called on the callback before the new request and size are stored, and d
                // is reset to false for the new request.
                surfaceCallback.a();
                surfaceCallback.b = surfaceRequest;
                Size size = surfaceRequest.b;
                surfaceCallback.a = size;
                surfaceCallback.d = false;
                // When b() returns false, the holder is given the request's size as a fixed size,
                // for example 1280 by 720, and the code then waits for a new surface to be
                // created.
                if (!surfaceCallback.b()) {
                    CameraLogger.debug("SurfaceViewImpl", "Wait for new Surface creation.");
                    surfaceCallback.this$0.e.getHolder().setFixedSize(size.getWidth(), size.getHeight());
                }
                return;
            }

            case 6: {
                androidx.fragment.app.g_2.b_2 transitionInfo = (androidx.fragment.app.g_2.c_2) this.target;
                r0_2.c_2 operation = (r0_2.c_2) this.argument;
                // Both inputs are null-checked before a() is called on the transition info.
                Intrinsics.checkNotNullParameter(transitionInfo, "$transitionInfo");
                Intrinsics.checkNotNullParameter(operation, "$operation");
                transitionInfo.a();
                // The verbose log is written only when L(2) returns true; the call to a() above
                // happens either way.
                if (androidx.fragment.app.z_2.L(2)) {
                    Log.v("FragmentManager", "Transition for operation " + operation + " has completed");
                    return;
                }
                return;
            }

            case 7: {
                r0_2 controller = (r0_2) this.target;
                r0_2.c_2 operation = (r0_2.b_2) this.argument;
                Intrinsics.checkNotNullParameter(controller, "this$0");
                Intrinsics.checkNotNullParameter(operation, "$operation");

                // Acts only while the controller's list b still holds the operation, so an
                // operation already removed from b is ignored.
                if (controller.b.contains(operation)) {
                    int state = operation.a;
                    View mView = operation.c.getView();
                    Intrinsics.checkNotNullExpressionValue(mView, "operation.fragment.mView");
                    // Applies the operation's stored state a to the fragment's view; the view is
                    // checked non-null first, so a fragment without a view throws here.
                    ViewStates.apply(state, mView);
                    return;
                }
                return;
            }

            case 8: {
                String fragmentName = (String) this.target;
                PolicyViolation violation = (PolicyViolation) this.argument;
                Intrinsics.checkNotNullParameter(violation, "$violation");
                // Logs the violation with the fragment name, then throws the violation itself, so
                // it propagates out of run to whatever runs this.
                Log.e("FragmentStrictMode", "Policy violation with PENALTY_DEATH in " + fragmentName, violation);
                throw violation;
            }

            case 9: {
                WorkRunner runner = (WorkRunner) this.target;
                Future future = (ListenableFuture) this.argument;
                // Cancellation passes one way only: the given future is cancelled, with
                // interruption allowed, only when the runner's result future holds a Cancelled
                // value; otherwise nothing happens.
                if (runner.resultFuture.value instanceof BaseFuture.Cancelled) {
                    future.cancel(true);
                    return;
                }
                return;
            }

            case 10: {
                ReceivingDataActivity activity = (ReceivingDataActivity) this.target;
                Intent intent = (Intent) this.argument;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Intrinsics.checkNotNullParameter(intent, "$intent");
                ActivityReceivingDataBinding binding = activity.binding;
                // An unset binding makes the Kotlin helper throw, so the throw null after it is
                // not reached.
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // The loading overlay is hidden in both branches, before either the next screen or
                // the ad appears.
                binding.loadingView.rootLayout.setVisibility(View.GONE);
                // With no interstitial left by now, the screen opens at once and the flag stays
                // down; otherwise the flag is raised before show.
                if (AdController.interstitialAd == null) {
                    activity.startActivity(intent);
                    activity.finish();
                    return;
                }
                Controller.adShowing = true;

                InterstitialAd interstitialAd = AdController.interstitialAd;
                if (interstitialAd != null) {
                    interstitialAd.show(activity);
                }

                // The field is read again after show, so the content callback is set only if an
                // interstitial is still held; ReceivingDataAdCallback receives the activity and
                // the intent.
                InterstitialAd callbackAd = AdController.interstitialAd;
                if (callbackAd != null) {
                    callbackAd.setFullScreenContentCallback(new ReceivingDataAdCallback(
                            activity, intent));
                    return;
                }
                return;
            }

            // Kinds 11 to 16 each hand both values to one static method of a library class, so the
            // types cast here must match that method's parameters.
            case 11:
                com.applovin.exoplayer2.b.g_2.a_2.f((com.applovin.exoplayer2.b.g_2.a_2) this.target,
                        (com.applovin.exoplayer2.c.e_2) this.argument);
                return;

            case 12:
                com.applovin.exoplayer2.d.g_2.a_2.c((com.applovin.exoplayer2.d.g_2.a_2) this.target,
                        (com.applovin.exoplayer2.d.g_2) this.argument);
                return;

            case 13:
                com.applovin.exoplayer2.m.n_2.a_2.d((com.applovin.exoplayer2.m.n_2.a_2) this.target, (Exception) this.argument);
                return;

            case 14:
                com.applovin.impl.adview.activity.b.a_2.i((com.applovin.impl.adview.p_2) this.target, (Runnable) this.argument);
                return;

            case 15:
                com.applovin.impl.sdk.n_2.d((com.applovin.impl.sdk.n_2) this.target, (String) this.argument);
                return;

            case 16:
                com.applovin.impl.sdk.utils.l_2.J((AppLovinAdVideoPlaybackListener) this.target, (AppLovinAd) this.argument);
                return;

            case 17: {
                // Only the entry's key is used, as the handler; the entry's value is ignored.
                Map.Entry entry = (Map.Entry) this.target;
                Event event = (Event) this.argument;
                ((EventHandler) entry.getKey()).handle(event);
                return;
            }

            case 18: {
                ConfiguredThreadFactory factory = (ConfiguredThreadFactory) this.target;
                Runnable runnable = (Runnable) this.argument;

                // The priority, and the strict-mode policy when one is set, are applied to the
                // current thread before runnable runs, so they affect whichever thread calls run;
                // a null policy leaves the thread's policy unchanged.
                android.os.Process.setThreadPriority(factory.priority);
                StrictMode.ThreadPolicy threadPolicy = factory.threadPolicy;
                if (threadPolicy != null) {
                    StrictMode.setThreadPolicy(threadPolicy);
                }

                runnable.run();
                return;
            }

            case 19: {
                Runnable runnable = (Runnable) this.target;
                ScheduledExecutor.Completer completer = (ScheduledExecutor.Completer) this.argument;
                try {
                    // Exceptions from runnable go to the completer's fail instead of escaping;
                    // Errors and other throwables that are not Exceptions are not caught and leave
                    // run.
                    runnable.run();
                } catch (Exception e) {
                    ((ScheduledCompleter) completer).fail(e);
                }
                return;
            }

            default:
                // Any kind not matched above, 20 and up or negative, dispatches the scheduled task
                // through the job dispatcher.
                ScheduledTask.dispatch((JobDispatcher) this.target, (ScheduledTask) this.argument);
                return;
        }
    }
}
