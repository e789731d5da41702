/*
 * Handles two buttons of the receive screen. Action 0 builds and shows a help dialog of
 * instruction lines: it makes part of the first line clickable, picks lines three to five from the
 * wifiOrHotspot extra, and wires a share button and a done button. A runtime failure while
 * building the dialog is printed, and the dialog is not shown. Any other action starts group setup
 * only when fine location is granted, and from TIRAMISU on only when checkNearbyWifiPermission
 * also passes.
 */
package app.lorvizo.listeners;

import android.app.Dialog;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.app.smartswitchmobile.transfermydata.R;
import com.app.lorvizo.activities.ReceiveFileActivity;
import com.google.android.material.card.MaterialCardView;
import kotlin.jvm.internal.Intrinsics;

/**
 * Click listener for the help dialog and the group setup action of ReceiveFileActivity.
 */
public final class ReceiveFileHelpClickListener implements View.OnClickListener {
    public final int action; // 0 for help, otherwise group setup
    public final ReceiveFileActivity activity;

    public ReceiveFileHelpClickListener(ReceiveFileActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        switch (action) {
            case 0:
                ReceiveFileActivity activity0 = activity;
                Intrinsics.checkNotNullParameter(activity0, "this$0");
                try {
                    Dialog dialog = new Dialog(activity0);
                    // requestWindowFeature must run before
                    // setContentView, or Android throws.
                    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                    dialog.setContentView(R.layout.activity_instructions_screen_dialog);
                    // Back presses and outside taps do not close it; only the done button wired
                    // below dismisses it.
                    dialog.setCancelable(false);
                    if (dialog.getWindow() != null) {
                        Window window = dialog.getWindow();
                        Intrinsics.checkNotNull(window);
                        // A fully transparent window, so only the layout's own background shows.
                        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                    }
                    // A missing view makes a later call throw NullPointerException, and a
                    // different view type throws ClassCastException; both are caught below, so no
                    // dialog appears.
                    TextView heading = (TextView) dialog.findViewById(R.id.title);
                    View donebtn = (MaterialCardView) dialog.findViewById(R.id.done_btn);

                    TextView point1 = (TextView) dialog.findViewById(R.id.point1);
                    TextView point2 = (TextView) dialog.findViewById(R.id.point2);
                    TextView point3 = (TextView) dialog.findViewById(R.id.point3);
                    TextView point4 = (TextView) dialog.findViewById(R.id.point4);
                    TextView point5 = (TextView) dialog.findViewById(R.id.point5);
                    SpannableString sc = new SpannableString(activity0.getResources().getText(R.string.point1_receiver));
                    ReceiveShareSpan receiveShare = new ReceiveShareSpan(activity0, point1, point2, point3, point4, point5);
                    // The span covers characters 12 through 37, 26 in all, so point1_receiver must
                    // be at least 38 characters long or setSpan throws IndexOutOfBoundsException.
                    // EXCLUSIVE_EXCLUSIVE keeps text inserted at either edge out of the span.
                    sc.setSpan(receiveShare, 12, 38, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    point1.setText(sc);
                    // LinkMovementMethod routes taps on the text to any clickable span in it; the
                    // transparent highlight hides the coloured box shown while it is pressed.
                    point1.setMovementMethod(LinkMovementMethod.getInstance());
                    point1.setHighlightColor(Color.TRANSPARENT);
                    heading.setText(activity0.getResources().getText(R.string.heading_sender));

                    MaterialCardView share_btn = (MaterialCardView) dialog.findViewById(R.id.share_btn);
                    // The share listener keeps the five views and reads their text only when
                    // clicked, so it shares the lines as they are changed below.
                    share_btn.setOnClickListener(new ShareAppClickListener(point1, point2, point3, point4, point5, activity0));

                    // areEqual also accepts null, so a missing extra matches neither branch, as
                    // any other value does, and lines three to five keep their layout text.
                    if (Intrinsics.areEqual(activity0.getIntent().getStringExtra("wifiOrHotspot"), "receive_wifi0")) {
                        point3.setText(activity0.getResources().getText(R.string.point3_send));
                        point4.setText(activity0.getResources().getText(R.string.point4_receiver));
                        // Only hidden: its text stays in the view and is still included by the
                        // share button.
                        point5.setVisibility(View.GONE);
                    } else if (Intrinsics.areEqual(activity0.getIntent().getStringExtra("wifiOrHotspot"), "receive_wifi1")) {
                        point3.setText(activity0.getResources().getText(R.string.point3_send_clone));
                        point4.setText(activity0.getResources().getText(R.string.point32_send_clone));
                        point5.setText(activity0.getResources().getText(R.string.point4_receiver_clone));
                    }

                    donebtn.setOnClickListener(new ActivityActionClickListener(dialog, 2));

                    dialog.show();
                } catch (RuntimeException e) {
                    e.printStackTrace();
                }
                break;
            default:
                ReceiveFileActivity activity1 = activity;
                Intrinsics.checkNotNullParameter(activity1, "this$0");
                // Group setup starts only when fine location is granted;
                // otherwise the click does nothing.
                if (ContextCompat.checkSelfPermission(activity1, "android.permission.ACCESS_FINE_LOCATION") == PackageManager.PERMISSION_GRANTED) {
                    // From TIRAMISU (API 33) on, checkNearbyWifiPermission must also return true;
                    // below that, fine location alone is enough.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        if (activity1.checkNearbyWifiPermission()) {
                            activity1.startGroupSetup();
                        }
                    } else {
                        activity1.startGroupSetup();
                    }
                }
                break;
        }
    }
}
