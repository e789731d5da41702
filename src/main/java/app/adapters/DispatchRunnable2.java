/*
 * Packs many unrelated deferred actions into one Runnable. The constructor stores a target, an
 * argument and a kind. run() then switches on the kind, casts target and argument to what that
 * branch expects, and does the action once. Branches cover camera capture-result listeners,
 * detaching camera use cases, relaying camera and session callbacks, completing futures, showing
 * an interstitial before starting an activity, and drawing QR codes. Kind 11 builds a kind 12
 * instance and posts it with runOnUiThread, the one place shown where this class queues itself.
 */
package app.adapters;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CameraDevice;
import android.hardware.camera2.TotalCaptureResult;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;


import com.app.smartswitchmobile.transfermydata.R;
import com.app.lorvizo.activities.CloneAdIntentCallback;
import com.app.lorvizo.activities.CloneSelectionActivity;
import com.app.lorvizo.activities.Controller;
import com.app.lorvizo.activities.HotSpotActivity;
import com.applovin.impl.sdk.AppLovinAdServiceImpl;
import com.applovin.impl.sdk.aa_2;
import com.applovin.impl.sdk.utils.ImageViewUtils;
import com.applovin.mediation.adapters.AppLovinAdapterAdViewListener;
import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdDisplayListener;
import com.google.android.gms.ads.interstitial.InterstitialAd;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Objects;

import ads.AdController;
import camera.ImageSource;
import app.camera.MessageFormatter;
import camera.StateNames;
import camera.UseCaseRegistry;
import checks.Assertions;
import compat.CameraDeviceCompat;
import compat.CameraManagerCompat;
import compat.SessionCallbackCompat;
import compat.SessionStateCallbacks;
import concurrent.FutureBridge;
import databinding.ActivityBinding;
import databinding.ActivityHotSpotBinding;
import futures.ChainedFuture;
import qrcode.QrGenerator;
import work.ForegroundRunnable;
import workfutures.BaseFuture;
import workfutures.SettableResult;
import workresults.ResultSetter;
import com.google.common.util.concurrent.ListenableFuture;

