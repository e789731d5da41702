/*
 * Inflates the data-transfer layout and looks up its views once, keeping them in public final
 * fields for the sender's progress screen. The constructor is private, so inflate is the only way
 * to build one. inflate uses no parent, so the returned root is detached until the caller adds it.
 * The overlay's root is wrapped in the nested Overlay holder.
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

/** Binding of activity_data_transfer (the sender's progress screen). */
public final class ActivityBinding2 {
    public final ConstraintLayout root;
    public final Overlay overlay;
    public final TextView statusText;
    public final ProgressBar progressBar;
    public final TextView percentText;
    public final View sendingView;
    public final View successView;
    public final Button finishView;
    public final FrameLayout adContainer;
    public final Button backButton;

    /** The loading cover shown while an interstitial is opened. */
    public static final class Overlay {
        public final ConstraintLayout root;

        Overlay(ConstraintLayout root) {
            this.root = root;
        }
    }

    private ActivityBinding2(ConstraintLayout root) {
        this.root = root;
        // Lookups run once, in this order, inside root. A missing id leaves null in its field. A
        // view of the wrong type throws ClassCastException here, while the binding is being built.
        overlay = new Overlay(root.findViewById(R.id.overlay));
        statusText = root.findViewById(R.id.statusText);
        progressBar = root.findViewById(R.id.progressBar);
        percentText = root.findViewById(R.id.percentText);
        sendingView = root.findViewById(R.id.sendingView);
        successView = root.findViewById(R.id.successView);
        finishView = root.findViewById(R.id.finishView);
        adContainer = root.findViewById(R.id.adContainer);
        backButton = root.findViewById(R.id.backButton);
    }

    public ConstraintLayout getRoot() {
        return root;
    }

    public static ActivityBinding2 inflate(LayoutInflater inflater) {
        return new ActivityBinding2((ConstraintLayout) inflater.inflate(R.layout.activity_data_transfer, null, false));
    }
}
