/*
 * Inflates the connection-choice layout without a parent and looks up, once by id, the back
 * button, the three connection cards and the loading overlay. The constructor is private, so
 * inflate is the only way to build one. The root must be a FrameLayout, or the cast in inflate
 * throws ClassCastException.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.app.smartswitchmobile.transfermydata.R;

/** View binding of layout activity_selection (how the two phones connect). */
public final class ActivitySelectionBinding {
    /** The loading overlay shown before an interstitial. */
    public static final class LoadingLayout {
        public final ConstraintLayout container;

        LoadingLayout(ConstraintLayout container) {
            this.container = container;
        }
    }

    private final FrameLayout rootView;
    public final View backBtn, wifiDirectCard, hotspotCard, codeCard;
    public final LoadingLayout loadingLayout;

    private ActivitySelectionBinding(FrameLayout root) {
        rootView = root;
        backBtn = root.findViewById(R.id.backBtn);
        wifiDirectCard = root.findViewById(R.id.wifiDirectCard);
        hotspotCard = root.findViewById(R.id.hotspotCard);
        codeCard = root.findViewById(R.id.codeCard);
        // LoadingLayout takes a ConstraintLayout, so the view with id loadingLayout must be one.
        loadingLayout = new LoadingLayout(root.findViewById(R.id.loadingLayout));
    }

    public static ActivitySelectionBinding inflate(LayoutInflater inflater) {
        return new ActivitySelectionBinding((FrameLayout) inflater.inflate(R.layout.activity_selection, null, false));
    }

    public FrameLayout getRoot() {
        return rootView;
    }
}
