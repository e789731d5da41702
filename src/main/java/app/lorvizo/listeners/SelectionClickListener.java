/*
 * Handles two clicks on the selection screen by mode: 0 refreshes the selection, and any other
 * value dismisses the activity's dialog and clears its dialogVisible flag.
 */
package app.lorvizo.listeners;

import android.view.View;

import com.app.lorvizo.activities.SelectionActivity;

import kotlin.jvm.internal.Intrinsics;

public final class SelectionClickListener implements View.OnClickListener {
    public final int mode;
    public final SelectionActivity selectionActivity;

    public SelectionClickListener(SelectionActivity selectionActivity, int mode) {
        this.mode = mode;
        this.selectionActivity = selectionActivity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                SelectionActivity activity = this.selectionActivity;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.refreshSelection();
                break;
            default:
                activity = this.selectionActivity;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // dialogVisible is cleared after dismiss so the activity's record matches the
                // closed dialog.
                activity.getDialog().dismiss();
                activity.dialogVisible = false;
        }
    }
}
