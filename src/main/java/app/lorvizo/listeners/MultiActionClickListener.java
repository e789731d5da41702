/*
 * Dispatches a click to one of nine actions picked by type, casting the single target field to
 * what that action needs. The actions are: leaving a transfer, closing an AlertDialog held in a
 * Kotlin Ref, starting a purchase, opening the hotspot screen, starting a send from the selection
 * screen, showing the receiver instructions dialog, showing a back ad, or forwarding the click to
 * one of two static helpers. The selection branch (type 4) passes through network, re-entry and
 * permission gates before a screen or the hotspot is opened. A target of the wrong class fails
 * with ClassCastException.
 */
package app.lorvizo.listeners;

import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.app.smartswitchmobile.transfermydata.R;
import com.app.lorvizo.activities.Controller;
import com.app.lorvizo.activities.DataTransferActivity;
import com.app.lorvizo.activities.FileChoosingActivity;
import com.app.lorvizo.activities.HotSpotActivity;
import com.app.lorvizo.activities.InstructionsScreenActivity;
import com.app.lorvizo.activities.PremiumNew;
import com.app.lorvizo.activities.ReceiveFileActivity;
import com.app.lorvizo.activities.ScannerActivity;
import com.app.lorvizo.activities.SelectionActivity;
import com.app.lorvizo.activities.SendFileActivity;
import com.app.lorvizo.activities.SmartSwitchActivity;
import com.app.lorvizo.activities.StartActivity;
import com.app.wifishare.service.ForegroundService;
import com.google.android.material.card.MaterialCardView;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import session.SessionManager;

public final class MultiActionClickListener implements android.view.View.OnClickListener {
    /**
     * Branch selector: 0 to 7 have their own cases, and any other value falls to default.
     */
    public final int type;
    /**
     * Untyped because each branch casts it differently: an activity for most types, a
     * Ref.ObjectRef for type 1, and helper objects for type 7 and default.
     */
    public final Object target;

