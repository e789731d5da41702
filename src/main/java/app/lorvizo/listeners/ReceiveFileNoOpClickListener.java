/*
 * One shared dialog button listener whose click only reads ReceiveFileActivity.channelHolder into
 * a local, so at most that class is initialized.
 */
package app.lorvizo.listeners;

import android.content.DialogInterface;

import com.app.lorvizo.activities.ReceiveFileActivity;

/**
 * Dialog click listener that does nothing.
 */
public final class ReceiveFileNoOpClickListener implements DialogInterface.OnClickListener {
    public static final ReceiveFileNoOpClickListener INSTANCE = new ReceiveFileNoOpClickListener();

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        ReceiveFileActivity.ChannelHolder channelHolder = ReceiveFileActivity.channelHolder;
    }
}
