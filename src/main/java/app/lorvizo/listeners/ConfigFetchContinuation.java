/*
 * Serves two unrelated callbacks from five untyped fields, each reinterpreted by whichever
 * callback runs. As a native-ad listener it stores the new ad in a shared box, destroying the old
 * one, binds it to a template and swaps the loading view for the ad views. As a Task continuation
 * it checks two earlier tasks in turn, takes an installation ID and token from them and passes
 * them with a Date and a Map to handler.a. It then returns that result directly or a chained task.
 * The constructor's arguments must match the interface that will be called, or the casts throw
 * ClassCastException.
 */
package app.lorvizo.listeners;

import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.cardview.widget.CardView;

import com.app.lorvizo.activities.SelectionActivity;
import com.google.android.ads.nativetemplates.TemplateView;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.remoteconfig.internal.b_2;

import java.util.Date;
import java.util.Map;
import java.util.Objects;

import app.adapters.MultiCallback;
import ha.h_2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import pa.c_2;
import pa.d_2;

public final class ConfigFetchContinuation
        implements NativeAd.OnNativeAdLoadedListener, Continuation {
    /**
     * A Ref.ObjectRef holding the current ad for onNativeAdLoaded; the b_2 whose method a is
     * called in then.
     */
    public final Object holder;
    public final Object firstTask;
    public final Object secondTask;
    public final Object fetchTime;
    public final Object settings;

    public ConfigFetchContinuation(Object holder, Object firstTask, Object secondTask,
                                   Object fetchTime, Object settings) {
        this.holder = holder;
        this.firstTask = firstTask;
        this.secondTask = secondTask;
        this.fetchTime = fetchTime;
        this.settings = settings;
    }

    @Override
    public final void onNativeAdLoaded(NativeAd nativeAd) {
        Ref.ObjectRef adRef = (Ref.ObjectRef) holder;
        TemplateView template = (TemplateView) firstTask;
        View loading = (RelativeLayout) secondTask;
        View ads = (RelativeLayout) fetchTime;
        View adsCard = (CardView) settings;
        Intrinsics.checkNotNullParameter(adRef, "$nativeAd");
        Intrinsics.checkNotNullParameter(template, "$myAdTemplate");
        Intrinsics.checkNotNullParameter(loading, "$rlLoading");
        Intrinsics.checkNotNullParameter(ads, "$rlAds");
        Intrinsics.checkNotNullParameter(adsCard, "$rlAds11");
        Intrinsics.checkNotNullParameter(nativeAd, "unifiedNativeAd");
        // The previous ad is destroyed before the box is overwritten, so it is released before its
        // last reference here is replaced; on the first load the box is empty and this is skipped.
        if (adRef.element != null) {
            NativeAd previousAd = (NativeAd) adRef.element;
            previousAd.destroy();
        }

        adRef.element = nativeAd;
        template.setNativeAd(nativeAd);
        Log.e("checkNativeTop", "aaaaaaLoad");
        template.setVisibility(View.VISIBLE);
        loading.setVisibility(View.GONE);
        ads.setVisibility(View.VISIBLE);
        adsCard.setVisibility(View.VISIBLE);
    }

    @Override
    public final Object then(Task task) {
        b_2 handler = (b_2) holder;
        Task idTask = (Task) firstTask;
        Task tokenTask = (Task) secondTask;
        Date time = (Date) fetchTime;
        Map headers = (Map) settings;
        int[] intervals = b_2.k;
        Objects.requireNonNull(handler);
        Task result;
        // The ID task is checked before the token task, so when both failed the returned error
        // reports only the ID failure, carrying its exception as the cause.
        if (!idTask.isSuccessful()) {
            result = Tasks.forException(new c_2("Firebase Installations failed to get installation ID for fetch.", idTask.getException()));
        } else if (!tokenTask.isSuccessful()) {
            result = Tasks.forException(new c_2("Firebase Installations failed to get installation auth token for fetch.", tokenTask.getException()));
        } else {
            String installationId = (String) idTask.getResult();
            String token = ((h_2) tokenTask.getResult()).a();

            b_2.a_2 response;
            try {
                response = handler.a(installationId, token, time, headers);
                // A nonzero response.a is wrapped as an already-finished task; only when it is
                // zero does the task from handler.f.e(response.b) run, continued on handler.c with
                // a MultiCallback built from the response.
                if (response.a != 0) {
                    result = Tasks.forResult(response);
                } else {
                    result = handler.f.e(response.b).onSuccessTask(handler.c, new MultiCallback(response, 11));
                }
            } catch (d_2 e) {
                result = Tasks.forException(e);
            }
        }
        return result;
    }
}
