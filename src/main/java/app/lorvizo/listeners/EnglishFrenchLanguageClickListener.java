/*
 * Handles the English and French buttons of LanguageActivity: action 0 picks "en" and any other
 * value picks "fr". A click clears the shown checks, stores the code in currentLanguage for
 * LanguageConfirmClickListener to compare and save, tints the pressed button with purple_700 and
 * shows its selected background.
 */
package app.lorvizo.listeners;

import android.view.View;

import com.app.smartswitchmobile.transfermydata.R;
import com.app.lorvizo.activities.LanguageActivity;

import app.camera.UiHelper;
import kotlin.jvm.internal.Intrinsics;

public final class EnglishFrenchLanguageClickListener implements View.OnClickListener {
    public final int action;
    public final LanguageActivity activity;

    public EnglishFrenchLanguageClickListener(LanguageActivity languageActivity, int action) {
        this.action = action;
        this.activity = languageActivity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                LanguageActivity languageActivity = this.activity;
                Intrinsics.checkNotNullParameter(languageActivity, "this$0");
                languageActivity.hideLanguageChecks();
                // Only currentLanguage changes here; savedLanguage and preferences stay as they
                // are until the confirm button runs.
                languageActivity.currentLanguage = "en";
                // The text color goes on btnEnglish, then the English selected background from the
                // returned object is made visible.
                UiHelper.applyTextColor(languageActivity, R.color.purple_700, languageActivity.getBinding().btnEnglish).btnSelectedBgEng.setVisibility(View.VISIBLE);
                return;
            default:
                LanguageActivity languageActivity2 = this.activity;
                Intrinsics.checkNotNullParameter(languageActivity2, "this$0");
                languageActivity2.hideLanguageChecks();
                languageActivity2.currentLanguage = "fr";
                // Same steps for French, using btnFrance and btnSelectedBgFra.
                UiHelper.applyTextColor(languageActivity2, R.color.purple_700, languageActivity2.getBinding().btnFrance).btnSelectedBgFra.setVisibility(View.VISIBLE);
                return;
        }
    }
}
