/*
 * Handles checked-state changes by kind. Kind 0 is StartActivity's dark mode switch: it sets the
 * app-wide night mode, saves the choice under isDarkMode, caps SplashScreen.openCount just below
 * Controller.homeNativeReloadControl and closes the drawer. Every other kind only casts its target
 * to a Chip.
 */
package app.lorvizo.listeners;

import android.util.Log;
import android.widget.CompoundButton;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.drawerlayout.widget.DrawerLayout;

import com.app.lorvizo.activities.Controller;
import com.app.lorvizo.activities.SplashScreen;
import com.app.lorvizo.activities.StartActivity;
import com.google.android.material.chip.Chip;

import preferences.PreferenceHolder;
import kotlin.jvm.internal.Intrinsics;

public final class CheckChangeListener implements CompoundButton.OnCheckedChangeListener {
    public final int kind;
    public final Object target;

    public CheckChangeListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        switch (kind) {
            case 0: {
                StartActivity start = (StartActivity) target;
                Intrinsics.checkNotNullParameter(start, "this$0");
                if (z) {
                    Log.e("checkFlowwwwww", String.valueOf(z));
                    // AppCompat applies a new default night mode to started activities, which can
                    // recreate them.
                    AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES);
                    PreferenceHolder preferenceHolder = start.switchPreference;
                    if (preferenceHolder == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("switchPreference");
                        throw null;
                    }
                    // apply writes the preference to disk asynchronously, while the in-memory
                    // value updates at once.
                    preferenceHolder.editor.putBoolean("isDarkMode", true);
                    preferenceHolder.editor.apply();
                    long counter = SplashScreen.openCount;
                    long frequency = Controller.homeNativeReloadControl;
                    // This caps the counter at one below the reload setting. With
                    // homeNativeReloadControl 5, an openCount of 7 becomes 4, while 2 stays 2. The
                    // same cap runs in both branches.
                    if (counter >= frequency - 1) {
                        SplashScreen.openCount = (int) frequency - 1;
                    }
                } else {
                    Log.e("checkFlowwwwww", String.valueOf(z));
                    AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
                    PreferenceHolder preferenceHolder = start.switchPreference;
                    if (preferenceHolder == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("switchPreference");
                        throw null;
                    }
                    preferenceHolder.editor.putBoolean("isDarkMode", false);
                    preferenceHolder.editor.apply();
                    long counter = SplashScreen.openCount;
                    long frequency = Controller.homeNativeReloadControl;
                    if (counter >= frequency - 1) {
                        SplashScreen.openCount = (int) frequency - 1;
                    }
                }
                // The drawer closes after either choice. If drawer was never assigned, the click
                // throws instead.
                DrawerLayout drawerLayout = start.drawer;
                if (drawerLayout != null) {
                    drawerLayout.closeDrawers();
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("drawer");
                    throw null;
                }
            }
            default: {
                // Material's own Chip listener (its private fields); no app code builds this kind.
                Chip chip = (Chip) target;
                // Apart from the cast, which throws for a target that is not a Chip, the change is
                // ignored.
                return;
            }
        }
    }
}
