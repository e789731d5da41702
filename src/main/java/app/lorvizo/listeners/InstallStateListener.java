package app.lorvizo.listeners;

import com.app.lorvizo.activities.StartActivity;
import com.google.android.play.core.install.InstallState;

import appupdate.UpdateManager;
import listener.StateListener;
import runtime.Intrinsics;

/**
 * Finishes a downloaded app update from the start screen.
 */
public final class InstallStateListener implements StateListener {
    public final StartActivity activity;

    public InstallStateListener(StartActivity startActivity) {
        this.activity = startActivity;
    }

    @Override
    public final void onStateUpdated(Object obj) {
        StartActivity startActivity = this.activity;
        InstallState installState = (InstallState) obj;
        StartActivity.Companion companion = StartActivity.COMPANION;
        Intrinsics.checkNotNullParameter(startActivity, "this$0");
        // Status 11 is InstallStatus.DOWNLOADED, so completeUpdate runs only after the download
        // has finished.
        if (installState.installStatus() == 11) {
            // appUpdateManager must be set by then, or this throws.
            UpdateManager updateManager = startActivity.appUpdateManager;
            if (updateManager != null) {
                updateManager.completeUpdate();
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("appUpdateManager");
                throw null;
            }
        }
    }
}
