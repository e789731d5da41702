/*
 * Holds views that are handed in already found, through a public constructor, and exposes them as
 * final fields. The radar layout and its scan view keep their own classes as field types.
 */
package databinding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.app.wifishare.util.RadarLayout;
import com.app.wifishare.util.RadarScanView;

/** View binding of layout activity_send_file; SendFileActivity looks the views up itself. */
public final class ActivitySendFileBinding {
    private final LinearLayout rootView;
    public final ImageView backBtn;
    public final CardView cardRefresh;
    public final CardView cardWifiSwitch;
    public final LinearLayout help;
    public final RadarLayout radarLayout;
    public final RadarScanView radarView;
    public final TextView wifiName;

    public ActivitySendFileBinding(LinearLayout rootView, ImageView backBtn, CardView cardRefresh, CardView cardWifiSwitch,
            LinearLayout help, LinearLayout mainLayout, RadarLayout radarLayout, RadarScanView radarView, TextView wifiName) {
        // Each argument is stored as given, and none is checked for null.
        this.rootView = rootView;
        this.backBtn = backBtn;
        this.cardRefresh = cardRefresh;
        this.cardWifiSwitch = cardWifiSwitch;
        this.help = help;
        this.radarLayout = radarLayout;
        this.radarView = radarView;
        this.wifiName = wifiName;
    }

    /**
     * Returns the LinearLayout passed as rootView, the only field here that is private.
     */
    public LinearLayout getRoot() {
        return rootView;
    }
}
