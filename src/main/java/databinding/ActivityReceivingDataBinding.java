/*
 * Inflates the receiver's progress layout and looks up its views once, grouping the loading cover
 * and the per-kind counts into nested holders. The private constructor leaves inflate as the only
 * way to build one. inflate uses no parent, and its root must be a ConstraintLayout, or the cast
 * throws. The nested holders search under their own found views, not under the screen's root.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.app.smartswitchmobile.transfermydata.R;

/** Binding of activity_receiving_data (the receiver's progress screen). */
public final class ActivityReceivingDataBinding {
    public final ConstraintLayout root;
    public final FrameLayout adContainer;
    public final TextView receivedText;
    /** The same view as receivedText: both names show "Received X out of Y". */
    public final TextView receivedCountText;
    public final ProgressBar progressBar;
    public final TextView percentText;
    public final View statusView;
    public final View doneLayout;
    public final Button doneButton;
    public final LoadingView loadingView;
    public final View resultLayout;
    public final CountsLayout countsLayout;
    public final TextView totalFilesText;
    public final Button backButton;

    /** The loading cover shown while an interstitial is opened. */
    public static final class LoadingView {
        public final ConstraintLayout rootLayout;

        LoadingView(ConstraintLayout rootLayout) {
            this.rootLayout = rootLayout;
        }
    }

    /** The received files per kind. */
    public static final class CountsLayout {
        public final TextView imagesCount;
        public final TextView videosCount;
        public final TextView audiosCount;
        public final TextView documentsCount;
        public final TextView appsCount;

        /**
         * The counts are searched under the view found for countsLayout. If that view is missing,
         * root is null here and the first lookup throws NullPointerException.
         */
        CountsLayout(View root) {
            imagesCount = root.findViewById(R.id.imagesCount);
            videosCount = root.findViewById(R.id.videosCount);
            audiosCount = root.findViewById(R.id.audiosCount);
            documentsCount = root.findViewById(R.id.documentsCount);
            appsCount = root.findViewById(R.id.appsCount);
        }
    }

    /**
     * A missing id leaves its field null, because findViewById returns null. The exception is
     * countsLayout: its holder then throws while the binding is being built.
     */
    private ActivityReceivingDataBinding(ConstraintLayout root) {
        this.root = root;
        adContainer = root.findViewById(R.id.adContainer);
        receivedText = root.findViewById(R.id.receivedText);
        receivedCountText = receivedText;
        progressBar = root.findViewById(R.id.progressBar);
        percentText = root.findViewById(R.id.percentText);
        statusView = root.findViewById(R.id.statusView);
        doneLayout = root.findViewById(R.id.doneLayout);
        doneButton = root.findViewById(R.id.doneButton);
        // LoadingView takes a ConstraintLayout, so the view found for loadingView must be one.
        // Otherwise the cast inferred from findViewById throws ClassCastException during
        // construction.
        loadingView = new LoadingView(root.findViewById(R.id.loadingView));
        resultLayout = root.findViewById(R.id.resultLayout);
        countsLayout = new CountsLayout(root.findViewById(R.id.countsLayout));
        totalFilesText = root.findViewById(R.id.totalFilesText);
        backButton = root.findViewById(R.id.backButton);
    }

    public ConstraintLayout getRoot() {
        return root;
    }

    public static ActivityReceivingDataBinding inflate(LayoutInflater inflater) {
        return new ActivityReceivingDataBinding((ConstraintLayout) inflater.inflate(R.layout.activity_receiving_data, null, false));
    }
}
