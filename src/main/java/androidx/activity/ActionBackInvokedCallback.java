/*
 * Adapts an Action to the platform OnBackInvokedCallback: each back invocation checks that the
 * stored action is non-null, throwing if it is null, then invokes it once.
 */
package androidx.activity;

import android.window.OnBackInvokedCallback;

import functions.Action;
import kotlin.jvm.internal.Intrinsics;


public final class ActionBackInvokedCallback implements OnBackInvokedCallback {
    public final Action onBackInvoked;

    public ActionBackInvokedCallback(Action onBackInvoked) {
        this.onBackInvoked = onBackInvoked;
    }

    @Override
    public final void onBackInvoked() {
        Action action = this.onBackInvoked;
        Intrinsics.checkNotNullParameter(action, "$onBackInvoked");
        action.invoke();
    }
}
