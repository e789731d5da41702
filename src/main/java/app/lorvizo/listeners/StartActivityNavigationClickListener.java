/*
 * Handles three StartActivity controls chosen by the action code. Action 0 opens
 * FileChoosingActivity with CurrentItem 4 behind the isClicked, transfer and count guards. Action
 * 1 requests storage permission if it is missing and otherwise opens HistoryActivity. Any other
 * action shows the rate layout and dismisses the activity's dialog. Both launches go through
 * launchWithAd, with 0 for the file chooser and 1 for history.
 */
package app.lorvizo.listeners;

import android.content.Intent;
import android.os.Build;
import android.view.View;
import android.widget.Toast;

import databinding.ActivityStartBinding;
import com.app.lorvizo.activities.FileChoosingActivity;
import com.app.lorvizo.activities.HistoryActivity;
import com.app.lorvizo.activities.SplashScreen;
import com.app.lorvizo.activities.StartActivity;
import androidx.core.app.ActivityCompat;
import kotlin.jvm.internal.Intrinsics;

public final class StartActivityNavigationClickListener implements View.OnClickListener {
    public final int action;
    public final StartActivity activity;

    public StartActivityNavigationClickListener(StartActivity startActivity, int action) {
        this.action = action;
        this.activity = startActivity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                StartActivity startActivity = this.activity;
                Intrinsics.checkNotNullParameter(startActivity, "this$0");
                // Same guard order as the other start buttons: navigating, then transfer, then
                // isCountLoaded.
                if (!startActivity.isClicked) {
                    if (!StartActivity.isTransferring) {
                        if (SplashScreen.isCountLoaded) {
                            startActivity.isClicked = true;
                            Intent intent = new Intent(startActivity, FileChoosingActivity.class);
                            intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                            // CurrentItem 4 is the value this button sends; the other file-chooser
                            // buttons send 3, 15 and 2.
                            intent.putExtra("CurrentItem", 4);
                            startActivity.launchWithAd(intent, 0);
                            return;
                        }
                        Toast.makeText(startActivity, "Please wait, data is being calculated", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    Toast.makeText(startActivity, "Please wait, data is being Transferred", Toast.LENGTH_SHORT).show();
                    return;
                }
                // A repeated tap while isClicked is true is dropped without a toast.
                return;
            case 1:
                StartActivity startActivity2 = this.activity;
                Intrinsics.checkNotNullParameter(startActivity2, "this$0");
                if (!startActivity2.isClicked) {
                    // Unlike the other buttons, isClicked is set before the permission check, so
                    // it is true whether the tap requests permission or opens history.
                    startActivity2.isClicked = true;
                    if (!startActivity2.checkStoragePermission()) {
                        // On API 30 and later, both requestStoragePermission and
                        // requestPermissions are called; older versions call only
                        // requestPermissions with the six listed permissions.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                            startActivity2.requestStoragePermission();
                        }
                        ActivityCompat.requestPermissions(startActivity2, new String[]{"android.permission.CHANGE_NETWORK_STATE", "android.permission.ACCESS_NETWORK_STATE", "android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE", "android.permission.ACCESS_WIFI_STATE", "android.permission.CHANGE_WIFI_STATE"}, startActivity2.requestCode);
                        return;
                    }
                    // History opens without the transfer or isCountLoaded checks used by the other
                    // buttons.
                    Intent intent2 = new Intent(startActivity2, HistoryActivity.class);
                    intent2.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                    startActivity2.launchWithAd(intent2, 1);
                    return;
                }
                return;
            default:
                StartActivity startActivity3 = this.activity;
                Intrinsics.checkNotNullParameter(startActivity3, "this$0");
                // Here the rate layout is shown before the dialog is dismissed, the reverse of the
                // review button's order. A null binding throws before the dialog is touched, and a
                // null dialog throws from checkNotNull after the layout is shown.
                ActivityStartBinding binding = startActivity3.binding;
                if (binding != null) {
                    binding.appBarStart.contentStart.rateLayout.setVisibility(View.VISIBLE);
                    androidx.appcompat.app.AlertDialog dialog = startActivity3.dialog;
                    Intrinsics.checkNotNull(dialog);
                    dialog.dismiss();
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
        }
    }
}
