/*
 * Inflates the permission screen and looks up its views once. There are two sets of native ad
 * template, loading layout, container and show/hide card, the second set suffixed 1. It also holds
 * the grant button, its texts and the loading overlay. The private constructor leaves inflate as
 * the only way to build one, and inflate uses no parent view.
 */
package databinding;

import static databinding.Views.find;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.app.smartswitchmobile.transfermydata.R;
import com.google.android.ads.nativetemplates.TemplateView;

/** View binding of layout activity_permission (the storage permission screen). */
public final class ActivityPermissionBinding {
    /** The loading overlay shown before an interstitial. */
    public static final class LoadingAdlayout {
        /**
         * The root is private and read through getRoot, so callers cannot reach it as a field.
         */
        private final ConstraintLayout root;

        LoadingAdlayout(ConstraintLayout root) {
            this.root = root;
        }

        public ConstraintLayout getRoot() {
            return root;
        }
    }

    private final View rootView;
    public final TemplateView adTemplate, adTemplate1, myTemplateTop, myTemplateTop1;
    public final RelativeLayout loadingLayout, loadingLayout1, adsContainerLayout, adsContainerLayout1;
    public final CardView cardShowHide, cardShowHide1;
    /**
     * grantBtn is kept as a plain View, so only View methods such as setting a click listener
     * reach it without a cast.
     */
    public final View grantBtn;
    public final TextView textGrant, later, txtPermission4;
    public final LoadingAdlayout loadingAdlayout;

    private ActivityPermissionBinding(View root) {
        rootView = root;
        adTemplate = find(root, R.id.adTemplate);
        adTemplate1 = find(root, R.id.adTemplate1);
        myTemplateTop = find(root, R.id.myTemplateTop);
        myTemplateTop1 = find(root, R.id.myTemplateTop1);
        loadingLayout = find(root, R.id.loadingLayout);
        loadingLayout1 = find(root, R.id.loadingLayout1);
        adsContainerLayout = find(root, R.id.adsContainerLayout);
        adsContainerLayout1 = find(root, R.id.adsContainerLayout1);
        cardShowHide = find(root, R.id.cardShowHide);
        cardShowHide1 = find(root, R.id.cardShowHide1);
        grantBtn = find(root, R.id.grantBtn);
        textGrant = find(root, R.id.textGrant);
        later = find(root, R.id.later);
        txtPermission4 = find(root, R.id.txtPermission4);
        // The overlay is wrapped last. Its view is passed as a ConstraintLayout to
        // LoadingAdlayout, so the view found for loadingAdlayout has to be one.
        loadingAdlayout = new LoadingAdlayout(find(root, R.id.loadingAdlayout));
    }

    public static ActivityPermissionBinding inflate(LayoutInflater inflater) {
        return new ActivityPermissionBinding(inflater.inflate(R.layout.activity_permission, null, false));
    }

    public View getRoot() {
        return rootView;
    }
}
