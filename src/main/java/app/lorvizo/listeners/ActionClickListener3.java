/*
 * Handles clicks for several screens from one listener, with the int mode chosen at construction
 * picking the action and deciding what host and extra must be. Modes 0 and 1 switch a ViewPager
 * page on the file chooser or history screen and show the matching tab indicator. Mode 2 saves a
 * do-not-show-again flag for an instructions screen and launches the next screen. Mode 3 closes a
 * dialog and leaves the receiving screen, and any other mode confirms a dialog on the start screen
 * and dismisses it.
 */
package app.lorvizo.listeners;

import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.app.lorvizo.activities.FileChoosingActivity;
import com.app.lorvizo.activities.HistoryActivity;
import com.app.lorvizo.activities.InstructionsScreenActivity;
import com.app.lorvizo.activities.ReceivingDataActivity;
import com.app.lorvizo.activities.StartActivity;

import app.camera.MessageFormatter;
import databinding.ActivityHistoryBinding;
import databinding.LayoutBinding;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import kotlin.text.StringsKt;

public final class ActionClickListener3 implements View.OnClickListener {
    /**
     * Selects the branch in onClick; 0 to 3 have their own actions and every other value falls to
     * the start-screen dialog branch.
     */
    public final int mode;
    /**
     * Activity or dialog the chosen branch works on; its required type depends on mode (in mode 3
     * it is the Dialog, not the activity), and a mismatch throws ClassCastException on click.
     */
    public final Object host;
    /**
     * Second object for the branch: the ViewPager in modes 0 and 1, a Ref.ObjectRef holding an
     * Intent in mode 2, the ReceivingDataActivity in mode 3 and a Ref.ObjectRef holding an
     * AlertDialog otherwise.
     */
    public final Object extra;

    public ActionClickListener3(Object host, Object extra, int mode) {
        this.mode = mode;
        this.host = host;
        this.extra = extra;
    }

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0:
                FileChoosingActivity fileActivity = (FileChoosingActivity) host;
                ViewPager viewPager = (ViewPager) extra;
                // Throws NullPointerException naming the parameter if either object is null,
                // before any view is touched.
                Intrinsics.checkNotNullParameter(fileActivity, "this$0");
                Intrinsics.checkNotNullParameter(viewPager, "$viewPager");
                // Indicators are all hidden first so that only the first tab's indicator is
                // visible after this click.
                fileActivity.hideTabIndicators();
                viewPager.setCurrentItem(0);
                LayoutBinding fileBinding = fileActivity.binding;
                if (fileBinding != null) {
                    fileBinding.tabBar.firstTabIndicator.setVisibility(View.VISIBLE);
                    return;
                }
                // binding is still unset here, so this call throws and the statement after it is
                // never reached.
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            case 1:
                HistoryActivity historyActivity = (HistoryActivity) host;
                ViewPager historyPager = (ViewPager) extra;
                Intrinsics.checkNotNullParameter(historyActivity, "this$0");
                Intrinsics.checkNotNullParameter(historyPager, "$viewPager");
                historyActivity.hideAllTabs();
                // Page 2 of the history pager pairs with the vvAudio indicator; hideAllTabs runs
                // first so only that indicator stays visible.
                historyPager.setCurrentItem(2);
                ActivityHistoryBinding historyBinding = historyActivity.binding;
                if (historyBinding != null) {
                    historyBinding.tabBar.vvAudio.setVisibility(View.VISIBLE);
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            case 2:
                InstructionsScreenActivity instructionsActivity = (InstructionsScreenActivity) host;
                Ref.ObjectRef intentRef = (Ref.ObjectRef) extra;
                Intrinsics.checkNotNullParameter(instructionsActivity, "this$0");
                Intrinsics.checkNotNullParameter(intentRef, "$intent1");
                // A null editor means the activity has not set it yet; the click then throws
                // instead of saving the flag.
                SharedPreferences.Editor editor = instructionsActivity.editor;
                if (editor == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("editor");
                    throw null;
                }

                // Key is the fixed prefix followed by screenType, so each screen type keeps its
                // own flag; apply() writes it asynchronously and reports no failure.
                editor.putBoolean(MessageFormatter.format("value_not_show_again_instruction_").append(instructionsActivity.screenType).toString(), true).apply();

                try {
                    // Screen types starting with "send_hotspot0" (case-sensitive) are started for
                    // a result with request code 1; every other type goes through launchScreen
                    // without expecting a result.
                    if (StringsKt.startsWith(instructionsActivity.screenType, "send_hotspot0", false)) {
                        instructionsActivity.startActivityForResult((Intent) intentRef.element, 1);
                        return;
                    }

                    instructionsActivity.launchScreen((Intent) intentRef.element);
                    return;
                } catch (Exception e) {
                    return;
                }
            case 3:
                // Here host and extra are swapped compared with the other branches: host is the
                // dialog, extra the activity.
                Dialog dialog = (Dialog) host;
                ReceivingDataActivity receivingActivity = (ReceivingDataActivity) extra;
                Intrinsics.checkNotNullParameter(dialog, "$dialog");
                Intrinsics.checkNotNullParameter(receivingActivity, "this$0");
                dialog.dismiss();
                // On API levels above TIRAMISU (34 and up) the task is only moved to the
                // background, keeping its activities; on 33 and below the start screen is launched
                // instead.
                if (Build.VERSION.SDK_INT > Build.VERSION_CODES.TIRAMISU) {
                    receivingActivity.moveTaskToBack(true);
                    return;
                }

                Intent startIntent = new Intent(receivingActivity, StartActivity.class);
                // Each setFlags call replaces the flags set before it, so the intent is launched
                // with FLAG_ACTIVITY_NEW_TASK and FLAG_ACTIVITY_CLEAR_TASK only.
                startIntent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                startIntent.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                receivingActivity.launchScreen(startIntent);
                return;
            default:
                StartActivity startScreen = (StartActivity) host;
                Ref.ObjectRef builder = (Ref.ObjectRef) extra;
                Intrinsics.checkNotNullParameter(startScreen, "this$0");
                Intrinsics.checkNotNullParameter(builder, "$builder");
                // The confirm action runs before the dialog is dismissed; builder.element must
                // hold an AlertDialog by now or the cast fails.
                startScreen.onDialogConfirm();
                ((androidx.appcompat.app.AlertDialog) builder.element).dismiss();
        }
    }
}
