/*
 * Dialog button handler that sends the user from the selection screen to system settings. Kind 0
 * opens the location source settings. Any other kind opens this app's page in system settings and
 * then clears dialogShown.
 */
package app.lorvizo.listeners;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import com.app.lorvizo.activities.SelectionActivity;

import kotlin.jvm.internal.Intrinsics;

public final class SelectionSettingsClickListener implements DialogInterface.OnClickListener {

    public final SelectionActivity activity;

    public final int kind;

    public SelectionSettingsClickListener(SelectionActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        switch (kind) {
            case 0: {
                Context context = activity;
                Intrinsics.checkNotNullParameter(context, "this$0");
                // dialogShown is left unchanged on this path, unlike the default branch.
                Intent intent = new Intent("android.settings.LOCATION_SOURCE_SETTINGS");
                context.startActivity(intent);
                return;
            }
            default: {
                SelectionActivity this$0 = activity;
                Intrinsics.checkNotNullParameter(this$0, "this$0");

                try {
                    Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
                    // The package URI scopes the page to this app. The three flags start it in a
                    // separate task and keep it out of the history stack and the recents list.
                    intent.setData(Uri.fromParts("package", this$0.getPackageName(), null));
                    intent.addCategory("android.intent.category.DEFAULT");
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
                    intent.addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
                    this$0.startActivity(intent);
                } catch (Exception e) {
                    // intentionally ignored
                }

                // Launch failures are swallowed above, so dialogShown is cleared on every non-zero
                // kind, whether or not settings opened.
                this$0.dialogShown = false;
                return;
            }
        }
    }
}
