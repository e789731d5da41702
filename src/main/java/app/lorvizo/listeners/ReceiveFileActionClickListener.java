/*
 * Handles two buttons of the receive screen. Action 0 opens the system Wi-Fi settings. Any other
 * value removes the group if the activity says one was created, or otherwise shows an
 * already-removed snackbar.
 */
package app.lorvizo.listeners;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.app.smartswitchmobile.transfermydata.R;
import com.app.lorvizo.activities.ReceiveFileActivity;
import kotlin.jvm.internal.Intrinsics;

/**
 * Click listener for the Wi-Fi settings and remove group actions of ReceiveFileActivity.
 */
public final class ReceiveFileActionClickListener implements View.OnClickListener {
    public final int action; // 0 opens Wi-Fi settings, otherwise removes the group
    public final ReceiveFileActivity activity;

    public ReceiveFileActionClickListener(ReceiveFileActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        switch (action) {
            case 0:
                Context context0 = activity;
                Intrinsics.checkNotNullParameter(context0, "this$0");
                // ActivityNotFoundException is not caught here if no app handles the settings
                // action.
                context0.startActivity(new Intent("android.settings.WIFI_SETTINGS"));
                break;
            default:
                ReceiveFileActivity activity1 = activity;
                Intrinsics.checkNotNullParameter(activity1, "this$0");
                // groupCreated alone decides; a click after removal shows the snackbar instead of
                // calling removeGroup again.
                if (activity1.groupCreated) {
                    activity1.removeGroup();
                } else {
                    activity1.multiCallback.buildSnackbar(R.string.already_removed).show();
                }
                break;
        }
    }
}
