/*
 * Dialog button handler whose behaviour depends on kind: kind 1 clears the owning selection
 * screen's dialogShown flag, while kind 0 and every other value only null-check the owner and
 * return.
 */
package app.lorvizo.listeners;

import android.content.DialogInterface;

import com.app.lorvizo.activities.SelectionActivity;
import com.app.lorvizo.activities.StartActivity;

import kotlin.jvm.internal.Intrinsics;

public final class ActivityDialogClickListener implements DialogInterface.OnClickListener {

    public final ConnectingActivity owner;
    public final int kind;

    public ActivityDialogClickListener(ConnectingActivity owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // Each branch casts the owner to a different activity type, so the kind given to the
        // constructor must match the activity that owns the dialog, or the cast throws
        // ClassCastException.
        switch (kind) {
            case 0: {
                SelectionActivity this$0 = (SelectionActivity) owner;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                return;
            }
            case 1: {
                SelectionActivity this$0 = (SelectionActivity) owner;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                this$0.dialogShown = false;
                return;
            }
            default: {
                StartActivity this$0 = (StartActivity) owner;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                return;
            }
        }
    }
}
