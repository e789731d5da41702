/*
 * Handles two StartActivity buttons that open FileChoosingActivity through launchWithAd: action 0
 * with CurrentItem 15 and any other action with CurrentItem 2. Both ignore taps while isClicked is
 * true and show a toast while a transfer runs or counts are not loaded. Action 0 also checks
 * storage permission first and sets Controller.sendingFiles before its other checks.
 */
package app.lorvizo.listeners;

import android.content.Intent;
import android.os.Build;
import android.view.View;
import android.widget.Toast;

import com.app.lorvizo.activities.Controller;
import com.app.lorvizo.activities.FileChoosingActivity;
import com.app.lorvizo.activities.SplashScreen;
import com.app.lorvizo.activities.StartActivity;
import androidx.core.app.ActivityCompat;
import kotlin.jvm.internal.Intrinsics;

public final class StartActivityFileClickListener implements View.OnClickListener {
    public final int action;
    public final StartActivity activity;

    public StartActivityFileClickListener(StartActivity startActivity, int action) {
        this.action = action;
        this.activity = startActivity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                StartActivity startActivity = this.activity;
                Intrinsics.checkNotNullParameter(startActivity, "this$0");
                if (!startActivity.isClicked) {
                    // If permission is missing, isClicked is set and the permission request
                    // replaces navigation; the tap ends once the request is sent.
                    if (!startActivity.checkStoragePermission()) {
                        startActivity.isClicked = true;
                        // On API 30 and later, requestStoragePermission runs and
                        // requestPermissions then runs too, since there is no return between them;
                        // below API 30 only requestPermissions runs.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                            startActivity.requestStoragePermission();
                        }
                        ActivityCompat.requestPermissions(startActivity, new String[]{"android.permission.CHANGE_NETWORK_STATE", "android.permission.ACCESS_NETWORK_STATE", "android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE", "android.permission.ACCESS_WIFI_STATE", "android.permission.CHANGE_WIFI_STATE"}, startActivity.requestCode);
                        return;
                    }
                    // Set before the transfer and isCountLoaded checks, so it is already true even
                    // when a toast blocks navigation.
                    Controller.sendingFiles = true;
                    // isTransferring is checked before isCountLoaded, so the transfer toast shows
                    // when both would block.
                    if (StartActivity.isTransferring) {
                        Toast.makeText(startActivity, "Please wait, data is being Transferred", Toast.LENGTH_SHORT).show();
                        return;
                    } else if (SplashScreen.isCountLoaded) {
                        // isClicked is set only once navigation will really happen, so blocked
                        // taps can be retried.
                        startActivity.isClicked = true;
                        Intent intent = new Intent(startActivity, FileChoosingActivity.class);
                        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                        // CurrentItem 15 tells this launch apart from the other action's 2 under
                        // the same extra key.
                        intent.putExtra("CurrentItem", 15);
                        startActivity.launchWithAd(intent, 0);
                        return;
                    } else {
                        Toast.makeText(startActivity, "Please wait, data is being calculated", Toast.LENGTH_SHORT).show();
                        return;
                    }
                } else {
                    // A tap while isClicked is true ends here, with no toast and no change to
                    // sendingFiles.
                    return;
                }
            default:
                StartActivity startActivity2 = this.activity;
                Intrinsics.checkNotNullParameter(startActivity2, "this$0");
                if (!startActivity2.isClicked) {
                    // Action 1 has no permission check and leaves Controller.sendingFiles
                    // untouched.
                    if (!StartActivity.isTransferring) {
                        if (SplashScreen.isCountLoaded) {
                            startActivity2.isClicked = true;
                            Intent intent2 = new Intent(startActivity2, FileChoosingActivity.class);
                            intent2.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                            intent2.putExtra("CurrentItem", 2);
                            startActivity2.launchWithAd(intent2, 0);
                            return;
                        }
                        Toast.makeText(startActivity2, "Please wait, data is being calculated", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    Toast.makeText(startActivity2, "Please wait, data is being Transferred", Toast.LENGTH_SHORT).show();
                    return;
                }
                return;
        }
    }
}
