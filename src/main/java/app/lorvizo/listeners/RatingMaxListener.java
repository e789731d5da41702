/*
 * Star tap for the highest rating level: it lights all five icons yellow and stores 5 in the
 * IntRef shared with the rating dialog's submit handler. With a value of 5, the submit click in
 * MultiActionClickListener2 takes the high-rating path, marks the rating as done and tries to open
 * the store page.
 */
package app.lorvizo.listeners;

import android.view.View;
import android.widget.ImageView;

import com.app.smartswitchmobile.transfermydata.R;
import com.app.lorvizo.activities.StartActivity;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

public final class RatingMaxListener implements View.OnClickListener {

    public final ImageView terribleStar;
    public final ImageView badStar;
    public final ImageView okayStar;
    public final ImageView goodStar;
    public final ImageView greatStar;
    /**
     * All star listeners of one dialog share this reference, so the last star tapped decides the
     * value that is submitted.
     */
    public final Ref.IntRef userRating;

    public RatingMaxListener(ImageView terribleStar, ImageView badStar, ImageView okayStar, ImageView goodStar, ImageView greatStar, Ref.IntRef userRating) {
        this.terribleStar = terribleStar;
        this.badStar = badStar;
        this.okayStar = okayStar;
        this.goodStar = goodStar;
        this.greatStar = greatStar;
        this.userRating = userRating;
    }

    @Override
    public final void onClick(View ignored) {
        final ImageView terrible = this.terribleStar;
        final ImageView bad = this.badStar;
        final ImageView okay = this.okayStar;
        final ImageView good = this.goodStar;
        final ImageView great = this.greatStar;
        final Ref.IntRef rated = this.userRating;

        Intrinsics.checkNotNullParameter(rated, "$userRated");

        // All five icons are set on each tap, so this listener fully overrides any lower selection
        // made before.
        terrible.setImageResource(R.drawable.ic_terrible_yellow);
        bad.setImageResource(R.drawable.ic_bad_yellow);
        okay.setImageResource(R.drawable.ic_okay_yellow);
        good.setImageResource(R.drawable.ic_good_yellow);
        great.setImageResource(R.drawable.ic_great_yellow);

        // The value is written outright rather than incremented, so repeated taps keep it at 5,
        // the top of the 1 to 5 range the submit handler checks.
        rated.element = 5;
    }
}
