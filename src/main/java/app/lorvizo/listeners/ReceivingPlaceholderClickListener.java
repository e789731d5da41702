/*
 * Provides three preset click listeners whose clicks only read a static COMPANION field and
 * return. Action 0 reads DataTransferActivity's field; action 1 and any other value read
 * ReceivingDataActivity's.
 */
package app.lorvizo.listeners;

import android.view.View;

import com.app.lorvizo.activities.DataTransferActivity;
import com.app.lorvizo.activities.ReceivingDataActivity;

public final class ReceivingPlaceholderClickListener implements View.OnClickListener {
    public static final ReceivingPlaceholderClickListener DATA_TRANSFER = new ReceivingPlaceholderClickListener(0);
    /**
     * DEFAULT_LISTENER uses action 2, which has no case of its own, so it takes the default branch
     * and does the same work as RECEIVING.
     */
    public static final ReceivingPlaceholderClickListener DEFAULT_LISTENER = new ReceivingPlaceholderClickListener(2);
    public static final ReceivingPlaceholderClickListener RECEIVING = new ReceivingPlaceholderClickListener(1);
    public final int action;

    public ReceivingPlaceholderClickListener(int i) {
        this.action = i;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                // Reading the static field initializes DataTransferActivity's class if that has
                // not happened yet; no other state changes.
                DataTransferActivity.Companion companion = DataTransferActivity.COMPANION;
                return;
            case 1:
                ReceivingDataActivity.Companion companion2 = ReceivingDataActivity.COMPANION;
                return;
            default:
                ReceivingDataActivity.Companion companion3 = ReceivingDataActivity.COMPANION;
                return;
        }
    }
}
