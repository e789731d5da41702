/*
 * Handles two click actions chosen by kind, using five views and a target given at construction.
 * Kind 0 treats the views as the hotspot instruction points and opens a share chooser with a
 * plain-text message built from them. Any other kind treats the views as five rating faces and the
 * target as a Kotlin Ref.IntRef: it paints the first four faces yellow and the fifth gray, then
 * stores 4 in the shared IntRef so the code holding that reference can read the choice.
 */
package app.lorvizo.listeners;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.app.smartswitchmobile.transfermydata.R;
import com.app.lorvizo.activities.HotSpotActivity;
import com.app.lorvizo.activities.StartActivity;
import app.camera.MessageFormatter;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

public final class RatingClickListener implements View.OnClickListener {
    // Selects which click action this listener performs.
    public final int kind;
    public final View firstView;
    public final View secondView;
    public final View thirdView;
    public final View fourthView;
    public final View fifthView;
    /**
     * For kind 0 this must be a HotSpotActivity; for any other kind it must be a Ref.IntRef. Each
     * branch casts it without checking.
     */
    public final Object target;

    public RatingClickListener(View firstView, View secondView, View thirdView, View fourthView, View fifthView, Object target, int kind) {
        this.kind = kind;
        this.firstView = firstView;
        this.secondView = secondView;
        this.thirdView = thirdView;
        this.fourthView = fourthView;
        this.fifthView = fifthView;
        this.target = target;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                TextView textView = (TextView) this.firstView;
                TextView textView2 = (TextView) this.secondView;
                TextView textView3 = (TextView) this.thirdView;
                TextView textView4 = (TextView) this.fourthView;
                TextView textView5 = (TextView) this.fifthView;
                HotSpotActivity hotSpotActivity = (HotSpotActivity) this.target;
                Intrinsics.checkNotNullParameter(hotSpotActivity, "this$0");
                Intent intent = new Intent("android.intent.action.SEND");
                intent.setType("text/plain");
                intent.putExtra("android.intent.extra.SUBJECT", "Smart Switch");
                StringBuilder f3 = MessageFormatter.newBuilder("Heyy, Install this application to receive files instantly: https://play.google.com/store/apps/details?id=com.example.fileshare\n ");
                // The five point texts follow the fixed opening line, separated by newlines.
                // Points A to E make the text end "A\nB\nC\nD\nE", with no trailing newline.
                f3.append((Object) textView.getText());
                f3.append('\n');
                f3.append((Object) textView2.getText());
                f3.append('\n');
                f3.append((Object) textView3.getText());
                f3.append('\n');
                f3.append((Object) textView4.getText());
                f3.append('\n');
                f3.append((Object) textView5.getText());
                intent.putExtra("android.intent.extra.TEXT", f3.toString());
                // The chooser lets the user pick the app that receives the ACTION_SEND intent,
                // titled "Share app via".
                hotSpotActivity.startActivity(Intent.createChooser(intent, "Share app via"));
                return;
            default:
                ImageView imageView = (ImageView) this.firstView;
                ImageView imageView2 = (ImageView) this.secondView;
                ImageView imageView3 = (ImageView) this.thirdView;
                ImageView imageView4 = (ImageView) this.fourthView;
                ImageView imageView5 = (ImageView) this.fifthView;
                Ref.IntRef userRating = (Ref.IntRef) this.target;
                Intrinsics.checkNotNullParameter(userRating, "$userRated");
                imageView.setImageResource(R.drawable.ic_terrible_yellow);
                imageView2.setImageResource(R.drawable.ic_bad_yellow);
                imageView3.setImageResource(R.drawable.ic_okay_yellow);
                imageView4.setImageResource(R.drawable.ic_good_yellow);
                imageView5.setImageResource(R.drawable.ic_great_gray);
                // The stored value 4 matches the four yellow faces painted above.
                userRating.element = 4;
                return;
        }
    }
}
