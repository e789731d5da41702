/*
 * Binds a tab bar that is already inflated: bind wraps the given root, and the private constructor
 * finds five texts, five tabs and five indicators by id, once each.
 */
package databinding;

import android.view.View;
import android.widget.TextView;

import com.app.smartswitchmobile.transfermydata.R;

/**
 * Binding of the chooser's tab bar (layout chooser_tabs). The listeners name the tab indicators
 * indicator0..4 and also firstTabIndicator, secondIndicator, thirdTabIndicator, fourthIndicator
 * and indicator (the fifth).
 */
public final class ChooserTabsBinding {
    public final View rootView;
    public final TextView titleText;
    public final TextView subtitleText;
    public final TextView descriptionText;
    public final TextView footerText;
    public final TextView actionText;
    public final View tabFirst;
    public final View tabSecond;
    public final View tabThird;
    public final View tabFourth;
    public final View tabFifth;
    public final View indicator0;
    public final View indicator1;
    public final View indicator2;
    public final View indicator3;
    public final View indicator4;
    public final View firstTabIndicator;
    public final View secondIndicator;
    public final View thirdTabIndicator;
    public final View fourthIndicator;
    public final View indicator;

    private ChooserTabsBinding(View root) {
        rootView = root;
        titleText = root.findViewById(R.id.titleText);
        subtitleText = root.findViewById(R.id.subtitleText);
        descriptionText = root.findViewById(R.id.descriptionText);
        footerText = root.findViewById(R.id.footerText);
        actionText = root.findViewById(R.id.actionText);
        tabFirst = root.findViewById(R.id.tabFirst);
        tabSecond = root.findViewById(R.id.tabSecond);
        tabThird = root.findViewById(R.id.tabThird);
        tabFourth = root.findViewById(R.id.tabFourth);
        tabFifth = root.findViewById(R.id.tabFifth);
        indicator0 = root.findViewById(R.id.indicator0);
        indicator1 = root.findViewById(R.id.indicator1);
        indicator2 = root.findViewById(R.id.indicator2);
        indicator3 = root.findViewById(R.id.indicator3);
        indicator4 = root.findViewById(R.id.indicator4);
        // These lines must stay after the indicatorN lookups, because reading a final field by
        // simple name before it is assigned does not compile. They copy the references and do no
        // new lookup.
        firstTabIndicator = indicator0;
        secondIndicator = indicator1;
        thirdTabIndicator = indicator2;
        fourthIndicator = indicator3;
        indicator = indicator4;
    }

    /**
     * bind does no inflation and no null check. A null root throws NullPointerException at the
     * first findViewById, and a missing id just leaves that field null.
     */
    public static ChooserTabsBinding bind(View root) {
        return new ChooserTabsBinding(root);
    }

    public View getRoot() {
        return rootView;
    }
}
