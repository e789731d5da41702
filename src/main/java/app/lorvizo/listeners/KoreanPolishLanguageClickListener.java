/*
 * Handles the Korean and Polish buttons of LanguageActivity: action 0 picks "ko" and any other
 * value picks "pl". A click clears the shown checks, stores the code in currentLanguage for
 * LanguageConfirmClickListener to compare and save, tints the pressed button with purple_700 and
 * shows its selected background.
 */
package app.lorvizo.listeners;

import android.view.View;

import com.app.smartswitchmobile.transfermydata.R;
import com.app.lorvizo.activities.LanguageActivity;

import app.camera.UiHelper;
import kotlin.jvm.internal.Intrinsics;

public final class KoreanPolishLanguageClickListener implements View.OnClickListener {
    public final int action;
    public final LanguageActivity activity;

    public KoreanPolishLanguageClickListener(LanguageActivity languageActivity, int action) {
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
                // Only the in-memory choice changes; savedLanguage and stored preferences are left
                // as they are.
                languageActivity.currentLanguage = "ko";
                UiHelper.applyTextColor(languageActivity, R.color.purple_700, languageActivity.getBinding().btnKorean).btnSelectedBgKorean.setVisibility(View.VISIBLE);
                return;
            default:
                LanguageActivity languageActivity2 = this.activity;
                Intrinsics.checkNotNullParameter(languageActivity2, "this$0");
                languageActivity2.hideLanguageChecks();
                languageActivity2.currentLanguage = "pl";
                // Same steps for Polish, using btnPolish and btnSelectedBgPolish.
                UiHelper.applyTextColor(languageActivity2, R.color.purple_700, languageActivity2.getBinding().btnPolish).btnSelectedBgPolish.setVisibility(View.VISIBLE);
                return;
        }
    }
}
