/*
 * Action 0 confirms the language chosen in LanguageActivity, and any other action selects Japanese
 * the same way the other language buttons do. On confirm, a changed language is applied to the
 * activity's resource configuration, the activity moves on, and the code is stored in preferences
 * under "language". The "flowCheck" extra picks the next screen: "splash" opens PermissionActivity
 * and finishes this one, while any other value or none calls returnToStart. An unchanged language
 * skips the locale update and the save, and only navigates.
 */
package app.lorvizo.listeners;

import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.view.View;

import com.app.smartswitchmobile.transfermydata.R;
import com.app.lorvizo.activities.LanguageActivity;
import com.app.lorvizo.activities.PermissionActivity;

import app.camera.UiHelper;

import java.util.Locale;
import kotlin.jvm.internal.Intrinsics;

public final class LanguageConfirmClickListener implements View.OnClickListener {
    public final int action;
    public final LanguageActivity activity;

    public LanguageConfirmClickListener(LanguageActivity languageActivity, int action) {
        this.action = action;
        this.activity = languageActivity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                LanguageActivity languageActivity = this.activity;
                Intrinsics.checkNotNullParameter(languageActivity, "this$0");
                languageActivity.getSharedPreferences("PREFERENCE_NAME", 0).edit();
                // Compares the pending choice with savedLanguage; equal strings, including both
                // being null, count as unchanged.
                if (!Intrinsics.areEqual(languageActivity.currentLanguage, languageActivity.savedLanguage)) {
                    if (Intrinsics.areEqual(languageActivity.getIntent().getStringExtra("flowCheck"), "splash")) {
                        // Replacing "-r" turns a resource-style tag such as "pt-rBR" into "pt-BR"
                        // before parsing; plain codes like "en" pass through unchanged.
                        Locale locale = Locale.forLanguageTag(languageActivity.currentLanguage.replace("-r", "-"));
                        Configuration configuration = languageActivity.getResources().getConfiguration();
                        Intrinsics.checkNotNullExpressionValue(configuration, "resources.configuration");
                        configuration.setLocale(locale);
                        // The locale is applied to the current Resources before PermissionActivity
                        // is started.
                        languageActivity.getResources().updateConfiguration(configuration, languageActivity.getResources().getDisplayMetrics());
                        Intent intent = new Intent(languageActivity, PermissionActivity.class);
                        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                        languageActivity.startActivity(intent);
                        // finish removes LanguageActivity from the back stack, so going back from
                        // PermissionActivity does not return to it.
                        languageActivity.finish();
                    } else {
                        Locale locale = Locale.forLanguageTag(languageActivity.currentLanguage.replace("-r", "-"));
                        Configuration configuration = languageActivity.getResources().getConfiguration();
                        Intrinsics.checkNotNullExpressionValue(configuration, "resources.configuration");
                        configuration.setLocale(locale);

                        languageActivity.getResources().updateConfiguration(configuration, languageActivity.getResources().getDisplayMetrics());
                        // Same locale update as the splash path, but returnToStart decides where
                        // to go instead of PermissionActivity.
                        languageActivity.returnToStart();
                    }
                    // The save runs after navigation has begun; if preferencesEditor was never
                    // set, an UninitializedPropertyAccessException for "editor" is thrown here.
                    SharedPreferences.Editor editor = languageActivity.preferencesEditor;
                    if (editor != null) {
                        editor.putString("language", languageActivity.currentLanguage);
                        editor.apply(); // Save the selected language
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("editor");
                        throw null;
                    }
                } else if (Intrinsics.areEqual(languageActivity.getIntent().getStringExtra("flowCheck"), "splash")) {
                    Intent intent2 = new Intent(languageActivity, PermissionActivity.class);
                    intent2.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                    languageActivity.startActivity(intent2);
                    languageActivity.finish();
                } else {
                    languageActivity.returnToStart();
                }
                return;
            default:
                LanguageActivity languageActivity2 = this.activity;
                Intrinsics.checkNotNullParameter(languageActivity2, "this$0");
                languageActivity2.hideLanguageChecks();
                // Japanese is handled by this confirm listener's default branch, with the same
                // clear, store, color and show steps as the other language buttons.
                languageActivity2.currentLanguage = "ja";
                UiHelper.applyTextColor(languageActivity2, R.color.purple_700, languageActivity2.getBinding().btnJapan).btnSelectedBgJapan.setVisibility(View.VISIBLE);
                return;
        }
    }
}
