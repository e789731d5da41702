package app.lorvizo.listeners;

import android.view.View;

import com.app.lorvizo.activities.CloneSelectionActivity;
import com.app.lorvizo.activities.DataTransferActivity;
import com.app.lorvizo.activities.HotSpotActivity;
import com.app.lorvizo.activities.InstructionsScreenActivity;
import com.app.lorvizo.activities.PremiumNew;
import com.app.lorvizo.activities.ReceivingDataActivity;
import com.app.lorvizo.activities.SmartSwitchActivity;

/**
 * One shared instance per index, 0 to 6.
 */
public final class NavigationClickListener implements View.OnClickListener {
    public static final NavigationClickListener cloneSelection = new NavigationClickListener(0);
    public static final NavigationClickListener dataTransfer = new NavigationClickListener(1);
    public static final NavigationClickListener hotSpot = new NavigationClickListener(2);
    public static final NavigationClickListener instructions = new NavigationClickListener(3);
    public static final NavigationClickListener premium = new NavigationClickListener(4);
    public static final NavigationClickListener receivingData = new NavigationClickListener(5);
    public static final NavigationClickListener smartSwitch = new NavigationClickListener(6);
    public final int index;

    public NavigationClickListener(int i) {
        this.index = i;
    }

    /**
     * Each case only reads a static member or companion of the matching activity and returns;
     * nothing else happens on click.
     */
    @Override
    public final void onClick(View view) {
        switch (this.index) {
            case 0:
                int i = CloneSelectionActivity.INITIAL_INDEX;
                return;
            case 1:
                DataTransferActivity.Companion companion = DataTransferActivity.COMPANION;
                return;
            case 2:
                HotSpotActivity.HotSpotCompanion hotSpotCompanion = HotSpotActivity.COMPANION;
                return;
            case 3:
                int i2 = InstructionsScreenActivity.DEFAULT_STATE;
                return;
            case 4:
                int i3 = PremiumNew.DEFAULT_FLAG;
                return;
            case 5:
                ReceivingDataActivity.ReceivingDataCompanion receivingDataCompanion = ReceivingDataActivity.COMPANION;
                return;
            // Index 6 and any other value end up here.
            default:
                int i4 = SmartSwitchActivity.NONE;
                return;
        }
    }
}
