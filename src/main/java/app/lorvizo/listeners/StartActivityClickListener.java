/*
 * Handles three StartActivity buttons chosen by the action code. Actions 0 and 1 open
 * FileChoosingActivity (CurrentItem 3) or SmartSwitchActivity through launchWithAd. Each launch is
 * guarded by the activity's isClicked flag, the static StartActivity.isTransferring flag and
 * SplashScreen.isCountLoaded, with a toast when a check blocks it. Action 1 first asks for storage
 * permission if it is missing. Any other action starts the Play in-app review flow, dismisses the
 * activity's dialog and shows the rate layout.
 */
package app.lorvizo.listeners;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.view.View;
import android.widget.Toast;

import databinding.ActivityStartBinding;
import com.app.lorvizo.activities.FileChoosingActivity;
import com.app.lorvizo.activities.SmartSwitchActivity;
import com.app.lorvizo.activities.SplashScreen;
import com.app.lorvizo.activities.StartActivity;
import com.google.android.gms.tasks.Task;
import com.google.android.play.core.review.ReviewManager;
import com.google.android.play.core.review.ReviewManagerFactory;
import androidx.core.app.ActivityCompat;
import kotlin.jvm.internal.Intrinsics;

public final class StartActivityClickListener implements View.OnClickListener {
    public final int action;
    public final StartActivity activity;

    public StartActivityClickListener(StartActivity startActivity, int action) {
        this.action = action;
        this.activity = startActivity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                StartActivity startActivity = this.activity;
                Intrinsics.checkNotNullParameter(startActivity, "this$0");
                // isClicked blocks a second launch from repeated taps. It is set just before
                // launching, so a tap blocked by a toast can be retried.
                if (!startActivity.isClicked) {
                    if (!StartActivity.isTransferring) {
                        // Checks run in order: already navigating, then transfer in progress, then
                        // isCountLoaded. Each failure after the first shows its own toast.
                        if (SplashScreen.isCountLoaded) {
                            startActivity.isClicked = true;
                            Intent intent = new Intent(startActivity, FileChoosingActivity.class);
                            // Single top, so an instance already on top
                            // is reused.
                            intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                            // CurrentItem 3 is the value this button sends; the other start
                            // buttons send 15, 2 and 4 under the same key.
                            intent.putExtra("CurrentItem", 3);
                            // The second argument to launchWithAd is 0 here and 1 for the
                            // SmartSwitchActivity launch below.
                            startActivity.launchWithAd(intent, 0);
                            return;
                        }
                        Toast.makeText(startActivity, "Please wait, data is being calculated", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    Toast.makeText(startActivity, "Please wait, data is being Transferred", Toast.LENGTH_SHORT).show();
                    return;
                }
                // Once isClicked is true, further taps do nothing and show no toast.
                return;
            case 1:
                StartActivity startActivity2 = this.activity;
                Intrinsics.checkNotNullParameter(startActivity2, "this$0");
                if (!startActivity2.isClicked) {
                    // Missing storage permission takes priority over the transfer and count
                    // checks. isClicked is set before the request, so guarded taps are ignored
                    // while it stays true.
                    if (!startActivity2.checkStoragePermission()) {
                        startActivity2.isClicked = true;
                        // From API 30 the activity's own requestStoragePermission is used. Older
                        // versions request the six listed permissions with the activity's
                        // requestCode, and the result is delivered to the activity's permission
                        // result callback.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                            startActivity2.requestStoragePermission();
                            return;
                        } else {
                            ActivityCompat.requestPermissions(startActivity2, new String[]{"android.permission.CHANGE_NETWORK_STATE", "android.permission.ACCESS_NETWORK_STATE", "android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE", "android.permission.ACCESS_WIFI_STATE", "android.permission.CHANGE_WIFI_STATE"}, startActivity2.requestCode);
                            return;
                        }
                    }
                    // With permission granted, the same transfer-then-count checks as action 0
                    // guard the launch.
                    if (!StartActivity.isTransferring) {
                        if (SplashScreen.isCountLoaded) {
                            startActivity2.isClicked = true;
                            Intent intent2 = new Intent(startActivity2, SmartSwitchActivity.class);
                            intent2.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                            startActivity2.launchWithAd(intent2, 1);
                            return;
                        }
                        Toast.makeText(startActivity2, "Please wait, data is being calculated", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    Toast.makeText(startActivity2, "Please wait, data is being Transferred", Toast.LENGTH_SHORT).show();
                    return;
                }
                return;
            default:
                StartActivity startActivity3 = this.activity;
                Intrinsics.checkNotNullParameter(startActivity3, "this$0");
                Context applicationContext = startActivity3.getApplicationContext();
                // Falls back to the activity itself as the context when getApplicationContext
                // returns null.
                Context context = applicationContext == null ? startActivity3 : applicationContext;
                ReviewManager manager = ReviewManagerFactory.create(context);
                // requestReviewFlow runs asynchronously; StartReviewListener receives the finished
                // task together with the same manager.
                Task task = manager.requestReviewFlow();
                Intrinsics.checkNotNullExpressionValue(task, "manager.requestReviewFlow()");
                task.addOnCompleteListener(new StartReviewListener(startActivity3, manager));
                // The dialog is dismissed at once, without waiting for the review task; a null
                // dialog makes checkNotNull throw NullPointerException.
                androidx.appcompat.app.AlertDialog dialog = startActivity3.dialog;
                Intrinsics.checkNotNull(dialog);
                dialog.dismiss();
                ActivityStartBinding binding = startActivity3.binding;
                // A null binding ends in a thrown exception instead.
                if (binding != null) {
                    binding.appBarStart.contentStart.rateLayout.setVisibility(View.VISIBLE);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
        }
    }
}
