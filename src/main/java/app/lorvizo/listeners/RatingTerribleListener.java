/*
 * Star tap for the lowest rating level: it lights only the first icon yellow, grays the other
 * four, and stores 1 in the IntRef shared with the rating dialog's submit handler. With a value of
 * 1, the submit click in MultiActionClickListener2 takes the low-rating path and opens a feedback
 * email.
 */
package app.lorvizo.listeners;

import android.view.View;
import android.widget.ImageView;

import com.app.smartswitchmobile.transfermydata.R;
import com.app.lorvizo.activities.StartActivity;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

public final class RatingTerribleListener implements View.OnClickListener {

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

    public RatingTerribleListener(ImageView terribleStar, ImageView badStar, ImageView okayStar, ImageView goodStar, ImageView greatStar, Ref.IntRef userRating) {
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

        // All five icons are reset on each tap, so dropping from a higher rating down to one grays
        // every star above the first.
        terrible.setImageResource(R.drawable.ic_terrible_yellow);
        bad.setImageResource(R.drawable.ic_bad_gray);
        okay.setImageResource(R.drawable.ic_okay_gray);
        good.setImageResource(R.drawable.ic_good_gray);
        great.setImageResource(R.drawable.ic_great_gray);

        // 1 is the smallest non-zero value. Zero is kept for "nothing chosen", which the submit
        // handler rejects with a toast.
        rated.element = 1;
    }
}
