/*
 * Dialog button listener that picks one of three actions by kind and casts target to fit. Kind 0
 * opens the system app details settings screen for the StartActivity's own package. Kind 1
 * forwards the dialog and button index to a static method of the target's class, and any other
 * kind forwards them, with the target cast to Uri, to a static method of another class.
 */
package app.lorvizo.listeners;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import com.app.lorvizo.activities.StartActivity;
import kotlin.jvm.internal.Intrinsics;

public final class SettingsDialogClickListener implements DialogInterface.OnClickListener {
    // Selects which click action this listener performs.
    public final int kind;
    public final Object target;

    public SettingsDialogClickListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        switch (this.kind) {
            case 0:
                StartActivity startActivity = (StartActivity) this.target;
                Intrinsics.checkNotNullParameter(startActivity, "this$0");
                try {
                    Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
                    // The package URI for the app's own name points the settings screen at this
                    // app.
                    intent.setData(Uri.fromParts("package", startActivity.getPackageName(), null));
                    startActivity.startActivity(intent);
                    return;
                } catch (Exception unused) {
                    return;
                }
            case 1:
                com.applovin.impl.mediation.debugger.b_2.a((com.applovin.impl.mediation.debugger.b_2) this.target, dialogInterface, i);
                return;
            default:
                com.applovin.impl.privacy.a.c_2.c((Uri) this.target, dialogInterface, i);
                return;
        }
    }
}
