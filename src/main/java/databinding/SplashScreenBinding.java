/*
 * Inflates the splash screen's layout and hands the ads notice and the loading overlay to the
 * private constructor. The root must be a FrameLayout, because inflate casts it to one.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.app.smartswitchmobile.transfermydata.R;

/** View binding of layout splash_screen. */
public final class SplashScreenBinding {
    private final FrameLayout rootView;
    /** The ads notice. */
    public final LinearLayout linearLayout;
    /** The loading overlay shown before an interstitial. */
    public final LoadingAd loadingAd;

    private SplashScreenBinding(FrameLayout rootView, LinearLayout linearLayout, LoadingAd loadingAd) {
        this.rootView = rootView;
        this.linearLayout = linearLayout;
        this.loadingAd = loadingAd;
    }

    public FrameLayout getRoot() {
        return rootView;
    }

    public static SplashScreenBinding inflate(LayoutInflater inflater) {
        FrameLayout root = (FrameLayout) inflater.inflate(R.layout.splash_screen, null, false);
        // Both lookups run before construction, and an absent id gives null, which is then stored
        // as is.
        return new SplashScreenBinding(root, root.findViewById(R.id.linearLayout),
                new LoadingAd(root.findViewById(R.id.loadingAd)));
    }

    /**
     * Holds only the overlay's root view, exposed through getRoot, and binds none of the overlay's
     * children.
     */
    public static final class LoadingAd {
        private final View rootView;

        LoadingAd(View rootView) {
            this.rootView = rootView;
        }

        public View getRoot() {
            return rootView;
        }
    }
}
