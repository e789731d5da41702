/*
 * Sets the chosen language on LanguageActivity for two more rows, using the same clear, store,
 * highlight and show-check steps as the other language listener.
 */
package app.lorvizo.listeners;

import android.view.View;

import com.app.smartswitchmobile.transfermydata.R;
import com.app.lorvizo.activities.LanguageActivity;

import kotlin.jvm.internal.Intrinsics;
import app.camera.UiHelper;

/**
 * Type 0 selects UK English ("en-rGB") and any other type selects Turkish ("tr"). resetSelection
 * runs first so only one check mark stays visible.
 */
public final class LanguageSelectListener implements android.view.View.OnClickListener {
    /**
     * Any value other than 0, including negatives, lands on the Turkish branch.
     */
    public final int type;
    /**
     * The activity whose currentLanguage and binding views each tap changes. It is checked
     * non-null on every click.
     */
    public final LanguageActivity activity;

    public LanguageSelectListener(LanguageActivity languageActivity, int type) {
        this.type = type;
        this.activity = languageActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.type) {
            case 0: {
                LanguageActivity languageActivity = this.activity;
                Intrinsics.checkNotNullParameter(languageActivity, "this$0");
                languageActivity.resetSelection();
                // The stored code uses a resource-qualifier form with a region, "en-rGB", unlike
                // the plain "tr" in the other branch.
                languageActivity.currentLanguage = "en-rGB";
                UiHelper.highlight(languageActivity, R.color.purple_700, languageActivity.getBinding().englishUkText).englishUkCheck.setVisibility(View.VISIBLE);
                return;
            }
            default: {
                LanguageActivity languageActivity = this.activity;
                Intrinsics.checkNotNullParameter(languageActivity, "this$0");
                languageActivity.resetSelection();
                languageActivity.currentLanguage = "tr";
                // highlight colours turkishText, and its return value is used to reach
                // turkishCheck and make it visible.
                UiHelper.highlight(languageActivity, R.color.purple_700, languageActivity.getBinding().turkishText).turkishCheck.setVisibility(View.VISIBLE);
                return;
            }
        }
    }
}
