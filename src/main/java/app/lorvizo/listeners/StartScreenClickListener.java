/*
 * Handles two clicks on the start screen, chosen by mode. Mode 0 opens the file chooser through
 * the activity's ad-aware launcher once the start checks pass. Any other mode clears isClicked and
 * closes the screen.
 */
package app.lorvizo.listeners;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.app.lorvizo.activities.FileChoosingActivity;
import com.app.lorvizo.activities.SplashScreen;
import com.app.lorvizo.activities.StartActivity;
import kotlin.jvm.internal.Intrinsics;


public final class StartScreenClickListener implements View.OnClickListener {
    public final StartActivity activity;
    /**
     * 0 selects the open-chooser action; every other value selects the close action.
     */
    public final int mode;

    public StartScreenClickListener(StartActivity startActivity, int mode) {
        this.mode = mode;
        this.activity = startActivity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                StartActivity startActivity = this.activity;
                Intrinsics.checkNotNullParameter(startActivity, "this$0");
                // The guards run in order: a click already in progress, then an active transfer,
                // then the count not yet loaded. Each failing guard shows its own message, except
                // the first, which returns silently.
                if (!startActivity.isClicked) {
                    if (!StartActivity.isTransferring) {
                        if (SplashScreen.isCountLoaded) {
                            // isClicked is set before launching, so repeated taps are ignored
                            // until the close mode resets it.
                            startActivity.isClicked = true;
                            Intent intent = new Intent(startActivity, FileChoosingActivity.class);
                            // Single top, so an existing chooser on top
                            // is reused.
                            intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                            intent.putExtra("CurrentItem", 1);
                            // The intent goes through launchWithAd with 0, not directly to
                            // startActivity, and asks the chooser to open at item 1.
                            startActivity.launchWithAd(intent, 0);
                            return;
                        }
                        Toast.makeText(startActivity, "Please wait, data is being calculated", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    Toast.makeText(startActivity, "Please wait, data is being Transferred", Toast.LENGTH_SHORT).show();
                    return;
                }
                return;
            default:
                StartActivity startActivity2 = this.activity;
                Intrinsics.checkNotNullParameter(startActivity2, "this$0");
                // Clearing the flag here releases the guard that mode 0 sets.
                startActivity2.isClicked = false;
                startActivity2.finish();
                return;
        }
    }
}
