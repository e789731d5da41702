/*
 * Shows the delegate's popup window pinned to the top edge across the full width. Any earlier fade
 * is ended first. popupView is then faded in from transparent, but only when content is installed
 * and the content root has been laid out. Otherwise popupView is shown at once at full opacity.
 */
package app.dialog;

import android.view.Gravity;
import android.view.View;

import common.Support;
import viewcompat.ViewAnimator;
import viewcompat.ViewHelper;

public final class ShowPopupRunnable implements Runnable {
    public final DialogDelegateImpl host;
    public ShowPopupRunnable(DialogDelegateImpl host){
        this.host = host;
    }
    @Override
    public final void run() {
        this.host.popupWindow.showAtLocation(this.host.popupView, Gravity.TOP | Gravity.FILL_HORIZONTAL, 0, 0);
        // The previous fade is ended before a new animator is stored, so fadeAnimator never refers
        // to a stale animation.
        this.host.endFadeAnimation();
        // For example, while contentRoot has not been laid out yet, fade is false and the popup
        // appears fully opaque with no animation.
        boolean fade = host.contentInstalled && host.contentRoot != null && host.contentRoot.isLaidOut();
        if (fade) {
            // Starting from alpha 0 gives alpha(1) something to animate.
            host.popupView.setAlpha(0.0F);
            ViewAnimator animator = ViewHelper.animate(host.popupView);
            animator.alpha(1.0f);
            host.fadeAnimator = animator;
            host.fadeAnimator.setListener(new Support() {
                @Override
                public final void onAnimationEnd() {
                    host.popupView.setAlpha(1.0f);
                    host.fadeAnimator.setListener(null);
                    host.fadeAnimator = null;
                }

                @Override
                public final void onAnimationStart() {
                    // Unlike PopupAnimatorListener, this start callback does not refresh the
                    // popup's parent view.
                    host.popupView.setVisibility(View.VISIBLE);
                }
            });
            return;
        }
        host.popupView.setAlpha(1.0f);
        host.popupView.setVisibility(View.VISIBLE);
    }
}
