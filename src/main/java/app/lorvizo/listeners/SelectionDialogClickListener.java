/*
 * Clears SelectionActivity's dialogShown flag when a dialog button is pressed. Both branches do
 * the same work, so neither the action value nor the clicked button index changes the result.
 */
package app.lorvizo.listeners;

import android.content.DialogInterface;

import com.app.lorvizo.activities.SelectionActivity;
import kotlin.jvm.internal.Intrinsics;

public final class SelectionDialogClickListener implements DialogInterface.OnClickListener {
    public final int action;
    public final SelectionActivity activity;

    public SelectionDialogClickListener(SelectionActivity selectionActivity, int action) {
        this.action = action;
        this.activity = selectionActivity;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        switch (this.action) {
            case 0:
                SelectionActivity selectionActivity = this.activity;
                Intrinsics.checkNotNullParameter(selectionActivity, "this$0");
                // The pressed button index i is ignored; any press marks the dialog as no longer
                // shown.
                selectionActivity.dialogShown = false;
                return;
            default:
                SelectionActivity selectionActivity2 = this.activity;
                Intrinsics.checkNotNullParameter(selectionActivity2, "this$0");
                selectionActivity2.dialogShown = false;
                return;
        }
    }
}
