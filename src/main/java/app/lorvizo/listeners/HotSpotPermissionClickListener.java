/*
 * A dialog button listener that asks for the nearby Wi-Fi devices permission through
 * HotSpotActivity's requestPermissionLauncher; the outcome goes to the callback that launcher was
 * registered with, not back here.
 */
package app.lorvizo.listeners;

import android.content.DialogInterface;

import com.app.lorvizo.activities.HotSpotActivity;
import kotlin.jvm.internal.Intrinsics;

public final class HotSpotPermissionClickListener implements DialogInterface.OnClickListener {

    /**
     * Held so that the launcher is read from the activity at click time rather than at
     * construction.
     */
    public final HotSpotActivity activity;

    public HotSpotPermissionClickListener(HotSpotActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        HotSpotActivity hotSpotActivity = activity;

        Intrinsics.checkNotNullParameter(hotSpotActivity, "this$0");
        androidx.activity.result.ActivityResultLauncher<String> permissionLauncher;
        // requestPermissionLauncher must be assigned before this button can be clicked; if it is
        // null and throwUninitializedPropertyAccessException returns, throw null raises a NullPointerException.
        if ((permissionLauncher = hotSpotActivity.requestPermissionLauncher) != null) {
            // The dialog and which arguments are ignored, so whichever button this is attached to
            // makes the same request.
            permissionLauncher.launch("android.permission.NEARBY_WIFI_DEVICES");
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("requestPermissionLauncher");
            throw null;
        }
    }
}
