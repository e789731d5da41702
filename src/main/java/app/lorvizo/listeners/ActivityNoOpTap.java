/*
 * Click handler shared as five static instances, one per kind. Each click only reads a static
 * member of the matching activity into a local variable and returns, so a tap changes no state and
 * produces no visible effect.
 */
package app.lorvizo.listeners;

import android.view.View;

import com.app.lorvizo.activities.DataTransferActivity;
import com.app.lorvizo.activities.LanguageActivity;
import com.app.lorvizo.activities.ReceiveFileActivity;
import com.app.lorvizo.activities.ReceivingDataActivity;
import com.app.lorvizo.activities.SelectionActivity;

public final class ActivityNoOpTap implements View.OnClickListener {
    /**
     * The fixed instances cover kinds 0 to 4. The switch sends any unmatched kind to the default
     * branch, so a new ActivityNoOpTap(7) would behave exactly like selectionTap.
     */
    public static final ActivityNoOpTap dataTransferTap = new ActivityNoOpTap(0);
    public static final ActivityNoOpTap languageTap = new ActivityNoOpTap(1);
    public static final ActivityNoOpTap receiveFileTap = new ActivityNoOpTap(2);
    public static final ActivityNoOpTap receivingDataTap = new ActivityNoOpTap(3);
    public static final ActivityNoOpTap selectionTap = new ActivityNoOpTap(4);
    public final int kind;

    public ActivityNoOpTap(int kind) {
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        // Every branch stores what it reads in an unused local, and no branch calls a method or
        // writes a field. Adding real behaviour for one screen means changing only that branch.
        switch (kind) {
            case 0: {
                DataTransferActivity.Companion companion = DataTransferActivity.Companion;
                return;
            }
            case 1: {
                int i = LanguageActivity.DEFAULT_INDEX;
                return;
            }
            case 2: {
                ReceiveFileActivity.ChannelHolder channelHolder = ReceiveFileActivity.ChannelHolder;
                return;
            }
            case 3: {
                ReceivingDataActivity.ReceivingDataCompanion companion = ReceivingDataActivity.ReceivingDataCompanion;
                return;
            }
            default: {
                SelectionActivity.Companion companion = SelectionActivity.Companion;
                return;
            }
        }
    }
}
