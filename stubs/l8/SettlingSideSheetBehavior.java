// Stand-in for the private members of Material's SideSheetBehavior that the library-internal
// dispatchers read: the drag helper (i), the state (h) and the internal state setter (s).
package l8;

import android.view.View;

import com.google.android.material.sidesheet.SideSheetBehavior;

public class SettlingSideSheetBehavior extends SideSheetBehavior<View> {
    public v1.c_2 i;

    public int h;

    public void s(int state) {
        h = state;
    }
}
