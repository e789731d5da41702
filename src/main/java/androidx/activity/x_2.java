package androidx.activity;

import android.window.OnBackInvokedCallback;

import functions.Action;

import runtime.Intrinsics;

/**
 * Forwards the platform back callback to an Action. A null action fails on the first back event.
 */
public final class x_2 implements OnBackInvokedCallback {
    public final Action a;

    public x_2(Action onBackInvoked) {
        this.a = onBackInvoked;
    }

    @Override
    public final void onBackInvoked() {
        Action action = this.a;
        Intrinsics.checkNotNullParameter(action, "$onBackInvoked");
        action.invoke();
    }
}
