/*
 * Handles taps on two language rows of LanguageActivity: type 0 picks German ("de"), and any other
 * type picks US Spanish ("es-rUS"). Each branch clears the previous selection, stores the code in
 * currentLanguage, colours the row's text and shows its check mark.
 */
package app.lorvizo.listeners;

import android.view.View;

import com.app.smartswitchmobile.transfermydata.R;
import com.app.lorvizo.activities.LanguageActivity;

import kotlin.jvm.internal.Intrinsics;
import app.camera.UiHelper;

public final class LanguageOptionClickListener implements android.view.View.OnClickListener {
    public final int type;
    public final LanguageActivity activity;

    public LanguageOptionClickListener(LanguageActivity languageActivity, int type) {
        this.type = type;
        this.activity = languageActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.type) {
            case 0: {
                LanguageActivity languageActivity = this.activity;
                Intrinsics.checkNotNullParameter(languageActivity, "this$0");
                // resetSelection runs before the new row is marked, which leaves only the tapped
                // row checked.
                languageActivity.resetSelection();
                // The German row is coloured inline with getResources().getColor, while the
                // Spanish branch does the same through UiHelper.highlight.
                languageActivity.getBinding().germanText.setTextColor(languageActivity.getResources().getColor(R.color.purple_700));
                languageActivity.currentLanguage = "de";
                languageActivity.getBinding().germanCheck.setVisibility(View.VISIBLE);
                return;
            }
            default: {
                LanguageActivity languageActivity = this.activity;
                Intrinsics.checkNotNullParameter(languageActivity, "this$0");
                languageActivity.resetSelection();
                languageActivity.currentLanguage = "es-rUS";
                // The chain reads spanishUsCheck from highlight's return value, so highlight must
                // return the object that holds the check-mark views.
                UiHelper.highlight(languageActivity, R.color.purple_700, languageActivity.getBinding().spanishUsText).spanishUsCheck.setVisibility(View.VISIBLE);
                return;
            }
        }
    }
}
