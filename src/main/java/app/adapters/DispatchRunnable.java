/*
 * Runs one job on a target and argument given at construction, picked by caseId from cases 0 to 24
 * or a default. Each branch casts both values to the types it needs. The jobs include removing
 * camera callbacks, notifying constraint listeners, opening a screen behind an interstitial,
 * accepting a file-transfer socket, filling a lazy provider once and forcing a crash report
 * upload. Any Throwable from a branch, checked or not, leaves run() unchanged through rethrow().
 */
package app.adapters;

import android.app.Activity;
import android.content.Intent;
import android.database.SQLException;
import android.hardware.camera2.CameraCaptureSession;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.MotionEvent;
import android.view.Surface;
import android.view.View;
import android.webkit.WebView;


import ads.AdController;
import camera.CaptureCallback;
import app.camera.MessageFormatter;
import camera.ObserverRegistry;
import com.app.lorvizo.activities.Controller;
import com.app.lorvizo.activities.LanguageActivity;
import com.app.lorvizo.activities.LanguageAdCallback;
import com.app.lorvizo.activities.ReceivingDataActivity;
import com.app.lorvizo.activities.StartActivity;
import com.app.wifishare.activities.work.WorkFortransferFiles;
import com.app.wifishare.service.ForegroundService;
import com.applovin.impl.sdk.aa_2;
import com.applovin.impl.sdk.nativeAd.AppLovinNativeAdImpl;
import com.applovin.mediation.MaxError;
import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinBidTokenCollectionListener;
import com.applovin.sdk.AppLovinPostbackListener;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import components.EmptyProviders;
import components.LazyProvider;
import app.constraints.ConstraintTracker;
import delivery.Priority;
import delivery.Transport;
import fileshare.AsyncCaller;
import sockets.SocketHolder;
import inject.DeferredValue;
import inject.ValueProvider;
import androidx.work.OneTimeWorkRequest;
import androidx.work.OutOfQuotaPolicy;
import androidx.work.WorkManager;
import androidx.work.impl.constraints.ConstraintListener;
import logging.LogUtil;
import messaging.IntentHandler;
import model.CrashReport;
import remote.EventDispatcher;
import remote.EventPayload;
import runtime.DefaultTransport;
import runtime.SendContext;
import runtime.SendRuntime;
import send.ReportSender;
import session.SessionCallbacks;
import util.Consumer;
import web.WebViewHelper;

import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.SocketException;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicReference;

/** Runs one of several small tasks, chosen by caseId, on the given target and argument. */
public final class DispatchRunnable implements Runnable {
    /**
     * Values 0 to 24 select a case; any other value, negatives included, runs the default
     * WebViewHelper branch.
     */
    public final int caseId;
    /**
     * Cast per branch; a type that doesn't match the branch throws ClassCastException, which
     * rethrow() passes on.
     */
    public final Object argument;
    public final Object target;

