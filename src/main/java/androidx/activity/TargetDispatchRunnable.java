/*
 * A Runnable fixed at construction to one kind and one target. When run() is called, it casts the
 * target to the type that kind expects and does a single action with it, usually by handing it to
 * a static helper or calling one method on it. Kind 0 finishes an activity after its transition
 * and swallows two known failure messages. Kind 10 copies the static received-file counters from
 * Controller into the receiving screen. Kind 25 joins a list of strings and saves it to
 * SharedPreferences under its lock. Apart from those counters, the instance reads no state other
 * than its two final fields.
 */
package androidx.activity;

import app.camera.s1_2;

import android.content.SharedPreferences;
import android.os.HandlerThread;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.j0_2;

import databinding.ActivityReceivingDataBinding;
import com.app.lorvizo.activities.Controller;
import com.app.lorvizo.activities.HotSpotActivity;
import com.app.lorvizo.activities.ReceivingDataActivity;
import com.app.lorvizo.activities.SplashScreen;
import com.applovin.communicator.AppLovinCommunicatorMessage;
import com.applovin.impl.communicator.MessagingServiceImpl;
import com.applovin.impl.mediation.ads.MaxFullscreenAdImpl;
import com.vungle.ads.b_2$b;

import java.util.ArrayList;
import java.util.concurrent.Future;

import ma.c0_2;

import rc.r_2$a;
import rc.z_2$a;

import app.adapters.f2_2;
import com.google.common.util.concurrent.ListenableFuture;
import kotlin.jvm.internal.Intrinsics;

/**
 * Runs one of many unrelated tasks, chosen by kind. The target's type must match the kind. Kind 6,
 * and any value not listed, takes the default branch.
 */
public final class TargetDispatchRunnable implements Runnable {
    /**
     * Final, so one instance runs the same branch every time run() is called, even if it is posted
     * several times.
     */
    public final int kind;

    /**
     * The cast happens only inside run(), so a target of the wrong type is accepted by the
     * constructor and fails later with a ClassCastException when the task runs.
     */
    public final Object target;

