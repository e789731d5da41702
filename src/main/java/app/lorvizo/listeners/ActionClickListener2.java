/*
 * Routes one click handler to four UI actions chosen by the action code given at construction.
 * Action 0 ends a data transfer and returns to StartActivity. Actions 1 and 2 switch
 * FileChoosingActivity or HistoryActivity to a fixed ViewPager page. Any other value closes a
 * SelectionActivity dialog. The two Object fields carry the pair the chosen case needs, so the
 * caller must pass them in the order and types that case casts to.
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
import com.app.lorvizo.activities.SelectionActivity;
import com.app.lorvizo.activities.SplashScreen;
import com.app.lorvizo.activities.StartActivity;
import com.app.wifishare.service.ForegroundService;

import java.net.Socket;

import sockets.ClientSocketHolder;
import databinding.ActivityHistoryBinding;
import databinding.LayoutBinding;
import queue.TaskQueue;
import kotlin.jvm.internal.Intrinsics;

public final class ActionClickListener2 implements View.OnClickListener {
    /**
     * Selects the branch in onClick: 0, 1 and 2 have their own cases, and any other value falls to
     * the dialog-closing default.
     */
    public final int action;
    /**
     * primary and secondary are plain Objects, so a type that does not match the selected case
     * fails with ClassCastException on click, not at construction.
     */
    public final Object primary;
    public final Object secondary;

    public ActionClickListener2(Object primary, Object secondary, int action) {
        this.action = action;
        this.primary = primary;
        this.secondary = secondary;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                Dialog dialog = (Dialog) this.primary;
                DataTransferActivity dataTransferActivity = (DataTransferActivity) this.secondary;
                Intrinsics.checkNotNullParameter(dialog, "$dialog");
                Intrinsics.checkNotNullParameter(dataTransferActivity, "this$0");
                // Sets the static SplashScreen.isFirstLaunch flag to true before the dialog closes
                // and the teardown starts.
                SplashScreen.isFirstLaunch = true;
                dialog.dismiss();
                // stop is called here only on API 33 and lower; on newer versions this handler
                // does not call it. A failure while stopping is printed and the teardown goes on.
                if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.TIRAMISU) {
                    try {
                        ForegroundService.COMPANION.stop(dataTransferActivity);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                // Cancels everything in the shared TaskQueue before the client socket is closed.
                TaskQueue.getInstance().cancelAll();
                // A null ClientSocketHolder.clientSocket makes checkNotNull throw, and that
                // exception, like any from close, is swallowed, so a missing socket does not stop
                // the navigation below.
                try {
                    Socket socket = ClientSocketHolder.clientSocket;
                    Intrinsics.checkNotNull(socket);
                    socket.close();
                } catch (Exception unused) {
                }
                // Each setFlags call replaces the previous value. The intent goes out with
                // FLAG_ACTIVITY_NEW_TASK | FLAG_ACTIVITY_CLEAR_TASK, which starts
                // StartActivity on a cleared task.
                Intent intent = new Intent(dataTransferActivity, StartActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                intent.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                dataTransferActivity.navigateTo(intent);
                // The shared Controller counters are reset to zero only after navigateTo has been
                // called, so the next transfer starts from zero counts.
                Controller.totalCount = 0;
                Controller.sentCount = 0;
                Controller.receivedCount = 0;
                Controller.progressCount = 0;
                Controller.currentIndex = 0;
                return;
            case 1:
                FileChoosingActivity fileChoosingActivity = (FileChoosingActivity) this.primary;
                ViewPager viewPager = (ViewPager) this.secondary;
                Intrinsics.checkNotNullParameter(fileChoosingActivity, "this$0");
                Intrinsics.checkNotNullParameter(viewPager, "$viewPager");
                fileChoosingActivity.hideTabIndicators();
                // Page index 2 is the third page, matching the third tab indicator shown next;
                // hideTabIndicators runs first, then only this indicator is made visible here.
                viewPager.setCurrentItem(2);
                LayoutBinding layoutBinding = fileChoosingActivity.binding;
                // A binding that was never set throws UninitializedPropertyAccessException for
                // "binding", after the page has already changed.
                if (layoutBinding != null) {
                    layoutBinding.chooserTabs.thirdTabIndicator.setVisibility(View.VISIBLE);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            case 2:
                HistoryActivity historyActivity = (HistoryActivity) this.primary;
                ViewPager viewPager2 = (ViewPager) this.secondary;
                Intrinsics.checkNotNullParameter(historyActivity, "this$0");
                Intrinsics.checkNotNullParameter(viewPager2, "$viewPager");
                historyActivity.hideAllTabs();
                // Moves HistoryActivity to page index 4 and shows the vvAPK tab marker after
                // hideAllTabs; a null binding throws after the page change.
                viewPager2.setCurrentItem(4);
                ActivityHistoryBinding activityHistoryBinding = historyActivity.binding;
                if (activityHistoryBinding != null) {
                    activityHistoryBinding.tabBar.vvAPK.setVisibility(View.VISIBLE);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            default:
                Dialog dialog2 = (Dialog) this.primary;
                SelectionActivity selectionActivity = (SelectionActivity) this.secondary;
                Intrinsics.checkNotNullParameter(dialog2, "$dialog");
                Intrinsics.checkNotNullParameter(selectionActivity, "this$0");
                dialog2.dismiss();
                // dismiss closes the dialog, and dialogShown is cleared so SelectionActivity
                // records that no dialog is open now.
                selectionActivity.dialogShown = false;
                return;
        }
    }
}