public final class DispatchRunnable2 implements Runnable {
    /**
     * Selects the branch in run(). Any kind without its own case, including 6, takes the default
     * branch.
     */
    public final int kind;
    /**
     * Cast to a different type in each branch, so pairing a kind with the wrong objects fails with
     * ClassCastException only when run() executes, not when the instance is built.
     */
    public final Object target;
    public final Object argument;

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                {
                    CameraControl.SessionCallback holder = (CameraControl.SessionCallback) target;
                    TotalCaptureResult result = (TotalCaptureResult) argument;
                    Objects.requireNonNull(holder);
                    // Matching listeners are collected first and removed after the loop, because
                    // removing from the HashSet while iterating it would throw
                    // ConcurrentModificationException.
                    HashSet matches = new HashSet();
                    for (CameraControl.ResultListener item : (HashSet<CameraControl.ResultListener>) holder.listeners) {
                        // A listener returning true is removed from holder.listeners; one
                        // returning false stays registered for the next result dispatched here.
                        if (item.onCaptureResult(result)) {
                            matches.add(item);
                        }
                    }
                    if (!matches.isEmpty()) {
                        holder.listeners.removeAll(matches);
                    }
                    return;
                }
            case 1:
                {
                    CameraController controller = (CameraController) target;
                    Collection useCases = (List) argument;
                    Objects.requireNonNull(controller);
                    // detached holds only names actually removed from the registry; use cases not
                    // attached are skipped, so a repeated detach changes nothing and logs nothing.
                    ArrayList detached = new ArrayList();
                    // flag is only ever false, so the later check requires cameraDevice to be
                    // null.
                    boolean flag = false;
                    int cameraDetached = 0;
                    for (CameraController.UseCaseInfo useCase : (Collection<CameraController.UseCaseInfo>) useCases) {
                        if (controller.useCaseRegistry.isAttached(useCase.getName())) {
                            UseCaseRegistry useCaseRegistry = controller.useCaseRegistry;
                            String name = useCase.getName();
                            useCaseRegistry.entries.remove(name);
                            detached.add(useCase.getName());
                            // Set when any removed use case has type n_2; that later clears
                            // focusControl.aspectRatio.
                            if (useCase.getUseCaseType() == androidx.camera.core.n_2.class) {
                                cameraDetached = 1;
                            }
                        }
                    }
                    // Nothing below runs when no use case was detached.
                    if (!detached.isEmpty()) {
                        controller.debugLog(MessageFormatter.builder("Use cases [").append(TextUtils.join(", ", detached)).append("] now DETACHED for camera").toString(), null);
                        if (cameraDetached != 0) {
                            controller.cameraControl.focusControl.aspectRatio = null;
                        }
                        // The session config is rebuilt from the remaining attachments before
                        // deciding whether the camera must close.
                        controller.updateCaptureSessionConfig();
                        // With no use case left, requests are cleared, the session is reset, the
                        // control made inactive and a fresh captureSession created, then the
                        // camera is closed according to its state ordinal.
                        if (controller.useCaseRegistry.getAttached().isEmpty()) {
                            controller.cameraControl.clearRequests();
                            controller.resetCaptureSession();
                            controller.cameraControl.setActive(false);
                            controller.captureSession = controller.createCaptureSession();
                            controller.debugLog("Closing camera.", null);
                            // Ordinal 1: the check passes only with no device, then state is set
                            // to 1. Ordinal 3: state 5, then finishClose. Ordinal 2 or 5:
                            // cancelScheduledReopen, state 5, and if it returned true, a check
                            // that the session was released, then closeCamera. Any other ordinal
                            // only logs that close was ignored.
                            int state = States.ordinal(controller.state);
                            if (state != 1) {
                                if (state != 2) {
                                    if (state == 3) {
                                        controller.setState(5);
                                        controller.finishClose();
                                        return;
                                    }
                                    if (state != 5) {
                                        controller.debugLog(MessageFormatter.builder("close() ignored due to being in state: ").append(StateNames.name(controller.state)).toString(), null);
                                        return;
                                    }
                                }
                                boolean shouldRelease = controller.stateCallback.cancelScheduledReopen();
                                controller.setState(5);
                                if (shouldRelease) {
                                    Assertions.checkState(controller.isSessionReleased(), null);
                                    controller.closeCamera();
                                }
                            } else {
                                Assertions.checkState(controller.cameraDevice == null ? true : flag, null);
                                controller.setState(1);
                            }
                        } else {
                            // Use cases remain, so the control config is refreshed and the session
                            // reset; a capture session is reopened only when state equals 4,
                            // compared directly rather than through States.ordinal.
                            controller.updateControlConfig();
                            controller.resetCaptureSession();
                            if (controller.state == 4) {
                                controller.openCaptureSession();
                            }
                        }
                    }
                    return;
                }
            case 2:
                {
                    SessionStateCallbacks.Forwarder holder = (SessionStateCallbacks.Forwarder) target;
                    CameraCaptureSession session = (CameraCaptureSession) argument;
                    SessionCallbackCompat.dispatch(holder.callback, session);
                    return;
                }
            case 3:
                {
                    CameraDeviceCompat.StateCallbackWrapper holder = (CameraDeviceCompat.StateCallbackWrapper) target;
                    CameraDevice device = (CameraDevice) argument;
                    // Kinds 3 and 4 each relay one camera2 callback, onClosed or
                    // onCameraUnavailable, to the callback the wrapper holds.
                    holder.wrappedCallback.onClosed(device);
                    return;
                }
            case 4:
                {
                    CameraManagerCompat.AvailabilityCallbackWrapper holder = (CameraManagerCompat.AvailabilityCallbackWrapper) target;
                    String cameraId = (String) argument;
                    holder.wrappedCallback.onCameraUnavailable(cameraId);
                    return;
                }
            case 5:
                ((ChainedFuture) target).attachHandle((FutureBridge.Handle) argument);
                return;
            case 7:
                {
                    androidx.camera.core.m_2 useCase = (androidx.camera.core.m_2) target;
                    ImageSource.Listener listener = (ImageSource.Listener) argument;
                    Objects.requireNonNull(useCase);
                    // Kind 7 calls the listener with the use case as its ImageSource, the same
                    // entry point CaptureCollector implements.
                    listener.onImageAvailable(useCase);
                    return;
                }
            case 8:
                {
                    ForegroundRunnable worker = (ForegroundRunnable) target;
                    SettableResult future = (SettableResult) argument;
                    // A Cancelled value in the worker's resultFuture cancels the given future with
                    // interruption instead of letting it follow getForegroundInfoAsync.
                    if (!(worker.resultFuture.value instanceof BaseFuture.Cancelled)) {
                        future.setFuture(worker.listenableWorker.getForegroundInfoAsync());
                    } else {
                        future.cancel(true);
                    }
                    return;
                }
            case 9:
                {
                    work.TrackingWorker worker = (work.TrackingWorker) target;
                    ListenableFuture innerFuture = (ListenableFuture) argument;
                    // While holding b's monitor: if c is set, d receives a retry result through
                    // ResultSetter; otherwise d follows innerFuture.
                    synchronized (worker.b) {
                        if (worker.c) {
                            SettableResult<androidx.work.c_2.a_2> future = worker.d;
                            ResultSetter.setRetry(future);
                        } else {
                            worker.d.setFuture(innerFuture);
                        }
                    }
                    return;
                }
            case 10:
                {
                    CloneSelectionActivity activity = (CloneSelectionActivity) target;
                    Intent intent = (Intent) argument;
                    ActivityBinding binding = activity.binding;
                    // The loading overlay is hidden before choosing between the ad and a direct
                    // start, so it is gone on every path.
                    binding.adLoading.root.setVisibility(View.GONE);
                    // If showing the ad throws, or no interstitial is left by now,
                    // the intent is started directly so the next screen still opens.
                    try {
                        if (AdController.interstitialAd == null) {
                            activity.startActivity(intent);
                            return;
                        }
                        Controller.adShowing = true;
                        InterstitialAd interstitialAd = AdController.interstitialAd;
                        if (interstitialAd != null) {
                            interstitialAd.show(activity);
                        }
                        // The static field is read again after show(). The callback, given the
                        // activity and intent, is attached only if the field is still non-null.
                        InterstitialAd callbackAd = AdController.interstitialAd;
                        if (callbackAd != null) {
                            callbackAd.setFullScreenContentCallback(new CloneAdIntentCallback(activity, intent));
                        }
                    } catch (Exception e) {
                        activity.startActivity(intent);
                    }
                    return;
                }
            case 11:
                {
                    HotSpotActivity activity = (HotSpotActivity) target;
                    String qrValue = (String) argument;

                    // The QR bitmap is built from qrValue, with the decoded launcher icon passed
                    // to the generator, on whatever thread runs this instance. Only the view
                    // update is posted to the UI thread, as kind 12.
                    Bitmap bitmap = QrGenerator.generate(qrValue, 600, BitmapFactory.decodeResource(activity.getResources(), R.mipmap.ic_launcher));
                    activity.runOnUiThread(new DispatchRunnable2(activity, bitmap, 12));
                    return;
                }

