/*
 * Adapts an AppCompatDialog to KeyEvents.Handler by passing each key event to the dialog's
 * platform-level dispatch, so the helper can fall back to it without looping back through the
 * dialog's override.
 */
package app.dialog;

import android.view.KeyEvent;

import viewcompat.KeyEvents;

public final class DialogKeyListener implements KeyEvents.Handler {
    public final AppCompatDialog dialog;

    public DialogKeyListener(AppCompatDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final boolean dispatchKeyEvent(KeyEvent keyEvent) {
        return dialog.superDispatchKeyEvent(keyEvent);
    }
}