    public MultiActionClickListener(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.type) {
            case 0: {
                DataTransferActivity dataTransferActivity = (DataTransferActivity) this.target;
                Intrinsics.checkNotNullParameter(dataTransferActivity, "this$0");
                // The session is cleared first. Then, on API 33 and lower, the foreground service
                // is stopped, with any exception printed and ignored, before the screen goes back.
                SessionManager.getInstance().clear();
                if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.TIRAMISU) {
                    try {
                        ForegroundService.COMPANION.stopService(dataTransferActivity);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                // Clears the static flag that StartClickListener type 1 reads, so the start button
                // stops showing its "being Transferred" toast.
                StartActivity.isTransferring = false;
                dataTransferActivity.onBackPressed();
                return;
            }
            case 1: {
                // The Ref lets the dialog be read after it was built. Its element must already
                // hold the AlertDialog, otherwise the dismiss call fails on null.
                Ref.ObjectRef builderRef = (Ref.ObjectRef) this.target;
                Intrinsics.checkNotNullParameter(builderRef, "$builder");
                ((AlertDialog) builderRef.element).dismiss();
                return;
            }
            case 2: {
                PremiumNew premiumNew = (PremiumNew) this.target;
                Intrinsics.checkNotNullParameter(premiumNew, "this$0");
                premiumNew.startPurchase();
                return;
            }
            case 3: {
                ReceiveFileActivity receiveFileActivity = (ReceiveFileActivity) this.target;
                Intrinsics.checkNotNullParameter(receiveFileActivity, "this$0");
                Intent intent = new Intent(receiveFileActivity, HotSpotActivity.class);
                // Single top, so a HotSpotActivity already on
                // top is reused rather than stacked.
                intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                receiveFileActivity.startActivity(intent);
                return;
            }
            case 4: {
                SelectionActivity selectionActivity = (SelectionActivity) this.target;
                Intrinsics.checkNotNullParameter(selectionActivity, "this$0");
                // The shared port value is set on every tap, before the network check, so it is
                // assigned even when no connection is found.
                sockets.TransferPort.value = 58761;
                // Without a network, a snackbar is shown and nothing else happens; isProcessing is
                // left untouched.
                if (selectionActivity.isNetworkAvailable()) {
                    // isProcessing blocks repeat taps once set. Within this method it is cleared
                    // again only on the pre-Oreo hotspot path.
                    if (!selectionActivity.isProcessing) {
                        selectionActivity.isProcessing = true;
                        // QR mode needs location, then camera, then opens the scanner or
                        // instructions screen. The other mode needs only location and then starts
                        // the hotspot.
                        if (Controller.isQrMode) {
                            if (!selectionActivity.hasLocationPermission()) {
                                // If the user has already denied the permission once, a
                                // non-cancellable explanation dialog is shown with selection
                                // listeners of type 0. Otherwise the system prompt is requested
                                // directly with locationRequestCode.
                                if (ActivityCompat.shouldShowRequestPermissionRationale(selectionActivity, "android.permission.ACCESS_FINE_LOCATION")) {
                                    try {
                                        AlertDialog.Builder builder = new AlertDialog.Builder(selectionActivity);
                                        CharSequence text = selectionActivity.getResources()
                                                .getText(R.string.location_permission_grant);
                                        builder.setMessage(text);
                                        builder.setCancelable(false);
                                        builder.setPositiveButton(selectionActivity.getResources().getText(R.string.permission_dialog_positive_btn),
                                                new SelectionSettingsClickListener(selectionActivity, 0));
                                        builder.setNegativeButton(R.string.cancel, new SelectionDialogClickListener2(selectionActivity, 0));
                                        builder.show();
                                    } catch (IllegalStateException e) {
                                        e.printStackTrace();
                                    }
                                } else {
                                    ActivityCompat.requestPermissions(selectionActivity, new String[]{"android.permission.ACCESS_FINE_LOCATION"}, selectionActivity.locationRequestCode);
                                }
                            } else if (ContextCompat.checkSelfPermission(selectionActivity, "android.permission.CAMERA") != PackageManager.PERMISSION_GRANTED) {
                                if (ActivityCompat.shouldShowRequestPermissionRationale(selectionActivity, "android.permission.CAMERA")) {
                                    try {
                                        AlertDialog.Builder builder = new AlertDialog.Builder(selectionActivity);
                                        CharSequence text = selectionActivity.getResources().getText(R.string.camera_permission1);
                                        builder.setMessage(text);
                                        builder.setCancelable(false);
                                        builder.setPositiveButton(selectionActivity.getResources().getText(R.string.permission_dialog_positive_btn),
                                                new SelectionSettingsClickListener(selectionActivity, 1));
                                        builder.setNegativeButton(R.string.cancel, new SelectionDialogClickListener2(selectionActivity, 1));
                                        builder.show();
                                    } catch (IllegalStateException e) {
                                        e.printStackTrace();
                                    }
                                } else {
                                    ActivityCompat.requestPermissions(selectionActivity, new String[]{"android.permission.CAMERA"}, selectionActivity.cameraRequestCode);
                                }
                            } else if (Intrinsics.areEqual(selectionActivity.transferMode, "0")) {
                                Log.e("cccccccccccccccccccc", "bbbbbbbbbbbbbb" + selectionActivity.selectionState);
                                Intent intent;
                                if (selectionActivity.instructionsSeen) {
                                    intent = new Intent(selectionActivity, ScannerActivity.class);
                                } else {
                                    intent = new Intent(selectionActivity, InstructionsScreenActivity.class);
                                }
                                // The extra is "send_hotspot" followed by transferMode; for
                                // example, transferMode "0" gives "send_hotspot0".
                                intent.putExtra("wifiOrHotspot", "send_hotspot" + selectionActivity.transferMode);
                                intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                                selectionActivity.openScreen(intent, 1);
                            } else {
                                Log.e("cccccccccccccccccccc", "ddddddddddddddd" + selectionActivity.selectionState);
                                Intent intent;
                                if (selectionActivity.cloneInstructionsSeen) {
                                    intent = new Intent(selectionActivity, ScannerActivity.class);
                                } else {
                                    intent = new Intent(selectionActivity, InstructionsScreenActivity.class);
                                }
                                intent.putExtra("wifiOrHotspot", "send_hotspot" + selectionActivity.transferMode);
                                intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                                selectionActivity.openScreen(intent, 1);
                            }
                        } else if (!selectionActivity.hasLocationPermission()) {
                            if (ActivityCompat.shouldShowRequestPermissionRationale(selectionActivity, "android.permission.ACCESS_FINE_LOCATION")) {
                                try {
                                    AlertDialog.Builder builder = new AlertDialog.Builder(selectionActivity);
                                    CharSequence text = selectionActivity.getResources()
                                            .getText(R.string.location_permission_grant);
                                    builder.setMessage(text);
                                    builder.setCancelable(false);
                                    builder.setPositiveButton(selectionActivity.getResources().getText(R.string.permission_dialog_positive_btn),
                                            new SelectionSettingsClickListener(selectionActivity, 1));
                                    builder.setNegativeButton(R.string.cancel, new SelectionDialogClickListener2(selectionActivity, 1));
                                    builder.show();
                                } catch (IllegalStateException e) {
                                    e.printStackTrace();
                                }
                            } else {
                                ActivityCompat.requestPermissions(selectionActivity, new String[]{"android.permission.ACCESS_FINE_LOCATION"}, selectionActivity.hotspotLocationRequestCode);
                            }
                        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                            selectionActivity.startHotspot();
                        } else {
                            selectionActivity.isProcessing = false;
                            Toast.makeText(selectionActivity, selectionActivity.getResources().getText(R.string.feature_not_supported), Toast.LENGTH_SHORT).show();
                        }
                    }
                } else {
                    selectionActivity.snackbarHelper.make(R.string.connection_not_available, new Object[0]).show();
                }
                return;
            }
            case 5: {
                SendFileActivity sendFileActivity = (SendFileActivity) this.target;
                Intrinsics.checkNotNullParameter(sendFileActivity, "this$0");
                try {
                    // A RuntimeException while building or showing the receiver instructions
                    // dialog is caught below and printed, so a failure leaves no dialog on screen
                    // instead of crashing.
                    Dialog dialog = new Dialog(sendFileActivity);
                    // FEATURE_NO_TITLE must be requested before setContentView.
                    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                    dialog.setContentView(R.layout.activity_instructions_screen_dialog);
                    dialog.setCancelable(false);
                    if (dialog.getWindow() != null) {
                        Window window = dialog.getWindow();
                        Intrinsics.checkNotNull(window);
                        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                    }
                    // These casts assume the layout defines each id with this view type. A missing
                    // id yields null, and the NullPointerException that follows is caught by the
                    // handler below.
                    TextView title = (TextView) dialog.findViewById(R.id.title);
                    MaterialCardView doneButton = (MaterialCardView) dialog.findViewById(R.id.done_btn);
                    TextView point1 = (TextView) dialog.findViewById(R.id.point1);
                    TextView point2 = (TextView) dialog.findViewById(R.id.point2);
                    TextView point3 = (TextView) dialog.findViewById(R.id.point3);
                    TextView point4 = (TextView) dialog.findViewById(R.id.point4);
                    TextView point5 = (TextView) dialog.findViewById(R.id.point5);
                    title.setText(sendFileActivity.getResources().getText(R.string.heading_receiver));
                    SpannableString string = new SpannableString(sendFileActivity.getResources().getText(R.string.point1_receiver));
                    // Characters 12..38 of the first point act as a link
                    string.setSpan(new SendShareSpan(sendFileActivity, point1, point2, point3, point4, point5), 12, 38, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    point1.setText(string);
                    point1.setMovementMethod(LinkMovementMethod.getInstance());
                    // A transparent highlight colour, so tapping the link shows no highlight
                    // box.
                    point1.setHighlightColor(Color.TRANSPARENT);
                    ((MaterialCardView) dialog.findViewById(R.id.share_btn))
                            .setOnClickListener(new ShareAppClickListener2(point1, point2, point3, point4, point5, sendFileActivity, 1));
                    // The intent extra decides which points are rewritten. "send_wifi0" replaces
                    // points 4 and 5, "send_wifi1" also swaps point 3 for the clone text, and any
                    // other value or a missing extra keeps the layout's own texts.
                    if (Intrinsics.areEqual(sendFileActivity.getIntent().getStringExtra("wifiOrHotspot"), "send_wifi0")) {
                        point4.setText(sendFileActivity.getResources().getText(R.string.point4_receiver));
                        point5.setText(sendFileActivity.getResources().getText(R.string.point5_receiver));
                    } else if (Intrinsics.areEqual(sendFileActivity.getIntent().getStringExtra("wifiOrHotspot"), "send_wifi1")) {
                        point3.setText(sendFileActivity.getResources().getText(R.string.point3_receiver_clone));
                        point4.setText(sendFileActivity.getResources().getText(R.string.point4_receiver));
                        point5.setText(sendFileActivity.getResources().getText(R.string.point5_receiver));
                    }
                    // Because the dialog is not cancellable, back presses and outside taps do not
                    // close it. The done button closes it through DialogDismissListener.
                    doneButton.setOnClickListener(new DialogDismissListener(dialog, 1));
                    dialog.show();
                } catch (RuntimeException e) {
                    e.printStackTrace();
                }
                return;
            }
            case 6: {
                SmartSwitchActivity smartSwitchActivity = (SmartSwitchActivity) this.target;
                Intrinsics.checkNotNullParameter(smartSwitchActivity, "this$0");
                smartSwitchActivity.showBackAd();
                return;
            }
            case 7:
                // Forwards the target and the clicked view to static method a of the target's own
                // class.
                com.applovin.impl.a.a.b.a.c_2.a((com.applovin.impl.a.a.b.a.c_2) this.target, view);
                return;
            default:
                // Any type without its own case lands here, so an unexpected type value casts
                // target to this class.
                com.applovin.impl.mediation.debugger.ui.testmode.a_2.b((com.applovin.impl.mediation.debugger.ui.testmode.a_2) this.target,
                        view);
                return;
        }
    }
}
