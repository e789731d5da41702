/*
 * Fade listener for the delegate's popup view. On start it makes the popup visible and passes the
 * popup's parent view, if there is one, to ViewHelper.Api.refresh. On end it forces full opacity
 * and detaches itself. It then clears the host's fadeAnimator, so the host sees no fade in
 * progress.
 */
package app.dialog;

import android.view.View;

import common.Support;
import viewcompat.ViewHelper;

public final class PopupAnimatorListener extends Support {
    public final DialogDelegateImpl host;
    public PopupAnimatorListener(DialogDelegateImpl host){
        this.host = host;
    }
    @Override
    public final void onAnimationEnd() {
        host.popupView.setAlpha(1.0f);
        host.fadeAnimator.setListener(null);
        // A null fadeAnimator tells the host that no fade is running.
        host.fadeAnimator = null;
    }

    @Override
    public final void onAnimationStart() {
        host.popupView.setVisibility(View.VISIBLE);
        if (host.popupView.getParent() instanceof View) {
            ViewHelper.Api.refresh((View) host.popupView.getParent());
        }
    }
}
