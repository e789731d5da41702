/*
 * Click handler shared as five static instances, one per kind. Each click reads one static member
 * of a data transfer, file choosing, history, receiving or selection activity into a local and
 * returns, with no other effect.
 */
package app.lorvizo.listeners;

import android.view.View;

import com.app.lorvizo.activities.DataTransferActivity;
import com.app.lorvizo.activities.FileChoosingActivity;
import com.app.lorvizo.activities.HistoryActivity;
import com.app.lorvizo.activities.ReceivingDataActivity;
import com.app.lorvizo.activities.SelectionActivity;

public final class ActivityTapHandler implements View.OnClickListener {
    /**
     * The instances hold kinds 0 to 4. The switch maps any larger or unknown kind to the default
     * branch, so that branch serves both selectionTap and any unlisted value.
     */
    public static final ActivityTapHandler dataTransferTap = new ActivityTapHandler(0);
    public final int kind;
    public static final ActivityTapHandler fileChoosingTap = new ActivityTapHandler(1);
    public static final ActivityTapHandler historyTap = new ActivityTapHandler(2);
    public static final ActivityTapHandler receivingTap = new ActivityTapHandler(3);
    public static final ActivityTapHandler selectionTap = new ActivityTapHandler(4);

    public ActivityTapHandler(int kind) {
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        // No branch writes a field, calls a method or returns a value. The only difference between
        // kinds is which activity's static member gets read and then discarded.
        switch (kind) {
            case 0: {
                DataTransferActivity.Companion companion = DataTransferActivity.Companion;
                return;
            }
            case 1: {
                int i = FileChoosingActivity.DEFAULT_VALUE;
                return;
            }
            case 2: {
                HistoryActivity.Companion companion = HistoryActivity.Companion;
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
