/*
 * Finishes an in-app update once the Play update download completes, by calling completeUpdate on
 * the start screen's update manager.
 */
package app.lorvizo.listeners;

import com.app.lorvizo.activities.StartActivity;
import com.google.android.play.core.install.InstallState;

import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.install.InstallStateUpdatedListener;
import com.google.android.play.core.install.model.InstallStatus;
import kotlin.jvm.internal.Intrinsics;

/**
 * Holds the start screen so it can reach its appUpdateManager field when the install status
 * changes.
 */
public final class InstallStateListener implements InstallStateUpdatedListener {
    public final StartActivity activity;

    public InstallStateListener(StartActivity startActivity) {
        this.activity = startActivity;
    }

    @Override
    public final void onStateUpdate(InstallState obj) {
        StartActivity startActivity = this.activity;
        InstallState installState = (InstallState) obj;
        Intrinsics.checkNotNullParameter(startActivity, "this$0");
        // States other than DOWNLOADED are ignored, so the listener can stay registered across
        // progress updates.
        if (installState.installStatus() == InstallStatus.DOWNLOADED) {
            AppUpdateManager updateManager = startActivity.appUpdateManager;
            if (updateManager != null) {
                updateManager.completeUpdate();
            } else {
                // An update manager that was never assigned causes a throw here.
                Intrinsics.throwUninitializedPropertyAccessException("appUpdateManager");
                throw null;
            }
        }
    }
}
