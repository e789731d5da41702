/*
 * One shared dialog button listener whose click only reads HotSpotActivity.COMPANION, so at most
 * that class gets initialized.
 */
package app.lorvizo.listeners;

import android.content.DialogInterface;

import com.app.lorvizo.activities.HotSpotActivity;

public final class HotSpotNoOpClickListener implements DialogInterface.OnClickListener {
    public static final HotSpotNoOpClickListener INSTANCE = new HotSpotNoOpClickListener();

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        HotSpotActivity.HotSpotCompanion companion = HotSpotActivity.COMPANION;
    }
}
