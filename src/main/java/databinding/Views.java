/*
 * Shared required-view lookup for the bindings: find returns the typed view or throws
 * NullPointerException naming the missing id's resource.
 */
package databinding;

import android.view.View;

/** The required-view lookup the hand-written bindings share. */
final class Views {
    private Views() {
    }

    static <T extends View> T find(View root, int id) {
        T view = root.findViewById(id);
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
        }
        return view;
    }
}
