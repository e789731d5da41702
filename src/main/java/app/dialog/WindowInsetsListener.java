/*
 * Replaces the top inset delivered to a view with the value host.resolveTopInset computes and
 * keeps left, right and bottom. The result is then applied through ViewHelper.applyInsets.
 */
package app.dialog;

import android.view.View;

import viewcompat.InsetsListener;
import viewcompat.InsetsWrapper;
import viewcompat.ViewHelper;

public final class WindowInsetsListener implements InsetsListener {
    public final DialogDelegateImpl host;
    public WindowInsetsListener(DialogDelegateImpl host){
        this.host = host;
    }
    @Override
    public final InsetsWrapper onApplyWindowInsets(View view, InsetsWrapper insets) {
        int top = insets.getTop();
        int system = host.resolveTopInset(insets);
        // New insets are built only when the values differ. For example, top 0 with a resolved
        // value of 63 gives insets with top 63. When the values are equal, the original object
        // passes through unchanged.
        if (top != system) {
            insets = insets.replaceInsets(insets.getLeft(), system, insets.getRight(), insets.getBottom());
        }
        return ViewHelper.applyInsets(view, insets);
    }
}
