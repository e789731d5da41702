/*
 * Handles a dialog button click by choosing one of two actions from the stored kind. Kind 0 treats
 * target as the receiving activity and arg as a permission string, then launches that activity's
 * permission request. Any other kind passes target, arg as a Uri, the dialog and the clicked
 * button index to the static method g. Both fields are cast according to kind, so each caller must
 * pair target and arg with the kind it passes.
 */
package app.lorvizo.listeners;

import android.content.DialogInterface;
import android.net.Uri;

import com.app.lorvizo.activities.ReceiveFileActivity;

import androidx.activity.result.ActivityResultLauncher;
import kotlin.jvm.internal.Intrinsics;


// Dialog click handler shared by several call sites; kind selects the action.
public final class DialogClickListener implements DialogInterface.OnClickListener {
    public final int kind;
    public final Object target;
    public final Object arg;

    public DialogClickListener(Object target, Object arg, int kind) {
        this.kind = kind;
        this.target = target;
        this.arg = arg;
    }

    @Override
    public final void onClick(DialogInterface di, int i) {
        switch (kind) {
            case 0:
                ReceiveFileActivity activity = (ReceiveFileActivity) this.target;
                String permission = (String) arg;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Intrinsics.checkNotNullParameter(permission, "$permission");
                ActivityResultLauncher<String> permissionLauncher = activity.requestPermissionLauncher;
                // An unassigned launcher field throws the Kotlin uninitialized-property exception
                // here, so no request is launched.
                if (permissionLauncher == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("requestPermissionLauncher");
                    throw null;
                }
                permissionLauncher.launch(permission);
                break;
            default:
                com.applovin.impl.privacy.a.c_2.g((com.applovin.impl.privacy.a.c_2) this.target, (Uri) arg, di, i);
                break;
        }
    }
}
