/*
 * Runs one of three click actions chosen by the action code, using five views and a target object
 * given at construction. Actions 0 and 1 build a plain-text share message from the five TextViews
 * and open the system chooser from ScannerActivity or SendFileActivity; they differ only in the
 * activity and the verb in the fixed greeting. Any other action treats the views as five rating
 * faces and the target as a Kotlin IntRef, and marks the third face as the chosen rating.
 */
package app.lorvizo.listeners;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.app.smartswitchmobile.transfermydata.R;
import com.app.lorvizo.activities.ScannerActivity;
import com.app.lorvizo.activities.SendFileActivity;
import com.app.lorvizo.activities.StartActivity;

import app.camera.MessageFormatter;
import kotlin.jvm.internal.Intrinsics;

public final class ShareAppClickListener2 implements View.OnClickListener {
    public final int action;
    /**
     * The five views must be TextViews for actions 0 and 1 and ImageViews otherwise; a mismatch
     * throws ClassCastException on click.
     */
    public final View firstView;
    public final View secondView;
    public final View thirdView;
    public final View fourthView;
    public final View fifthView;
    /**
     * target is the sending activity for actions 0 and 1, and the Ref.IntRef that holds the rating
     * for the default branch.
     */
    public final Object target;

    public ShareAppClickListener2(View firstView, View secondView, View thirdView, View fourthView, View fifthView, Object target, int action) {
        this.action = action;
        this.firstView = firstView;
        this.secondView = secondView;
        this.thirdView = thirdView;
        this.fourthView = fourthView;
        this.fifthView = fifthView;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                TextView textView = (TextView) this.firstView;
                TextView textView2 = (TextView) this.secondView;
                TextView textView3 = (TextView) this.thirdView;
                TextView client = (TextView) this.fourthView;
                TextView textView4 = (TextView) this.fifthView;
                ScannerActivity scannerActivity = (ScannerActivity) this.target;
                Intrinsics.checkNotNullParameter(scannerActivity, "this$0");
                // ACTION_SEND with type text/plain offers the message to any app that accepts
                // plain text.
                Intent intent = new Intent("android.intent.action.SEND");
                intent.setType("text/plain");
                intent.putExtra("android.intent.extra.SUBJECT", "Smart Switch");
                // The body is the fixed invitation line followed by the five TextView texts, each
                // on its own line; with texts A to E the body ends "A\nB\nC\nD\nE", with no
                // newline after the last.
                intent.putExtra("android.intent.extra.TEXT", MessageFormatter.newBuilder("Heyy, Install this application to send files instantly: https://play.google.com/store/apps/details?id=com.app.smartswitchmobile.transfermydata\n ").append((Object) textView.getText()).append('\n').append((Object) textView2.getText()).append('\n').append((Object) textView3.getText()).append('\n').append((Object) client.getText()).append('\n').append((Object) textView4.getText()).toString());
                // createChooser makes the system show the app picker titled "Share app via" every
                // time, even if the user has set a default app.
                scannerActivity.startActivity(Intent.createChooser(intent, "Share app via"));
                return;
            case 1:
                TextView textView5 = (TextView) this.firstView;
                TextView textView6 = (TextView) this.secondView;
                TextView textView7 = (TextView) this.thirdView;
                TextView client2 = (TextView) this.fourthView;
                TextView textView8 = (TextView) this.fifthView;
                SendFileActivity sendFileActivity = (SendFileActivity) this.target;
                Intrinsics.checkNotNullParameter(sendFileActivity, "this$0");
                Intent intent2 = new Intent("android.intent.action.SEND");
                intent2.setType("text/plain");
                intent2.putExtra("android.intent.extra.SUBJECT", "Smart Switch");
                // Same layout as the scanner message; only the fixed line says receive instead of
                // send.
                intent2.putExtra("android.intent.extra.TEXT", MessageFormatter.newBuilder("Heyy, Install this application to receive files instantly: https://play.google.com/store/apps/details?id=com.app.smartswitchmobile.transfermydata\n ").append((Object) textView5.getText()).append('\n').append((Object) textView6.getText()).append('\n').append((Object) textView7.getText()).append('\n').append((Object) client2.getText()).append('\n').append((Object) textView8.getText()).toString());
                sendFileActivity.startActivity(Intent.createChooser(intent2, "Share app via"));
                return;
            default:
                ImageView imageView = (ImageView) this.firstView;
                ImageView imageView2 = (ImageView) this.secondView;
                ImageView imageView3 = (ImageView) this.thirdView;
                ImageView imageView4 = (ImageView) this.fourthView;
                ImageView imageView5 = (ImageView) this.fifthView;
                kotlin.jvm.internal.Ref.IntRef userRating = (kotlin.jvm.internal.Ref.IntRef) this.target;
                Intrinsics.checkNotNullParameter(userRating, "$userRated");
                // Faces one to three turn yellow and faces four and five gray, so the row shows a
                // three-out-of-five rating to match the value stored below.
                imageView.setImageResource(R.drawable.ic_terrible_yellow);
                imageView2.setImageResource(R.drawable.ic_bad_yellow);
                imageView3.setImageResource(R.drawable.ic_okay_yellow);
                imageView4.setImageResource(R.drawable.ic_good_gray);
                imageView5.setImageResource(R.drawable.ic_great_gray);
                // The IntRef is shared with whoever passed it in, so the rating of 3 is visible
                // outside this listener.
                userRating.element = 3;
                return;
        }
    }
}
