/*
 * Provides two preset click listeners whose clicks only read a static COMPANION field and return:
 * action 0 reads DataTransferActivity's field, and any other value reads ReceivingDataActivity's.
 */
package app.lorvizo.listeners;

import android.view.View;

import com.app.lorvizo.activities.DataTransferActivity;
import com.app.lorvizo.activities.ReceivingDataActivity;

public final class TransferPlaceholderClickListener implements View.OnClickListener {
    /**
     * The constructor is public, so an action value other than 0 or 1 also reaches the
     * ReceivingDataActivity branch.
     */
    public static final TransferPlaceholderClickListener DATA_TRANSFER = new TransferPlaceholderClickListener(0);
    public static final TransferPlaceholderClickListener RECEIVING = new TransferPlaceholderClickListener(1);
    public final int action;

    public TransferPlaceholderClickListener(int i) {
        this.action = i;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                // Reading COMPANION initializes the activity class if needed; the click changes no
                // other state.
                DataTransferActivity.Companion companion = DataTransferActivity.COMPANION;
                return;
            default:
                ReceivingDataActivity.Companion companion2 = ReceivingDataActivity.COMPANION;
                return;
        }
    }
}
