/*
 * Handles three controls on StartActivity by type: the drawer toggle, the main start button and a
 * button in the rating dialog. The start button ignores taps while isClicked is set and requests
 * storage and network permissions when storage is not yet granted. With storage granted, it opens
 * FileChoosingActivity only when no transfer is running and SplashScreen has finished counting.
 * The rating button saves a preference, closes the dialog and shows the rating layout.
 */
package app.lorvizo.listeners;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.view.Gravity;
import android.view.View;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import com.app.lorvizo.activities.FileChoosingActivity;
import com.app.lorvizo.activities.SplashScreen;
import com.app.lorvizo.activities.StartActivity;

import databinding.ContentStartBinding;
import androidx.appcompat.app.AlertDialog;
import kotlin.jvm.internal.Intrinsics;
import databinding.ActivityStartBinding;

public final class StartClickListener implements android.view.View.OnClickListener {
    public final int type;
    /**
     * The activity whose drawer, flags, editor, dialog and binding the branches read. Its
     * late-initialised fields throw UninitializedPropertyAccessException if still unset.
     */
    public final StartActivity activity;

    public StartClickListener(StartActivity startActivity, int type) {
        this.type = type;
        this.activity = startActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.type) {
            case 0: {
                StartActivity startActivity = this.activity;
                Intrinsics.checkNotNullParameter(startActivity, "this$0");
                // isDrawerOpen chooses between opening the drawer from the start edge and closing
                // all drawers.
                if (!startActivity.isDrawerOpen) {
                    DrawerLayout layout = startActivity.drawer;
                    if (layout == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("drawer");
                        throw null;
                    }
                    layout.openDrawer(Gravity.START);
                } else {
                    DrawerLayout layout = startActivity.drawer;
                    if (layout == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("drawer");
                        throw null;
                    }
                    layout.closeDrawers();
                }
                startActivity.isDrawerOpen = false;
                return;
            }
            case 1: {
                StartActivity startActivity = this.activity;
                Intrinsics.checkNotNullParameter(startActivity, "this$0");
                // isClicked is set before the permission request or navigation, ignoring
                // further taps until it is cleared.
                if (!startActivity.isClicked) {
                    // Without storage permission, the tap only requests permissions. Navigation
                    // happens on a later tap, once checkStoragePermission returns true.
                    if (!startActivity.checkStoragePermission()) {
                        startActivity.isClicked = true;
                        // On API 30 and newer, requestStoragePermission also runs. The runtime
                        // request below is made on every API level.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                            startActivity.requestStoragePermission();
                        }
                        ActivityCompat.requestPermissions(startActivity,
                                new String[]{"android.permission.CHANGE_NETWORK_STATE",
                                "android.permission.ACCESS_NETWORK_STATE",
                                "android.permission.WRITE_EXTERNAL_STORAGE",
                                "android.permission.READ_EXTERNAL_STORAGE", "android.permission.ACCESS_WIFI_STATE",
                                "android.permission.CHANGE_WIFI_STATE"}, startActivity.requestCode);
                    } else if (!StartActivity.isTransferring) {
                        if (SplashScreen.isCountLoaded) {
                            startActivity.isClicked = true;
                            Intent intent = new Intent(startActivity, FileChoosingActivity.class);
                            intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                            intent.putExtra("CurrentItem", 0);
                            startActivity.launchWithAd(intent, 0);
                        } else {
                            Toast.makeText(startActivity, "Please wait, data is being calculated", Toast.LENGTH_SHORT).show();
                        }
                    } else {
                        Toast.makeText(startActivity, "Please wait, data is being Transferred", Toast.LENGTH_SHORT).show();
                    }
                }
                return;
            }
            default: {
                StartActivity startActivity = this.activity;
                Intrinsics.checkNotNullParameter(startActivity, "this$0");
                // checkRate is written as false with apply, which commits the change in the
                // background without blocking the click.
                SharedPreferences.Editor editor = startActivity.ratingEditor;
                if (editor == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("editor");
                    throw null;
                }
                editor.putBoolean("checkRate", false).apply();
                AlertDialog rateDialog = startActivity.dialog;
                // The rating dialog must already exist; checkNotNull throws if it was never
                // created.
                Intrinsics.checkNotNull(rateDialog);
                rateDialog.dismiss();
                ActivityStartBinding binding = startActivity.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ((ContentStartBinding) binding.appBarStart.contentStart).rateLayout.setVisibility(View.VISIBLE);
                return;
            }
        }
    }
}
