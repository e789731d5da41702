/*
 * Dialog button handler for the selection screen. Kind 1 and every kind above 2 clear its
 * dialogShown flag, while kinds 0 and 2 only null-check the activity and return.
 */
package app.lorvizo.listeners;

import android.content.DialogInterface;

import com.app.lorvizo.activities.SelectionActivity;

import kotlin.jvm.internal.Intrinsics;

public final class SelectionDialogClickListener2 implements DialogInterface.OnClickListener {

    public final SelectionActivity activity;
    public final int kind;

    public SelectionDialogClickListener2(SelectionActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // The default branch also does work: any kind of 3 or more clears dialogShown, exactly as
        // kind 1 does.
        switch (kind) {
            case 0: {
                SelectionActivity this$0 = activity;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                return;
            }
            case 1: {
                SelectionActivity this$0 = activity;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                this$0.dialogShown = false;
                return;
            }
            case 2: {
                SelectionActivity this$0 = activity;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                return;
            }
            default: {
                SelectionActivity this$0 = activity;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                this$0.dialogShown = false;
                return;
            }
        }
    }
}
