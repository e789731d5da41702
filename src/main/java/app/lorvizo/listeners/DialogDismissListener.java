/*
 * Click handler that closes the dialog it was built with. Type 0 and every other type run the same
 * dismiss, so the type value does not change the result.
 */
package app.lorvizo.listeners;

import android.app.Dialog;
import android.view.View;

import com.app.lorvizo.activities.ScannerActivity;
import com.app.lorvizo.activities.SendFileActivity;

import kotlin.jvm.internal.Intrinsics;

public final class DialogDismissListener implements android.view.View.OnClickListener {
    public final int type;
    public final Dialog dialog;

    /**
     * dialog must be non-null, because onClick checks it and throws before dismissing.
     */
    public DialogDismissListener(Dialog dialog, int type) {
        this.type = type;
        this.dialog = dialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.type) {
            case 0: {
                Dialog dialog = this.dialog;
                Intrinsics.checkNotNullParameter(dialog, "$dialog");
                dialog.dismiss();
                return;
            }
            default: {
                Dialog dialog = this.dialog;
                Intrinsics.checkNotNullParameter(dialog, "$dialog");
                dialog.dismiss();
                return;
            }
        }
    }
}