            case 12:
                {
                    HotSpotActivity activity = (HotSpotActivity) target;
                    Bitmap bitmap2 = (Bitmap) argument;

                    ActivityHotSpotBinding binding = activity.binding;
                    // Kind 12 only sets the bitmap on qrImage. When posted by kind 11 it runs on
                    // the UI thread, as Android view updates require.
                    binding.qrImage.setImageBitmap(bitmap2);
                    return;
                }

            case 13:
                {
                    ImageView qrcode = (ImageView) target;
                    Bitmap qr = (Bitmap) argument;

                    // Kind 13 does the same for an ImageView passed directly; the caller must run
                    // it on the UI thread.
                    qrcode.setImageBitmap(qr);
                    return;
                }
            case 14:
                // Kinds 14 to 28 and the default each pass target and argument, cast as shown, to
                // one static library method and return.
                com.applovin.exoplayer2.b.g_2.a_2.d((com.applovin.exoplayer2.b.g_2.a_2) this.target, (Exception) this.argument);
                return;
            case 15:
                com.applovin.exoplayer2.d.g_2.a_2.e((com.applovin.exoplayer2.d.g_2.a_2) this.target, (com.applovin.exoplayer2.d.g_2) this.argument);
                return;
            case 16:
                com.applovin.exoplayer2.l.w_2.a((com.applovin.exoplayer2.l.w_2) this.target, (com.applovin.exoplayer2.l.w_2.b_2) this.argument);
                return;
            case 17:
                com.applovin.exoplayer2.m.n_2.a_2.c((com.applovin.exoplayer2.m.n_2.a_2) this.target, (com.applovin.exoplayer2.c.e_2) this.argument);
                return;
            case 18:
                com.applovin.impl.adview.activity.b.a_2.d((com.applovin.impl.adview.p_2) this.target, (Runnable) this.argument);
                return;
            case 19:
                com.applovin.impl.adview.l_2.b((com.applovin.impl.adview.l_2) this.target, (ComponentName) this.argument);
                return;
            case 20:
                com.applovin.impl.adview.s_2.d((com.applovin.impl.adview.s_2) this.target, (Context) this.argument);
                return;
            case 21:
                AppLovinAdServiceImpl.a((AppLovinAdServiceImpl) this.target, (com.applovin.impl.adview.activity.b.a_2) this.argument);
                return;
            case 22:
                aa_2.a((aa_2) this.target, (String) this.argument);
                return;
            case 23:
                com.applovin.impl.sdk.j_2.i((com.applovin.impl.sdk.j_2) this.target, (View) this.argument);
                return;
            case 24:
                com.applovin.impl.sdk.m_2.a((com.applovin.impl.sdk.m_2) this.target, (Activity) this.argument);
                return;
            case 25:
                ImageViewUtils.b((Uri) this.target, (ImageView) this.argument);
                return;
            case 26:
                com.applovin.impl.sdk.utils.f.a((com.applovin.impl.sdk.utils.f) this.target, (Runnable) this.argument);
                return;
            case 27:
                com.applovin.impl.sdk.utils.l_2.e((AppLovinAdDisplayListener) this.target, (AppLovinAd) this.argument);
                return;
            case 28:
                com.applovin.impl.sdk.utils.t_2.j((Context) this.target, (String) this.argument);
                return;
            default:
                AppLovinAdapterAdViewListener.a((AppLovinAdapterAdViewListener) this.target, (AppLovinAd) this.argument);
                return;
        }
    }

    /**
     * Parameters come in the order target, argument, kind, unlike the field order; kind 11 follows
     * this when it builds its kind 12 instance.
     */
    public DispatchRunnable2(Object target, Object argument, int kind) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }
}
