/*
 * Dialog button handler: kind 0 clears the permission screen's isNavigating flag. Any other kind
 * passes the owner, dialog and button index unchanged to a static method of b_2.
 */
package app.lorvizo.listeners;

import android.content.DialogInterface;

import com.app.lorvizo.activities.PermissionActivity;

import kotlin.jvm.internal.Intrinsics;

public final class PermissionDialogClickListener implements DialogInterface.OnClickListener {

    public final Object owner;
    public final int kind;

    public PermissionDialogClickListener(Object owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        switch (kind) {
            case 0: {
                PermissionActivity this$0 = (PermissionActivity) owner;

                Intrinsics.checkNotNullParameter(this$0, "this$0");
                this$0.isNavigating = false;
                return;
            }
            default: {
                // For any non-zero kind the owner must be a b_2 instance, or the cast throws
                // ClassCastException.
                com.applovin.impl.sdk.b.b_2.b((com.applovin.impl.sdk.b.b_2) owner, dialog, which);
                return;
            }
        }
    }
}
