/*
 * Robolectric tests of the storage permission screen. Before each test, the all-files-access
 * app-op is denied and the screen is opened. A test may then allow access, make the rationale show
 * or set up a splash interstitial. Each test checks where the grant and later buttons lead: on to
 * the start screen, to the system all-files settings for this package with request code 666, or to
 * the app's details settings through a dialog.
 */
package com.app.lorvizo.activities;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AppOpsManager;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;

import androidx.appcompat.app.AlertDialog;

import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.interstitial.InterstitialAd;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class PermissionActivityTest {
    private PermissionActivity activity;

    /**
     * Sets the all-files storage app-op for this app's uid and package in the shadow
     * AppOpsManager: MODE_ALLOWED grants access and MODE_ERRORED denies it.
     */
    private static void allFilesAccess(int mode) {
        android.app.Application app = RuntimeEnvironment.getApplication();
        shadowOf(app.getSystemService(AppOpsManager.class)).setMode(AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE,
                app.getApplicationInfo().uid, app.getPackageName(), mode);
    }

    @Before
    public void open() {
        ShadowEnvironment.addExternalDir("storage"); // a device always has primary external storage
        // Static flags are set before each test so values from another test do not carry over.
        Controller.splashIap = false;
        // Access is denied at the start. Tests that need it allow it after the screen is open, and
        // the grant click reads the new mode.
        allFilesAccess(AppOpsManager.MODE_ERRORED);
        activity = Robolectric.buildActivity(PermissionActivity.class).setup().get();
    }

    @Test
    public void grantWithStorageAccessGoesOnToStart() {
        allFilesAccess(AppOpsManager.MODE_ALLOWED);
        activity.binding.grantBtn.performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(StartActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void grantWithoutAccessOpensThisAppsAllFilesSettings() {
        activity.binding.grantBtn.performClick();
        // This is a request for a result, not a plain start, so it is read from the for-result
        // queue.
        ShadowActivity.IntentForResult request = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals("android.settings.MANAGE_APP_ALL_FILES_ACCESS_PERMISSION", request.intent.getAction());
        // The package uri scopes the settings page to this app.
        assertEquals("package:" + activity.getPackageName(), request.intent.getDataString());
        assertEquals(666, request.requestCode);
    }

    @Test
    public void rationaleDialogLeadsToThisAppsSettings() {
        // With a rationale due, grant shows an explanation dialog instead of asking at once.
        shadowOf(activity.getPackageManager()).setShouldShowRequestPermissionRationale("android.permission.WRITE_EXTERNAL_STORAGE", true);
        activity.binding.grantBtn.performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Runs anything the positive button posted before the started activity is read.
        shadowOf(Looper.getMainLooper()).idle();
        Intent settings = shadowOf(activity).getNextStartedActivity();
        assertEquals("android.settings.APPLICATION_DETAILS_SETTINGS", settings.getAction());
        assertEquals("package:" + activity.getPackageName(), settings.getDataString());
    }

    @Test
    public void laterGoesOnWithoutAccess() {
        activity.binding.later.performClick();
        assertEquals(StartActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void laterGoesOnWhenTheSplashAdIsGoneAfterTheOverlay() {
        // Sets up the ad branch: the check flag is on, and an ad is held but not yet shown.
        Controller.onboardingInterCheck = true;
        SplashScreen.ActivityHolder.setAdShowed(false);
        // A stub ad whose show does nothing, so no ad callback ever fires.
        SplashScreen.ActivityHolder.setInterstitialAd(new InterstitialAd() {
            @Override public FullScreenContentCallback getFullScreenContentCallback() { return null; }
            @Override public void setFullScreenContentCallback(FullScreenContentCallback callback) { }
            @Override public void show(Activity shown) { }
        });
        activity.binding.later.performClick();
        SplashScreen.ActivityHolder.setInterstitialAd(null); // cleared during the 1.5 s overlay
        // Lets the overlay's delay pass. The screen should still reach the start screen with no ad
        // left.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        // Cleared again so later tests do not take the ad branch.
        Controller.onboardingInterCheck = false;
        assertEquals(StartActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
