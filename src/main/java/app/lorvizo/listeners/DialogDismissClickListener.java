/*
 * Dismisses the dialog it was built with when clicked; the int action picks a switch case, but
 * both cases run the same steps, so its value has no visible effect.
 */
package app.lorvizo.listeners;

import android.app.Dialog;
import android.view.View;

import com.app.lorvizo.activities.HotSpotActivity;
import com.app.lorvizo.activities.ReceivingDataActivity;
import kotlin.jvm.internal.Intrinsics;

/**
 * Click listener that dismisses a dialog of HotSpotActivity or ReceivingDataActivity.
 */
public final class DialogDismissClickListener implements View.OnClickListener {
    public final int action; // 0 for HotSpotActivity, otherwise ReceivingDataActivity
    /**
     * Set once at construction; it must not be null when the click arrives.
     */
    public final Dialog dialog;

    public DialogDismissClickListener(Dialog dialog, int action) {
        this.action = action;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        // Both actions dismiss the same dialog.
        switch (action) {
            case 0:
                Dialog dialog0 = dialog;
                // Throws before dismiss if the dialog is null, so nothing is dismissed in that
                // case.
                Intrinsics.checkNotNullParameter(dialog0, "$dialog");
                dialog0.dismiss();
                break;
            default:
                Dialog dialog1 = dialog;
                Intrinsics.checkNotNullParameter(dialog1, "$dialog");
                dialog1.dismiss();
                break;
        }
    }
}
