/*
 * Wraps a receive-screen root that the caller has already inflated, and looks up its views by id
 * once. The constructor is private, so bind is the only way in.
 */
package databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.app.smartswitchmobile.transfermydata.R;

/** View binding of layout activity_receive_file (the Wi-Fi Direct receiving screen). */
public final class ActivityReceiveFileBinding {
    private final FrameLayout rootView;
    public final FrameLayout container;
    /**
     * These six are kept as plain View, so only View methods reach them without a cast.
     */
    public final View loadingAdlayout, backBtn, help, wifi, connectHintLayout, animationLayout;
    public final TextView wifiName, txtCreate, btnCreateGroup, btnRemoveGroup, btnCreate;
    public final ImageView imgEmoji;

    private ActivityReceiveFileBinding(FrameLayout root) {
        rootView = root;
        // container is the root itself, not a child, so both fields refer to the same FrameLayout.
        container = root;
        loadingAdlayout = root.findViewById(R.id.loadingAdlayout);
        backBtn = root.findViewById(R.id.backBtn);
        help = root.findViewById(R.id.help);
        wifi = root.findViewById(R.id.wifi);
        connectHintLayout = root.findViewById(R.id.connectHintLayout);
        animationLayout = root.findViewById(R.id.animationLayout);
        wifiName = root.findViewById(R.id.wifiName);
        txtCreate = root.findViewById(R.id.txtCreate);
        btnCreateGroup = root.findViewById(R.id.btnCreateGroup);
        btnRemoveGroup = root.findViewById(R.id.btnRemoveGroup);
        btnCreate = root.findViewById(R.id.btnCreate);
        imgEmoji = root.findViewById(R.id.imgEmoji);
    }

    public static ActivityReceiveFileBinding bind(View root) {
        // The cast throws ClassCastException if root is not a FrameLayout. A null root passes the
        // cast but throws NullPointerException at the first findViewById.
        return new ActivityReceiveFileBinding((FrameLayout) root);
    }

    public FrameLayout getRoot() {
        return rootView;
    }
}