    /**
     * The parameters come in the order target, then kind, the reverse of the field order, so
     * callers must not swap them.
     */
    public TargetDispatchRunnable(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        // Every case ends in return or throw, so no branch falls through into the next one.
        switch (this.kind) {
            case 0:
                ComponentActivity componentActivity = (ComponentActivity) this.target;
                // A null activity fails here with the parameter name "this$0" before
                // finishAfterTransition is reached.
                Intrinsics.checkNotNullParameter(componentActivity, "this$0");
                try {
                    componentActivity.finishAfterTransition();
                    return;
                } catch (IllegalStateException illegalState) {
                    // Only these two exact messages are ignored, and any other exception of either
                    // type is rethrown. The match is on the exact string, so a change in wording
                    // stops the suppression.
                    if (!Intrinsics.areEqual(illegalState.getMessage(), "Can not perform this action after onSaveInstanceState")) {
                        throw illegalState;
                    }
                    return;
                } catch (NullPointerException nullPointer) {
                    // Like the branch above, this swallows only the one exact message for a null
                    // FragmentHostCallback handler and rethrows any other NullPointerException.
                    if (!Intrinsics.areEqual(nullPointer.getMessage(), "Attempt to invoke virtual method 'android.os.Handler android.app.FragmentHostCallback.getHandler()' on a null object reference")) {
                        throw nullPointer;
                    }
                    return;
                }
            case 1:
                f2_2 session = (f2_2) this.target;
                // The session is passed as the argument to its own q method.
                session.q(session);
                return;
            case 2:
                ((androidx.camera.core.p_2) this.target).b();
                return;
            case 3:
                ((p0.b_2.a_2) this.target).b(null);
                return;
            case 4:
                // The target is cast as a ListenableFuture but used only through the plain Future
                // interface, and only to cancel it.
                Future future = (ListenableFuture) this.target;
                // Passing true lets the cancel interrupt the task if it is already running.
                future.cancel(true);
                return;
            case 5:
                ((HandlerThread) this.target).quitSafely();
                return;
            case 7:
                androidx.camera.view.d_2 previewView = (androidx.camera.view.d_2) this.target;
                androidx.camera.view.c_2.a_2 listener = previewView.g;
                // The listener is called at most once per set, because it is cleared right after
                // the call.
                if (listener != null) {
                    ((j0.c_2) listener).a();
                    previewView.g = null;
                    return;
                }
                return;
            case 8:
                ArrayList arrayList = (ArrayList) this.target;
                Intrinsics.checkNotNullParameter(arrayList, "$transitioningViews");
                // The list is checked for null under the name "$transitioningViews" and then
                // handed to j0_2.c with the value 4.
                j0_2.c(arrayList, 4);
                return;
            case 9:
                HotSpotActivity.runDelayedTask((HotSpotActivity) this.target);
                return;
            case 10:
                ReceivingDataActivity receivingDataActivity = (ReceivingDataActivity) this.target;
                Intrinsics.checkNotNullParameter(receivingDataActivity, "this$0");
                ActivityReceivingDataBinding binding = receivingDataActivity.binding;
                // A null binding throws before the result layout is shown. A null at a later read
                // throws after earlier views have already been updated.
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // The result layout is shown before any counters are written. Each later step
                // reads the binding again and checks it again.
                binding.resultLayout.setVisibility(View.VISIBLE);
                ActivityReceivingDataBinding binding2 = receivingDataActivity.binding;
                if (binding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                TextView textView = binding2.countsLayout.imagesCount;
                // The counters are static fields read at the moment the task runs, so updates made
                // after the post but before it runs are shown. Each is written as its decimal
                // string.
                textView.setText(String.valueOf(Controller.receivedImages));
                ActivityReceivingDataBinding binding3 = receivingDataActivity.binding;
                if (binding3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                binding3.countsLayout.videosCount.setText(String.valueOf(Controller.receivedVideos));
                ActivityReceivingDataBinding binding4 = receivingDataActivity.binding;
                if (binding4 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                binding4.countsLayout.audiosCount.setText(String.valueOf(Controller.receivedAudios));
                ActivityReceivingDataBinding binding5 = receivingDataActivity.binding;
                if (binding5 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                binding5.countsLayout.documentsCount.setText(String.valueOf(Controller.receivedDocuments));
                ActivityReceivingDataBinding binding6 = receivingDataActivity.binding;
                if (binding6 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                binding6.countsLayout.appsCount.setText(String.valueOf(Controller.receivedApps));
                ActivityReceivingDataBinding binding7 = receivingDataActivity.binding;
                if (binding7 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // The total is the sum of the five counters. For example, 3 images, 2 videos, 0
                // audios, 1 document and 4 apps give "Total Received Files: 10".
                binding7.totalFilesText.setText(s1_2.f("Total Received Files: ").append(Controller.receivedImages + Controller.receivedVideos + Controller.receivedAudios + Controller.receivedDocuments + Controller.receivedApps).toString());
                return;
            case 11:
                SplashScreen splashScreen = (SplashScreen) this.target;
                Intrinsics.checkNotNullParameter(splashScreen, "this$0");
                // Runs only after the null check on the splash screen and does nothing else.
                splashScreen.navigateNext();
                return;
            case 12:
                com.applovin.exoplayer2.ui.f.u((com.applovin.exoplayer2.ui.f) this.target);
                return;
            case 13:
                com.applovin.impl.adview.activity.b.e_2.j((com.applovin.impl.adview.activity.b.e_2) this.target);
                return;
            case 14:
                com.applovin.impl.adview.activity.b.f.j((com.applovin.impl.adview.activity.b.f) this.target);
                return;
            case 15:
                ((com.applovin.impl.adview.a_2) this.target).qO();
                return;
            case 16:
                MessagingServiceImpl.b((AppLovinCommunicatorMessage) this.target);
                return;
            case 17:
                MaxFullscreenAdImpl.l((MaxFullscreenAdImpl) this.target);
                return;
            case 18:
                com.applovin.impl.sdk.a.b_2.b((com.applovin.impl.sdk.a.b_2) this.target);
                return;
            case 19:
                com.applovin.impl.sdk.b.b_2.d((com.applovin.impl.sdk.b.b_2) this.target);
                return;
            case 20:
                ((SharedPreferences.Editor) this.target).commit();
                return;
            case 21:
                com.applovin.impl.sdk.e.f.c((com.applovin.impl.sdk.e.f) this.target);
                return;
            case 22:
                com.applovin.impl.sdk.g_2.k((com.applovin.impl.sdk.g_2) this.target);
                return;
            case 23:
                com.applovin.impl.sdk.network.f.d((com.applovin.impl.sdk.network.f) this.target);
                return;
            case 24:
                com.applovin.impl.sdk.utils.t_2.e((com.applovin.impl.sdk.utils.t_2.a_2) this.target);
                return;
            case 25:
                c0_2 queue = (c0_2) this.target;
                // The list is read and saved while holding its own lock. Every item is followed by
                // the separator c, the last one included, so "x" and "y" with "," give "x,y,". An
                // empty list stores "".
                synchronized (queue.d) {
                    // A new editor is opened on each run, and the same key b is written each time,
                    // so each save replaces the one before it.
                    SharedPreferences.Editor editor = queue.a.edit();
                    String key = queue.b;
                    StringBuilder builder = new StringBuilder();
                    for (String item : queue.d) {
                        builder.append(item);
                        builder.append(queue.c);
                    }
                    // The commit happens while the lock on d is still held, so no other holder of
                    // that lock can change the list during the write.
                    editor.putString(key, builder.toString()).commit();
                    return;
                }
            case 26:
                r_2$a.c((rc.r_2) this.target);
                return;
            case 27:
                z_2$a.f((rc.z_2) this.target);
                return;
            case 28:
                b_2$b.c((com.vungle.ads.b_2) this.target);
                return;
            // Takes kind 6, any kind above 28 and any negative kind, and treats the target as
            // ed.d_2.
            default:
                ed.d_2.c((ed.d_2) this.target);
                return;
        }
    }
}
