/*
 * Builds a plain-text share intent from a fixed invitation line followed by the five instruction
 * lines of the receive help dialog, and opens a chooser for it from the receive screen.
 */
package app.lorvizo.listeners;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.app.lorvizo.activities.ReceiveFileActivity;
import kotlin.jvm.internal.Intrinsics;

/**
 * Share app button click listener.
 * Opens a share chooser with the app link and the shown instructions.
 */
public final class ShareAppClickListener implements View.OnClickListener {
    public final TextView point1;
    public final TextView point2;
    public final TextView point3;
    public final TextView point4;
    public final TextView point5;
    public final ReceiveFileActivity activity;

    public ShareAppClickListener(TextView point1, TextView point2, TextView point3, TextView point4, 
                         TextView point5, ReceiveFileActivity activity) {
        this.point1 = point1;
        this.point2 = point2;
        this.point3 = point3;
        this.point4 = point4;
        this.point5 = point5;
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // The texts are read at click time, so later changes to the views are what get shared.
        TextView p1 = point1;
        TextView p2 = point2;
        TextView p3 = point3;
        TextView p4 = point4;
        TextView p5 = point5;
        ReceiveFileActivity act = activity;
        Intrinsics.checkNotNullParameter(act, "this$0");
        
        Intent shareIntent = new Intent(Intent.ACTION_SEND);
        shareIntent.setType("text/plain");
        shareIntent.putExtra("android.intent.extra.SUBJECT", "Smart Switch");
        String shareText = "Heyy, Install this application to send files instantly: https://play.google.com/store/apps/details?id=com.app.smartswitchmobile.transfermydata\n ";
        // Each instruction follows a newline, and the invitation already ends with a newline and a
        // space. A view that is GONE still contributes its text, for example point5 in the
        // receive_wifi0 case.
        shareIntent.putExtra("android.intent.extra.TEXT", shareText + p1.getText() + '\n' + p2.getText() + '\n' + p3.getText() + '\n' + p4.getText() + '\n' + p5.getText());
        // createChooser always shows the picker, even when a default app for sending text is set.
        act.startActivity(Intent.createChooser(shareIntent, "Share app via"));
    }
}
