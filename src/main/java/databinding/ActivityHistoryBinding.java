/*
 * Inflates the history layout and gathers its views, grouping the loading overlay and the five-tab
 * bar into nested holders. The constructor is private, so inflate is the entry point, and it
 * inflates without a parent view. Every lookup goes through the statically imported find, called
 * with a parent view and an id.
 */
package databinding;

import static databinding.Views.find;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;

import com.app.smartswitchmobile.transfermydata.R;

/** View binding of layout activity_history (the received-files history screen). */
public final class ActivityHistoryBinding {
    /** The loading overlay shown before an interstitial. */
    public static final class LoadingAd {
        public final ConstraintLayout container;

        LoadingAd(ConstraintLayout container) {
            this.container = container;
        }
    }

    /** The five category tabs (ll*) and their selection indicators (vv*). */
    public static final class TabBar {
        public final View llImages, llVideo, llMusic, llDocuments, llAPK;
        public final View vvImages, vvVideo, vvAudio, vvDocuments, vvAPK;

        /**
         * TabBar receives the view found for tabBar. Every tab and indicator is then looked up
         * from that view, not from the screen's root.
         */
        TabBar(View root) {
            llImages = find(root, R.id.llImages);
            llVideo = find(root, R.id.llVideo);
            llMusic = find(root, R.id.llMusic);
            llDocuments = find(root, R.id.llDocuments);
            llAPK = find(root, R.id.llAPK);
            vvImages = find(root, R.id.vvImages);
            vvVideo = find(root, R.id.vvVideo);
            vvAudio = find(root, R.id.vvAudio);
            vvDocuments = find(root, R.id.vvDocuments);
            vvAPK = find(root, R.id.vvAPK);
        }
    }

    private final View rootView;
    public final ImageView backBtn;
    public final ViewPager viewPager;
    public final LoadingAd loadingAd;
    public final TabBar tabBar;

    private ActivityHistoryBinding(View root) {
        rootView = root;
        backBtn = find(root, R.id.backBtn);
        viewPager = find(root, R.id.viewPager);
        // Both holders are built after backBtn and viewPager, each from the view found by its own
        // id. LoadingAd takes a ConstraintLayout, so the view found for loadingAd has to be one.
        loadingAd = new LoadingAd(find(root, R.id.loadingAd));
        tabBar = new TabBar(find(root, R.id.tabBar));
    }

    public static ActivityHistoryBinding inflate(LayoutInflater inflater) {
        return new ActivityHistoryBinding(inflater.inflate(R.layout.activity_history, null, false));
    }

    public View getRoot() {
        return rootView;
    }
}
