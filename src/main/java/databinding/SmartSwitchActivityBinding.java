/*
 * Inflates the clone screen's layout without a parent. It binds the back button, the two
 * phone-choice views and the loading overlay, finding each once with findViewById.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;

import com.app.smartswitchmobile.transfermydata.R;

/** View binding of layout smart_switch_activity (old or new phone for cloning). */
public final class SmartSwitchActivityBinding {
    private final View rootView;
    public final View backBtn, imgReceiver, imgSender;
    /** The loading overlay shown before an interstitial. */
    public final ActivityStartBinding.Overlay loadingAd;

    private SmartSwitchActivityBinding(View root) {
        rootView = root;
        backBtn = root.findViewById(R.id.backBtn);
        imgReceiver = root.findViewById(R.id.imgReceiver);
        imgSender = root.findViewById(R.id.imgSender);
        // The overlay is wrapped in ActivityStartBinding.Overlay, the same wrapper
        // StartContentBinding uses for its own overlay.
        loadingAd = new ActivityStartBinding.Overlay(root.findViewById(R.id.loadingAd));
    }

    public static SmartSwitchActivityBinding inflate(LayoutInflater inflater) {
        return new SmartSwitchActivityBinding(inflater.inflate(R.layout.smart_switch_activity, null, false));
    }

    public View getRoot() {
        return rootView;
    }
}
