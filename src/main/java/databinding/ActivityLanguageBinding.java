/*
 * Inflates the language picker and looks up its views once. These are each language's text and
 * check icon, the done button, three native ad templates with their loading and container layouts,
 * and the loading overlay. The private constructor leaves inflate as the only way to build one.
 * Each lookup goes through the statically imported find, with the inflated root and an id.
 */
package databinding;

import static databinding.Views.find;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.app.smartswitchmobile.transfermydata.R;
import com.google.android.ads.nativetemplates.TemplateView;

/** View binding of layout activity_language (the language picker). */
public final class ActivityLanguageBinding {
    /** The loading overlay shown before an interstitial. */
    public static final class LoadingLayout {
        public final ConstraintLayout root;

        LoadingLayout(ConstraintLayout root) {
            this.root = root;
        }
    }

    private final View rootView;
    /**
     * The constructor looks up these groups in declaration order: ten language TextViews, then ten
     * ImageViews whose names follow the same languages in the same order. For example, btnFrance
     * is second in its group and btnSelectedBgFra is second in its group, while turkishText and
     * turkishCheck both come last.
     */
    public final TextView btnEnglish, btnFrance, spanishLayout, btnKorean, btnPolish, btnJapan,
            germanText, spanishUsText, englishUkText, turkishText;
    public final ImageView btnSelectedBgEng, btnSelectedBgFra, spanishCheck, btnSelectedBgKorean,
            btnSelectedBgPolish, btnSelectedBgJapan, germanCheck, spanishUsCheck, englishUkCheck, turkishCheck;
    public final View btnDone;
    /**
     * The binding only holds the ad templates and their layouts; nothing in this class loads or
     * shows an ad.
     */
    public final TemplateView myAdTemplate, myAdTemplatelarge, myAdTemplatetop;
    public final RelativeLayout rlLoading, rlLoadinglarger, rlAds;
    public final CardView rlAds11;
    public final LoadingLayout loadingLayout;

    private ActivityLanguageBinding(View root) {
        rootView = root;
        btnEnglish = find(root, R.id.btnEnglish);
        btnFrance = find(root, R.id.btnFrance);
        spanishLayout = find(root, R.id.spanishLayout);
        btnKorean = find(root, R.id.btnKorean);
        btnPolish = find(root, R.id.btnPolish);
        btnJapan = find(root, R.id.btnJapan);
        germanText = find(root, R.id.germanText);
        spanishUsText = find(root, R.id.spanishUsText);
        englishUkText = find(root, R.id.englishUkText);
        turkishText = find(root, R.id.turkishText);
        btnSelectedBgEng = find(root, R.id.btnSelectedBgEng);
        btnSelectedBgFra = find(root, R.id.btnSelectedBgFra);
        spanishCheck = find(root, R.id.spanishCheck);
        btnSelectedBgKorean = find(root, R.id.btnSelectedBgKorean);
        btnSelectedBgPolish = find(root, R.id.btnSelectedBgPolish);
        btnSelectedBgJapan = find(root, R.id.btnSelectedBgJapan);
        germanCheck = find(root, R.id.germanCheck);
        spanishUsCheck = find(root, R.id.spanishUsCheck);
        englishUkCheck = find(root, R.id.englishUkCheck);
        turkishCheck = find(root, R.id.turkishCheck);
        btnDone = find(root, R.id.btnDone);
        myAdTemplate = find(root, R.id.myAdTemplate);
        myAdTemplatelarge = find(root, R.id.myAdTemplatelarge);
        myAdTemplatetop = find(root, R.id.myAdTemplatetop);
        rlLoading = find(root, R.id.rlLoading);
        rlLoadinglarger = find(root, R.id.rlLoadinglarger);
        rlAds = find(root, R.id.rlAds);
        rlAds11 = find(root, R.id.rlAds11);
        // The overlay is wrapped last. LoadingLayout takes a ConstraintLayout, so the view found
        // for loadingLayout has to be one.
        loadingLayout = new LoadingLayout(find(root, R.id.loadingLayout));
    }

    /**
     * The layout is inflated with no parent, so layout attributes on the root element are not
     * applied and the root stays detached until the caller adds it.
     */
    public static ActivityLanguageBinding inflate(LayoutInflater inflater) {
        return new ActivityLanguageBinding(inflater.inflate(R.layout.activity_language, null, false));
    }

    public View getRoot() {
        return rootView;
    }
}
