/*
 * Holds direct references to the views of the home screen's content section, so callers skip
 * repeated lookups. Nothing is inflated here: the constructor takes a root that is already
 * inflated, as StartContentBinding passes it, and resolves every field once. The tab bar's subtree
 * is wrapped in the nested TabBar, whose own lookups run only against that subtree.
 */
package databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.app.smartswitchmobile.transfermydata.R;
import com.google.android.ads.nativetemplates.TemplateView;
import com.google.android.material.progressindicator.CircularProgressIndicator;

/** View binding of layout content_start (storage counters, cards, file tabs, native ad area). */
public final class ContentStartBinding {
    private final View rootView;
    public final CircularProgressIndicator circleView;
    public final TextView percentAge, txtUsed, txtFree;
    public final View cardSend, cardReceive, cardClone, cardHistory;
    public final TabBar tabBar;
    /** Shown after the rating prompt is answered. */
    public final View rateLayout;
    public final ImageView illustration;
    public final CardView cardShowHide;
    public final RelativeLayout adsContainerLayout, loadingLayout;
    public final View adLoadingView;
    public final TemplateView adTemplate;

    /**
     * Package-private, because the root comes from an enclosing binding that has already inflated
     * the layout. It uses plain findViewById, so an id absent from the layout leaves its field
     * null instead of throwing as Views.find does.
     */
    ContentStartBinding(View root) {
        rootView = root;
        circleView = root.findViewById(R.id.circleView);
        percentAge = root.findViewById(R.id.percentAge);
        txtUsed = root.findViewById(R.id.txtUsed);
        txtFree = root.findViewById(R.id.txtFree);
        cardSend = root.findViewById(R.id.cardSend);
        cardReceive = root.findViewById(R.id.cardReceive);
        cardClone = root.findViewById(R.id.cardClone);
        cardHistory = root.findViewById(R.id.cardHistory);
        // TabBar searches only inside the tabBar view, so its fields bind to that include's views
        // even if the same ids appear elsewhere under root.
        tabBar = new TabBar(root.findViewById(R.id.tabBar));
        rateLayout = root.findViewById(R.id.rateLayout);
        illustration = root.findViewById(R.id.illustration);
        cardShowHide = root.findViewById(R.id.cardShowHide);
        adsContainerLayout = root.findViewById(R.id.adsContainerLayout);
        loadingLayout = root.findViewById(R.id.loadingLayout);
        adLoadingView = root.findViewById(R.id.adLoadingView);
        adTemplate = root.findViewById(R.id.adTemplate);
    }

    public View getRoot() {
        return rootView;
    }

    /** View binding of layout start_tab_bar (the five file tabs and their counts). */
    public static final class TabBar {
        private final View rootView;
        public final View docsTab, videosTab, docsLiveTab, audioTab, apkTab;
        public final TextView txtDocsLiveCount, txtVideosCount, txtApkCount, txtAudioCount, txtDocsCount;

        /**
         * Like the outer constructor, it resolves each tab and count once from an existing view,
         * and a missing id gives a null field.
         */
        TabBar(View root) {
            rootView = root;
            docsTab = root.findViewById(R.id.docsTab);
            videosTab = root.findViewById(R.id.videosTab);
            docsLiveTab = root.findViewById(R.id.docsLiveTab);
            audioTab = root.findViewById(R.id.audioTab);
            apkTab = root.findViewById(R.id.apkTab);
            txtDocsLiveCount = root.findViewById(R.id.txtDocsLiveCount);
            txtVideosCount = root.findViewById(R.id.txtVideosCount);
            txtApkCount = root.findViewById(R.id.txtApkCount);
            txtAudioCount = root.findViewById(R.id.txtAudioCount);
            txtDocsCount = root.findViewById(R.id.txtDocsCount);
        }

        public View getRoot() {
            return rootView;
        }
    }
}
