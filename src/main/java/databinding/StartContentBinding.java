package databinding;

import android.view.View;
import android.widget.ImageView;

import com.app.smartswitchmobile.transfermydata.R;

/** View binding of layout app_bar_start (the home screen's bar, content and ad overlay). */
public final class StartContentBinding {
    private final View rootView;
    public final ImageView houseAdIcon;
    /** The house-ad button. */
    public final View languageBtn;
    /** The loading overlay shown before an interstitial. */
    public final ActivityStartBinding.Overlay loadingAdlayout;
    /** The included content_start. */
    public final ContentStartBinding contentStart;

    StartContentBinding(View root) {
        rootView = root;
        houseAdIcon = root.findViewById(R.id.houseAdIcon);
        languageBtn = root.findViewById(R.id.languageBtn);
        loadingAdlayout = new ActivityStartBinding.Overlay(root.findViewById(R.id.loadingAdlayout));
        contentStart = new ContentStartBinding(root.findViewById(R.id.contentStart));
    }

    public View getRoot() {
        return rootView;
    }
}
