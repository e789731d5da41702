/*
 * Routes one click to one of five actions chosen by the integer type fixed at construction,
 * casting the two untyped fields owner and extra to whatever that branch needs. Type 0 and the
 * default branch close a dialog and then either send the task to the back or restart at
 * StartActivity. Types 1 and 2 switch a ViewPager page and re-show one tab marker. Type 3 opens
 * the QR scanner. If an object of the wrong class sits in a slot, the click fails with
 * ClassCastException, and a null slot fails the Intrinsics check.
 */
package app.lorvizo.listeners;

import android.app.Dialog;
import android.content.Intent;
import android.os.Build;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.app.lorvizo.activities.Controller;
import com.app.lorvizo.activities.DataTransferActivity;
import com.app.lorvizo.activities.FileChoosingActivity;
import com.app.lorvizo.activities.HistoryActivity;
import com.app.lorvizo.activities.InstructionsScreenActivity;
import com.app.lorvizo.activities.ReceivingDataActivity;
import com.app.lorvizo.activities.ScannerActivity;
import com.app.lorvizo.activities.SplashScreen;
import com.app.lorvizo.activities.StartActivity;
import com.app.wifishare.service.ForegroundService;

import databinding.ActivityHistoryBinding;
import databinding.LayoutBinding;
import kotlin.jvm.internal.Intrinsics;
import session.SessionManager;

public final class DialogActionClickListener implements android.view.View.OnClickListener {
    /**
     * Picks the branch in onClick: 0 to 3 have their own cases, and every other value, negatives
     * included, runs the receiving-screen exit in default.
     */
    public final int type;
    /**
     * Holds the DataTransferActivity for type 0, the ViewPager for types 1 and 2, the
     * InstructionsScreenActivity for type 3, and the ReceivingDataActivity otherwise.
     */
    public final Object extra;
    /**
     * Holds the dialog for types 0, 3 and default, and the activity for types 1 and 2.
     */
    public final Object owner;

    /**
     * Arguments arrive as owner, extra, type. The type-3 constructor below takes the activity
     * first, so the two signatures fill the slots in different orders.
     */
    public DialogActionClickListener(Object owner, Object extra, int type) {
        this.type = type;
        this.owner = owner;
        this.extra = extra;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.type) {
            case 0: {
                Dialog dialog = (Dialog) this.owner;
                DataTransferActivity dataTransferActivity = (DataTransferActivity) this.extra;
                Intrinsics.checkNotNullParameter(dialog, "$dialog");
                Intrinsics.checkNotNullParameter(dataTransferActivity, "this$0");
                dialog.dismiss();
                // Above API 33 (Tiramisu) the task is only moved to the back and no activity is
                // finished. On API 33 and lower a new StartActivity is launched instead.
                if (Build.VERSION.SDK_INT > Build.VERSION_CODES.TIRAMISU) {
                    dataTransferActivity.moveTaskToBack(true);
                } else {
                    Intent intent = new Intent(dataTransferActivity, StartActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                    // setFlags replaces rather than adds, so only the last value reaches
                    // launchStart.
                    intent.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    // NEW_TASK together with CLEAR_TASK empties the existing task, so nothing
                    // stays below StartActivity on the back stack.
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    dataTransferActivity.launchStart(intent);
                }
                return;
            }
            case 1: {
                FileChoosingActivity fileChoosingActivity = (FileChoosingActivity) this.owner;
                ViewPager viewPager = (ViewPager) this.extra;
                Intrinsics.checkNotNullParameter(fileChoosingActivity, "this$0");
                Intrinsics.checkNotNullParameter(viewPager, "$viewPager");
                // Every indicator is hidden before page 4 is selected, so only the one made
                // visible below remains shown.
                fileChoosingActivity.hideTabIndicators();
                viewPager.setCurrentItem(4);
                LayoutBinding layoutBinding = fileChoosingActivity.binding;
                // binding is a late-initialised property. Reading it before the activity assigns
                // it throws UninitializedPropertyAccessException rather than a plain
                // NullPointerException.
                if (layoutBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                layoutBinding.tabIndicators.indicator.setVisibility(View.VISIBLE);
                return;
            }
            case 2: {
                HistoryActivity historyActivity = (HistoryActivity) this.owner;
                ViewPager viewPager2 = (ViewPager) this.extra;
                Intrinsics.checkNotNullParameter(historyActivity, "this$0");
                Intrinsics.checkNotNullParameter(viewPager2, "$viewPager");
                // Same steps as type 1 for the history screen: hide all tab markers, select page
                // 0, then show the images marker.
                historyActivity.hideAllTabs();
                viewPager2.setCurrentItem(0);
                ActivityHistoryBinding activityHistoryBinding = historyActivity.binding;
                if (activityHistoryBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                activityHistoryBinding.tabBar.vvImages.setVisibility(View.VISIBLE);
                return;
            }
            case 3: {
                InstructionsScreenActivity instructionsScreenActivity = (InstructionsScreenActivity) this.extra;
                Dialog dialog2 = (Dialog) this.owner;
                Intrinsics.checkNotNullParameter(instructionsScreenActivity, "this$0");
                Intrinsics.checkNotNullParameter(dialog2, "$dialog");
                // Request code 101 tags the scanner result that comes back to this activity. The
                // dialog is dismissed only after the launch call returns.
                instructionsScreenActivity.startActivityForResult(new Intent(instructionsScreenActivity, ScannerActivity.class), 101);
                dialog2.dismiss();
                return;
            }
            default: {
                Dialog dialog3 = (Dialog) this.owner;
                ReceivingDataActivity receivingDataActivity = (ReceivingDataActivity) this.extra;
                Intrinsics.checkNotNullParameter(dialog3, "$dialog");
                Intrinsics.checkNotNullParameter(receivingDataActivity, "this$0");
                dialog3.dismiss();
                SplashScreen.isFirstLaunch = true;
                // The foreground service is stopped only on API 33 and lower, the same cutoff type
                // 0 uses. An exception while stopping it is printed, and the exit carries on.
                if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.TIRAMISU) {
                    try {
                        ForegroundService.COMPANION.stopService(receivingDataActivity);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                // Session data is cleared before StartActivity is launched.
                SessionManager.getInstance().clear();
                Intent intent = new Intent(receivingDataActivity, StartActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                intent.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                receivingDataActivity.launchStart(intent);
                // The five received-file counters in Controller are zeroed after the launch call,
                // so the next receive counts from 0.
                Controller.receivedImages = 0;
                Controller.receivedVideos = 0;
                Controller.receivedAudios = 0;
                Controller.receivedDocuments = 0;
                Controller.receivedApps = 0;
                return;
            }
        }
    }

    /**
     * Type-3 constructor: it stores the activity in extra and the dialog in owner, which is
     * exactly the layout the casts in case 3 expect.
     */
    public DialogActionClickListener(InstructionsScreenActivity instructionsScreenActivity, Dialog dialog) {
        this.type = 3;
        this.extra = instructionsScreenActivity;
        this.owner = dialog;
    }
}
