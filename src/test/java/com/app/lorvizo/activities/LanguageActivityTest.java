/*
 * Robolectric tests of the language screen. A row click picks a language, and done stores it under
 * "language" in the "setLanguage" preferences and starts the next screen, which the "flowCheck"
 * extra decides. With "splash", the next screen is the permission screen and this one finishes.
 * With no extra, it is a fresh home screen reached through a delayed step.
 */
package com.app.lorvizo.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import com.app.smartswitchmobile.transfermydata.R;

import app.adapters.DispatchRunnable;
import databinding.ActivityLanguageBinding;

@RunWith(RobolectricTestRunner.class)
public class LanguageActivityTest {
    /**
     * A null flowCheck leaves the extra out altogether.
     */
    private LanguageActivity open(String flowCheck) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LanguageActivity.class);
        if (flowCheck != null) intent.putExtra("flowCheck", flowCheck);
        return Robolectric.buildActivity(LanguageActivity.class, intent).setup().get();
    }

    private static String stored(LanguageActivity activity) {
        // Mode 0 is private. null comes back when nothing was saved, which the last test relies
        // on.
        return activity.getSharedPreferences("setLanguage", 0).getString("language", null);
    }

    @Test
    public void pickingASecondLanguageAndConfirmingStoresItAndOpensPermission() {
        LanguageActivity activity = open("splash");
        ActivityLanguageBinding binding = activity.getBinding();
        binding.germanText.performClick();
        // A second pick replaces the first: the French row is highlighted and the German check is
        // hidden.
        binding.btnFrance.performClick();
        assertEquals(View.VISIBLE, binding.btnSelectedBgFra.getVisibility());
        assertEquals(View.INVISIBLE, binding.germanCheck.getVisibility());

        binding.btnDone.performClick();

        assertEquals("fr", stored(activity));
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(PermissionActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(activity.isFinishing());
        // The activity is only created, which is enough to inflate its layout. Its label reads in
        // French, so the stored choice applies to screens opened afterwards.
        PermissionActivity permission = Robolectric.buildActivity(PermissionActivity.class, next).create().get();
        assertEquals("Plus tard", permission.binding.later.getText().toString());
    }

    @Test
    public void confirmingFromTheHomeScreenReturnsToAFreshHome() {
        LanguageActivity activity = open(null);
        activity.getBinding().spanishUsText.performClick();
        activity.getBinding().btnDone.performClick();

        // The language is stored in resource-qualifier form, and the activity's own configuration
        // and strings already use Spanish.
        assertEquals("es-rUS", stored(activity));
        assertEquals("es", activity.getResources().getConfiguration().getLocales().get(0).getLanguage());
        assertEquals("Confirmar", activity.getString(R.string.lang_confirm));
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(StartActivity.class.getName(), next.getComponent().getClassName());
        // CLEAR_TOP means the home screen below is replaced rather than stacked.
        assertTrue((next.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
        new DispatchRunnable(activity, next, 7).run(); // the delayed ad step, no ad left by then
        // The first intent was already taken off the queue, so this one comes from the runnable.
        assertEquals(StartActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void confirmingTheSavedLanguageMovesOnWithoutSaving() {
        LanguageActivity activity = open("splash");
        activity.getBinding().btnEnglish.performClick();
        activity.getBinding().btnDone.performClick();

        // Confirming English on a fresh install writes nothing, yet the flow still moves on.
        assertNull(stored(activity));
        assertEquals(PermissionActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
