package databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.drawerlayout.widget.DrawerLayout;

import com.app.smartswitchmobile.transfermydata.R;
import com.google.android.material.navigation.NavigationView;

/** View binding of layout activity_start (the home screen: drawer, app bar and drawer menu). */
public final class ActivityStartBinding {
    private final DrawerLayout rootView;
    public final DrawerLayout drawerLayout;
    public final NavigationView navView;
    /** The included app_bar_start. */
    public final StartContentBinding appBarStart;

    private ActivityStartBinding(DrawerLayout root) {
        rootView = root;
        drawerLayout = root;
        navView = root.findViewById(R.id.navView);
        appBarStart = new StartContentBinding(root.findViewById(R.id.appBarStart));
    }

    public static ActivityStartBinding inflate(LayoutInflater inflater) {
        return new ActivityStartBinding((DrawerLayout) inflater.inflate(R.layout.activity_start, null, false));
    }

    public DrawerLayout getRoot() {
        return rootView;
    }

    /** An included overlay that only shows or hides as a whole. */
    public static final class Overlay {
        private final View rootView;

        Overlay(View rootView) {
            this.rootView = rootView;
        }

        public View getRoot() {
            return rootView;
        }
    }
}
