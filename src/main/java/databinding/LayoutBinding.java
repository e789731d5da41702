/*
 * Inflates the file chooser activity's layout and binds its views once. inflate passes a null
 * parent, so the root gets no parent layout params until the caller sets it as content. The
 * included loading overlay and tab bar are bound through their own bind methods. Each is then
 * exposed under three field names that all point at the same binding object, so every name reaches
 * the same views.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.viewpager.widget.ViewPager;

import com.app.smartswitchmobile.transfermydata.R;
import com.google.android.ads.nativetemplates.TemplateView;

import layouts.LoadingAdBinding;

/**
 * View binding of layout activity_file_choosing (the file chooser). The tab bar is also read as
 * chooserTabs and tabIndicators, the loading overlay as loadingOverlay and loadingView.
 */
public final class LayoutBinding {
    public final View rootView;
    public final LoadingAdBinding loadingAd;
    public final LoadingAdBinding loadingOverlay;
    public final LoadingAdBinding loadingView;
    public final ImageView backBtn;
    public final ViewPager viewPager;
    public final View btnNext1;
    public final TextView btnSelected;
    public final RelativeLayout loadingLayout;
    public final RelativeLayout adsContainerLayout;
    public final CardView cardShowHide;
    public final TemplateView adTemplate;
    public final TemplateView myTemplateTop;
    public final ChooserTabsBinding tabBar;
    public final ChooserTabsBinding chooserTabs;
    public final ChooserTabsBinding tabIndicators;

    /**
     * Lookups use plain findViewById. LoadingAdBinding.bind casts the overlay view to
     * ConstraintLayout, so a loadingAd include with another root type fails here with
     * ClassCastException.
     */
    private LayoutBinding(View root) {
        rootView = root;
        loadingAd = LoadingAdBinding.bind(root.findViewById(R.id.loadingAd));
        // These are aliases, not copies: all three fields hold the same binding as loadingAd.
        loadingOverlay = loadingAd;
        loadingView = loadingAd;
        backBtn = root.findViewById(R.id.backBtn);
        viewPager = root.findViewById(R.id.viewPager);
        btnNext1 = root.findViewById(R.id.btnNext1);
        btnSelected = root.findViewById(R.id.btnSelected);
        loadingLayout = root.findViewById(R.id.loadingLayout);
        adsContainerLayout = root.findViewById(R.id.adsContainerLayout);
        cardShowHide = root.findViewById(R.id.cardShowHide);
        adTemplate = root.findViewById(R.id.adTemplate);
        myTemplateTop = root.findViewById(R.id.myTemplateTop);
        tabBar = ChooserTabsBinding.bind(root.findViewById(R.id.tabBar));
        // Both aliases share tabBar's instance.
        chooserTabs = tabBar;
        tabIndicators = tabBar;
    }

    public static LayoutBinding inflate(LayoutInflater inflater) {
        return new LayoutBinding(inflater.inflate(R.layout.activity_file_choosing, null, false));
    }

    public View getRoot() {
        return rootView;
    }
}
