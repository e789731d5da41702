package databinding;

import static databinding.Views.find;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.app.smartswitchmobile.transfermydata.R;

/**
 * View binding of layout premium_new (the subscription offer). The Java and Kotlin callers name
 * some views twice: crossBtn = closeLeft, crossTwo = closeRight, startButton = btnSub, and the
 * loading overlay is loadingAdlayout.root = adLoadingLayout.container.
 */
public final class PremiumNewBinding {
    /** The loading overlay shown before an interstitial (Kotlin: root). */
    public static final class LoadingAdlayout {
        private final ConstraintLayout root;

        LoadingAdlayout(ConstraintLayout root) {
            this.root = root;
        }

        public ConstraintLayout getRoot() {
            return root;
        }
    }

    /** The same overlay as the Java runnables name it (container). */
    public static final class AdLoadingLayout {
        public final ConstraintLayout container;

        AdLoadingLayout(ConstraintLayout container) {
            this.container = container;
        }
    }

    private final View rootView;
    public final LoadingAdlayout loadingAdlayout;
    public final AdLoadingLayout adLoadingLayout;
    public final View closeLeft, closeRight, closeBottom, crossBtn, crossTwo, tryLimited;
    public final TextView btnSub, startButton, priceText, subscriptionText;

    private PremiumNewBinding(View root) {
        rootView = root;
        ConstraintLayout overlay = find(root, R.id.loadingAdlayout);
        loadingAdlayout = new LoadingAdlayout(overlay);
        adLoadingLayout = new AdLoadingLayout(overlay);
        closeLeft = find(root, R.id.closeLeft);
        closeRight = find(root, R.id.closeRight);
        closeBottom = find(root, R.id.closeBottom);
        crossBtn = closeLeft;
        crossTwo = closeRight;
        tryLimited = find(root, R.id.tryLimited);
        btnSub = find(root, R.id.btnSub);
        startButton = btnSub;
        priceText = find(root, R.id.priceText);
        subscriptionText = find(root, R.id.subscriptionText);
    }

    public static PremiumNewBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.premium_new, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new PremiumNewBinding(root);
    }

    public View getRoot() {
        return rootView;
    }
}
