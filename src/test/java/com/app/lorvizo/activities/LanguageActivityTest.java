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

import databinding.ActivityLanguageBinding;

@RunWith(RobolectricTestRunner.class)
public class LanguageActivityTest {
    private LanguageActivity open(String flowCheck) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LanguageActivity.class);
        if (flowCheck != null) intent.putExtra("flowCheck", flowCheck);
        return Robolectric.buildActivity(LanguageActivity.class, intent).setup().get();
    }

    private static String stored(LanguageActivity activity) {
        return activity.getSharedPreferences("setLanguage", 0).getString("language", null);
    }

    @Test
    public void pickingASecondLanguageAndConfirmingStoresItAndOpensPermission() {
        LanguageActivity activity = open("splash");
        ActivityLanguageBinding binding = activity.getBinding();
        binding.btnFrance.performClick();
        binding.germanText.performClick();
        assertEquals(View.VISIBLE, binding.germanCheck.getVisibility());
        assertEquals(View.INVISIBLE, binding.btnSelectedBgFra.getVisibility());

        binding.btnDone.performClick();

        assertEquals("de", stored(activity));
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(PermissionActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void confirmingFromTheHomeScreenReturnsToAFreshHome() {
        LanguageActivity activity = open(null);
        activity.getBinding().turkishText.performClick();
        activity.getBinding().btnDone.performClick();

        assertEquals("tr", stored(activity));
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(StartActivity.class.getName(), next.getComponent().getClassName());
        assertTrue((next.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
    }

    @Test
    public void confirmingTheSavedLanguageMovesOnWithoutSaving() {
        LanguageActivity activity = open("splash");
        activity.getBinding().btnEnglish.performClick();
        activity.getBinding().btnDone.performClick();

        assertNull(stored(activity));
        assertEquals(PermissionActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
