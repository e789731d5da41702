/*
 * Copies remote config values into static flags and counters once a fetch completes, then starts
 * another fetch that reports to RemoteConfigHandler. Only a successful task changes anything.
 * Booleans, longs and one string are read from the RemoteConfig into Controller and AdCounters
 * statics. A new RemoteConfigFetcher is then built, a RemoteConfigCallable is run on the config's
 * executor, and a second fetch is chained to a FetchCompleteListener. A RuntimeException thrown
 * while doing this is printed and dropped, and the values already copied stay in place.
 */
package app.lorvizo.listeners;

import com.app.lorvizo.activities.Controller;
import com.app.lorvizo.activities.RemoteConfigHandler;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import ads.AdCounters;
import callables.RemoteConfigCallable;
import config.FetchCompleteListener;
import config.RemoteConfigFetcher;
import remoteconfig.RemoteConfig;
import kotlin.jvm.internal.Intrinsics;

/**
 * Holds the config that was fetched and the Controller that created this listener.
 */
public final class RemoteConfigFetchListener implements OnCompleteListener {
    public final Controller controller;
    public final RemoteConfig remoteConfig;

    public RemoteConfigFetchListener(RemoteConfig remoteConfig, Controller controller) {
        this.remoteConfig = remoteConfig;
        this.controller = controller;
    }

    @Override
    public final void onComplete(Task task) {
        RemoteConfig firebaseRemoteConfig = remoteConfig;
        Controller controller = this.controller;
        Intrinsics.checkNotNullParameter(firebaseRemoteConfig, "$firebaseRemoteConfig");
        Intrinsics.checkNotNullParameter(controller, "this$0");
        Intrinsics.checkNotNullParameter(task, "it");
        // On a failed fetch every static keeps its earlier value.
        if (task.isSuccessful()) {
            // These are static fields, so the values apply to all screens for the rest of the
            // process.
            Controller.adsEnabled = firebaseRemoteConfig.getBoolean("Show_inter_inside");
            Controller.splashIap = firebaseRemoteConfig.getBoolean("Splash_IAP");
            firebaseRemoteConfig.getBoolean("IAP_from_2nd_session");
            firebaseRemoteConfig.getBoolean("show_onboarding_free_trial");
            firebaseRemoteConfig.getBoolean("show_files_free_trial");
            firebaseRemoteConfig.getBoolean("reload_permission_native");
            Controller.reloadPermissionNewControl = firebaseRemoteConfig.getBoolean("reload_permission_native_new");
            Controller.reviewScreenHome = firebaseRemoteConfig.getBoolean("review_screen_home");
            Controller.hideFilesIap = firebaseRemoteConfig.getBoolean("hide_Files_IAP");
            Controller.laterButton = firebaseRemoteConfig.getBoolean("later_button");
            Controller.languageNativeControl = firebaseRemoteConfig.getBoolean("language_native_control");
            Controller.onboardingInterCheck = firebaseRemoteConfig.getBoolean("onboarding_inter_check");
            Controller.permissionNativeControl = firebaseRemoteConfig.getBoolean("permission_native_control");
            Controller.sendFileNativeControl = firebaseRemoteConfig.getBoolean("send_file_native_control");
            firebaseRemoteConfig.getBoolean("review_screen_home");
            Controller.immediateUpdate = firebaseRemoteConfig.getBoolean("immediate_update");
            firebaseRemoteConfig.getString("IAP_Design_Control_Splash");
            firebaseRemoteConfig.getString("IAP_Design_Control_Chosefiles");
            Controller.interDirection2 = firebaseRemoteConfig.getBoolean("inter_direction_2");
            // Read as longs; the two AdCounters values set where interstitial counting starts and
            // the gap between counts.
            Controller.homeNativeReloadControl = firebaseRemoteConfig.getLong("home_native_reload_control");
            AdCounters.interCounterStart = firebaseRemoteConfig.getLong("inter_counter_start");
            AdCounters.interCounterGap = firebaseRemoteConfig.getLong("inter_counter_gap");
            // The "house_ad" string is stored in Controller.qrMode.
            Controller.qrMode = firebaseRemoteConfig.getString("house_ad");
            try {
                RemoteConfigFetcher fetcher = new RemoteConfigFetcher();
                RemoteConfigHandler remoteConfigHandler = RemoteConfigHandler.INSTANCE;
                // The listener is only checked for null here; it is used below when the chained
                // fetch completes.
                Intrinsics.checkNotNullParameter(remoteConfigHandler, "listener");
                RemoteConfig config = fetcher.getRemoteConfig();
                if (config != null) {
                    // The callable runs on the config's own executor, and its task is not awaited.
                    Tasks.call(config.executor, new RemoteConfigCallable(config, 1));
                }
                RemoteConfig config2 = fetcher.getRemoteConfig();
                if (config2 != null) {
                    // The second fetch reports through FetchCompleteListener with this fetcher and
                    // the handler, and each step is skipped when a config or task is null.
                    Task fetchTask = config2.fetch();
                    if (fetchTask != null) {
                        fetchTask.addOnCompleteListener(new FetchCompleteListener(fetcher, remoteConfigHandler));
                    }
                }
            } catch (RuntimeException e) {
                e.printStackTrace();
            }
        }
    }
}
