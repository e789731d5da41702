/*
 * Dialog button handler with three behaviours chosen by kind. Kind 0 opens this app's page in
 * system settings and then clears the permission screen's isNavigating flag. Kind 1 clears
 * HistoryFragment's ready flag. Any other kind forwards the owner, dialog and button index to a
 * static method of b_2.
 */
package app.lorvizo.listeners;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import app.history.HistoryFragment;
import com.app.lorvizo.activities.PermissionActivity;

import kotlin.jvm.internal.Intrinsics;

public final class PermissionSettingsClickListener implements DialogInterface.OnClickListener {

    public final Object owner;

    public final int kind;

    public PermissionSettingsClickListener(Object owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        switch (kind) {
            case 0: {
                PermissionActivity this$0 = (PermissionActivity) owner;
                Intrinsics.checkNotNullParameter(this$0, "this$0");

                try {
                    Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
                    // The package URI scopes the settings page to this app. NEW_TASK, NO_HISTORY
                    // and EXCLUDE_FROM_RECENTS start that page in a separate task and keep it out
                    // of the history stack and the recents list.
                    intent.setData(Uri.fromParts("package", this$0.getPackageName(), null));
                    intent.addCategory("android.intent.category.DEFAULT");
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
                    intent.addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
                    this$0.startActivity(intent);
                } catch (Exception e) {
                    // intentionally ignored
                }

                // Any launch failure is swallowed above, so isNavigating is cleared on every kind
                // 0 click, whether or not settings opened.
                this$0.isNavigating = false;
                return;
            }
            case 1: {
                HistoryFragment this$0 = (HistoryFragment) owner;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                this$0.ready = false;
                return;
            }
            default: {
                com.applovin.impl.sdk.b.b_2.c((com.applovin.impl.sdk.b.b_2) owner, dialog, which);
                return;
            }
        }
    }
}