   @Override
    public final void run() {
      Object target = this.target;
      Object argument = this.argument;
      try {
      switch (this.caseId) {
         case 0:
            {
               DocumentAdapter adapter = (DocumentAdapter) target;
               CaptureCallback callback = (CaptureCallback) argument;
               DocumentAdapter.CallbackSet receiver = adapter.sessionCallbacks;
               // Removing the callback from both callbacks and callbackExecutors keeps the two
               // collections paired, so neither is left holding an entry for a callback the other
               // no longer has.
               receiver.callbacks.remove(callback);
               receiver.callbackExecutors.remove(callback);
               break;
            }
         case 1:
            ((ObserverRegistry.ObserverEntry) target).dispatch();
            break;
         case 2:
            ((SessionCallbacks.CallbackWrapper) target).callback.onConfigured((CameraCaptureSession) argument);
            break;
         case 3:
            ((androidx.camera.core.n_2.d_2) target).a((androidx.camera.core.q_2) argument);
            break;
         case 4:
            ((Consumer) target).accept(new androidx.camera.core.b_2(4, (Surface) argument));
            break;
         case 5:
            {
               androidx.fragment.app.r0_2 controller = (androidx.fragment.app.r0_2) target;
               androidx.fragment.app.r0_2.b_2 operation = (androidx.fragment.app.r0_2.b_2) argument;
               controller.b.remove(operation);
               controller.c.remove(operation);
               break;
            }
         case 6:
            {
               List listeners = (List) target;
               ConstraintTracker tracker = (ConstraintTracker) argument;
               for (ConstraintListener listener : (Iterable<ConstraintListener>) listeners) {
                  // tracker.currentState is read on every pass, so a listener that changes the
                  // tracker's state changes what later listeners receive.
                  listener.onConstraintChanged(tracker.currentState);
               }
               break;
            }
         case 7:
            {
               LanguageActivity activity = (LanguageActivity) target;
               Intent intent = (Intent) argument;
               // The loading overlay is hidden on both paths, before any ad or navigation.
               activity.getBinding().loadingLayout.root.setVisibility(View.GONE);
               // With no interstitial left by now, the screen opens at once and the flag stays
               // down; otherwise the flag is set before show().
               if (AdController.interstitialAd == null) {
                  activity.startActivity(intent);
                  activity.finishAfterTransition();
                  break;
               }
               Controller.adShowing = true;
               InterstitialAd interstitial = AdController.interstitialAd;
               if (interstitial != null) {
                  interstitial.show(activity);
               }

               // The static field is read again after show(), so the content callback, which
               // receives this activity and intent, is attached only if an interstitial is still
               // stored then.
               interstitial = AdController.interstitialAd;
               if (interstitial != null) {
                  interstitial.setFullScreenContentCallback(new LanguageAdCallback(activity, intent));
               }

               break;
            }
         case 8:
            {
               SocketHolder holder = (SocketHolder) target;
               AtomicReference result = (AtomicReference) argument;
               // The new socket is stored in SocketHolder before binding; an IOException from this
               // constructor occurs outside the labelled blocks, so no retry is posted and it
               // leaves through the outer catch.
               ServerSocket socket = SocketHolder.serverSocket = new ServerSocket();
               // Each exit path schedules a delayed retry unless a transfer is running.
               socketFailed: {
                  // A SocketException breaks out of socketFailed to the last tail, a
                  // RuntimeException breaks out of runtimeFailed to the middle tail, and normal
                  // completion falls to the tail right after the try. Any other Throwable, such as
                  // a non-socket IOException, posts the retry in the catch below and is rethrown,
                  // so each path posts retryConnection at most once.
                  runtimeFailed: {
                     try {
                        try {
                           // When already connected, bind and accept are skipped and only the
                           // receiving screen is reopened.
                           if (!SocketHolder.connected) {
                              socket.bind(new InetSocketAddress(sockets.TransferPort.value));
                              // accept() blocks this thread until a client connects.
                              Socket client = SocketHolder.serverSocket.accept();
                              SocketHolder.clientSocket = client;
                              Log.e("aaaaaaaaaa", "999999999 " + sockets.TransferPort.value);
                              // Above TIRAMISU, isTransferring is set before enqueueing, so the
                              // exit tails skip the retry. The expedited request runs as ordinary
                              // work when the expedited quota is used up. On older versions the
                              // foreground service starts only if no transfer is marked, and
                              // isTransferring is not set here.
                              if (Build.VERSION.SDK_INT > Build.VERSION_CODES.TIRAMISU) {
                                 try {
                                    StartActivity.isTransferring = true;
                                    OneTimeWorkRequest request = new OneTimeWorkRequest.Builder(WorkFortransferFiles.class)
                                          .setExpedited(OutOfQuotaPolicy.RUN_AS_NON_EXPEDITED_WORK_REQUEST).build();
                                    WorkManager.getInstance(holder.context).enqueue(request);
                                 } catch (IllegalStateException e) {
                                    e.printStackTrace();
                                 }
                              } else {
                                 try {
                                    if (!StartActivity.isTransferring) {
                                       ForegroundService.Companion.start(holder.context, "somes");
                                    }
                                 } catch (IllegalStateException e) {
                                    e.printStackTrace();
                                 }
                              }

                              SocketHolder.connected = true;
                              Log.e("aaaaaaaaaa", "ifffgff " + sockets.TransferPort.value);
                           } else {
                              Log.e("aaaaaaaaaa", "else");
                           }

                           if (SocketHolder.connected) {
                              Intent intent = new Intent(holder.context, ReceivingDataActivity.class);
                              // SINGLE_TOP lets a ReceivingDataActivity already at the top receive
                              // this intent instead of stacking a new instance; the intentFrom
                              // extra marks the receive task as the caller.
                              intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                              intent.putExtra("intentFrom", "receiveTask");
                              holder.context.startActivity(intent);
                              Log.e("aaaaaaaaaa", "isConnected");
                           }
                        } catch (SocketException e) {
                           Log.e("aaaaaaaaaa", "crash " + e.getMessage());
                           break socketFailed;
                        } catch (RuntimeException e) {
                           Log.e("aaaaaaaaaa", "crash2");
                           break runtimeFailed;
                        }
                     } catch (Throwable e) {
                        if (!StartActivity.isTransferring) {
                           (new Handler(Looper.getMainLooper())).postDelayed(SocketHolder::retryConnection, 15000L);
                           Log.e("FlowCheck", "Finally ");
                           Log.e("aaaaaaaaaa", "Finally");
                        }
                        throw e;
                     }

                     if (!StartActivity.isTransferring) {
                        (new Handler(Looper.getMainLooper())).postDelayed(SocketHolder::retryConnection, 15000L);
                        Log.e("FlowCheck", "Finally ");
                        Log.e("aaaaaaaaaa", "Finally");
                     }

                     // Each non-throwing exit stores null in the result holder.
                     result.set(null);
                     return;
                  }

                  if (!StartActivity.isTransferring) {
                     (new Handler(Looper.getMainLooper())).postDelayed(SocketHolder::retryConnection, 15000L);
                     Log.e("FlowCheck", "Finally ");
                     Log.e("aaaaaaaaaa", "Finally");
                  }

                  result.set(null);
                  return;
               }

               if (!StartActivity.isTransferring) {
                  (new Handler(Looper.getMainLooper())).postDelayed(SocketHolder::retryConnection, 15000L);
                  Log.e("FlowCheck", "Finally ");
                  Log.e("aaaaaaaaaa", "Finally");
               }

               result.set(null);
               return;
            }
         case 9:
            {
               AtomicReference result = (AtomicReference) target;
               AsyncCaller caller = (AsyncCaller) argument;
               // The holder is read three times; only a non-empty String is logged, and a
               // non-String value throws ClassCastException.
               if (result.get() != null && !((String) result.get()).equals("")) {
                  Log.e(caller.tag, MessageFormatter.builder("asyncCall: ").append((String) result.get()).toString());
               }
               break;
            }
         // Cases 10 to 20 each pass the cast target and argument to a static method of the named
         // class and do nothing else.
         case 10:
            com.applovin.exoplayer2.b.g_2.a_2.i((com.applovin.exoplayer2.b.g_2.a_2) target,
                  (com.applovin.exoplayer2.c.e_2) argument);
            break;
         case 11:
            com.applovin.exoplayer2.m.n_2.a_2.b((com.applovin.exoplayer2.m.n_2.a_2) target, (String) argument);
            break;
         case 12:
            com.applovin.impl.adview.b_2.n((com.applovin.impl.adview.b_2) target, (AppLovinAd) argument);
            break;
         case 13:
            com.applovin.impl.adview.b_2.l((com.applovin.impl.adview.b_2) target, (MotionEvent) argument);
            break;
         case 14:
            com.applovin.impl.mediation.d.f.c((com.applovin.impl.mediation.d.f) target, (MaxError) argument);
            break;
         case 15:
            com.applovin.impl.privacy.a.c_2.h((com.applovin.impl.privacy.a.c_2) target, (Activity) argument);
            break;
         case 16:
            aa_2.b((aa_2) target, (List) argument);
            break;
         case 17:
            com.applovin.impl.sdk.n_2.f((com.applovin.impl.sdk.n_2) target, (String) argument);
            break;
         case 18:
            com.applovin.impl.sdk.nativeAd.e_2.c((com.applovin.impl.sdk.nativeAd.e_2) target,
                  (AppLovinNativeAdImpl) argument);
            break;
         case 19:
            com.applovin.impl.sdk.o_2.b((com.applovin.impl.sdk.o_2) target, (AppLovinBidTokenCollectionListener) argument);
            break;
         case 20:
            com.applovin.impl.sdk.utils.l_2.R((AppLovinPostbackListener) target, (String) argument);
            break;
         case 21:
            {
               LazyProvider provider = (LazyProvider) target;
               ValueProvider value = (ValueProvider) argument;
               // A second call finds delegate no longer EMPTY and throws before the handler is
               // touched.
               if (provider.delegate != EmptyProviders.EMPTY) {
                  throw new IllegalStateException("provide() can be called only once.");
               }
               DeferredValue.Handler handler;
               // Handler and delegate are swapped together under the provider's lock, and the
               // taken handler is then called outside the lock with the same value.
               synchronized (provider) {
                  handler = provider.handler;
                  provider.handler = null;
                  provider.delegate = value;
               }
               handler.onAvailable(value);
               break;
            }
         case 22:
            {
               ReportSender sender = (ReportSender) target;

               try {
                  Transport<CrashReport> transport = sender.transport;
                  Priority priority = Priority.HIGHEST;
                  // Only a DefaultTransport is forced: its send context is copied with HIGHEST
                  // priority and handed to the uploader with the argument 1; any other transport
                  // only logs a warning.
                  if (transport instanceof DefaultTransport) {
                     SendContext sendContext = ((DefaultTransport) transport).sendContext.withPriority(priority);
                     SendRuntime.getInstance().uploader.upload(sendContext, 1);
                  } else {
                     LogUtil.warn("ForcedSender", "Expected instance of `TransportImpl`, got `%s`.", transport);
                  }
               } catch (SQLException e) {
                  // Database errors are ignored; the latch is released either way.
               }

               ((CountDownLatch) argument).countDown();
               break;
            }
         case 23:
            ((IntentHandler) target).handle((Intent) argument);
            break;
         case 24:
            EventDispatcher.deliver((EventDispatcher) target, (EventPayload) argument);
            break;
         default:
            // Reached for every caseId outside 0 to 24.
            WebViewHelper.attach((WebViewHelper) target, (WebView) argument);
      }
      } catch (Throwable thrown) {
         // rethrow() never returns normally; the throw keyword only tells the compiler that this
         // catch ends run().
         throw rethrow(thrown);
      }

   }

    /**
     * Parameters come in the order target, argument, caseId, unlike the field order.
     */
    public DispatchRunnable(Object target, Object argument, int caseId) {
        this.caseId = caseId;
        this.target = target;
        this.argument = argument;
    }

    // Rethrows checked exceptions from run() unchanged, without wrapping them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is erased, so this cast does no runtime check; the Throwable keeps its own type and
        // stack trace.
        throw (T) thrown;
    }
}
