/*
 * Inflates the hotspot layout without a parent and looks up its views once by id, keeping them in
 * public final fields. The private constructor leaves inflate as the only way to build one. The
 * root must be a LinearLayout, or the cast in inflate throws ClassCastException.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.app.smartswitchmobile.transfermydata.R;

/** View binding of layout activity_hot_spot (the receiver's hotspot and its QR code). */
public final class ActivityHotSpotBinding {
    private final LinearLayout rootView;
    /**
     * These five are kept as plain View, so only View methods reach them without a cast. The
     * fields below keep their TextView and ImageView types.
     */
    public final View backBtn, help, qrCodeView, qrCodeLabel, adContainer;
    public final TextView hotspotInfoText, ssidText, passwordText, hotspotButton;
    public final ImageView qrImage;

    private ActivityHotSpotBinding(LinearLayout root) {
        rootView = root;
        backBtn = root.findViewById(R.id.backBtn);
        help = root.findViewById(R.id.help);
        qrCodeView = root.findViewById(R.id.qrCodeView);
        qrCodeLabel = root.findViewById(R.id.qrCodeLabel);
        adContainer = root.findViewById(R.id.adContainer);
        hotspotInfoText = root.findViewById(R.id.hotspotInfoText);
        ssidText = root.findViewById(R.id.ssidText);
        passwordText = root.findViewById(R.id.passwordText);
        hotspotButton = root.findViewById(R.id.hotspotButton);
        qrImage = root.findViewById(R.id.qrImage);
    }

    public static ActivityHotSpotBinding inflate(LayoutInflater inflater) {
        return new ActivityHotSpotBinding((LinearLayout) inflater.inflate(R.layout.activity_hot_spot, null, false));
    }

    public LinearLayout getRoot() {
        return rootView;
    }
}
