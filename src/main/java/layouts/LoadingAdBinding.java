package layouts;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Binding of the full-screen "loading ad" overlay (layout loading_ad_layout, included with id
 * loading_adlayout or loadingAd). The screens read its root as view, root or container.
 */
public final class LoadingAdBinding {
    public final ConstraintLayout view;
    public final ConstraintLayout root;
    public final ConstraintLayout container;

    public LoadingAdBinding(ConstraintLayout view, int kind) {
        this.view = view;
        this.root = view;
        this.container = view;
    }

    public static LoadingAdBinding bind(View view) {
        return new LoadingAdBinding((ConstraintLayout) view, 0);
    }

    public ConstraintLayout getRoot() {
        return view;
    }
}
