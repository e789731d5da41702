/*
 * Routes a view click to one of several actions chosen by the kind code given at construction,
 * with target holding the object that action works on. Kinds 0 to 4 each act on one screen:
 * toggling the music choice and starting a coroutine task, moving on from file choosing with an
 * optional ad pause, showing the hotspot instructions dialog, walking the connection and
 * permission checks, and going back. Kind 5 hands the target and view to a static method of the
 * target's class. Any other kind clears a clearable input's text and refreshes it.
 */
package app.lorvizo.listeners;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.app.ActivityCompat;

import ads.AdController;
import com.app.smartswitchmobile.transfermydata.R;
import com.app.lorvizo.activities.CloneSelectionActivity;
import com.app.lorvizo.activities.Controller;
import com.app.lorvizo.activities.FileChoosingActivity;
import com.app.lorvizo.activities.HotSpotActivity;
import com.app.lorvizo.activities.SelectionActivity;
import com.app.lorvizo.activities.SendFileActivity;
import com.google.android.material.card.MaterialCardView;
import databinding.ActivityBinding;
import databinding.LayoutBinding;
import input.ClearableInputController;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.internal.MainDispatcherLoader;
import premium.PremiumManager;
import tasks.ScopeLauncher;

public final class DispatchingClickListener2 implements View.OnClickListener {
    // Selects which click action this listener performs.
    public final int kind;
    /**
     * The object the chosen action works on. Each branch casts it to the type its kind expects
     * without checking, so a mismatched pair fails with ClassCastException only when the view is
     * tapped.
     */
    public final Object target;

    /**
     * Arguments come target first, then kind, in the reverse of the field order.
     */
    public DispatchingClickListener2(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                CloneSelectionActivity cloneSelectionActivity = (CloneSelectionActivity) this.target;
                // Fails fast with an exception if the target was null, before any field of it is
                // read.
                Intrinsics.checkNotNullParameter(cloneSelectionActivity, "this$0");
                // Each tap flips musicSelected. Turning it off loads the list; turning it on counts
                // it. The icon shows the new state.
                if (cloneSelectionActivity.musicSelected) {
                    cloneSelectionActivity.musicSelected = false;
                    // binding is read through a lateinit-style check: if it is still null, the
                    // call throws UninitializedPropertyAccessException, so the throw after it is
                    // never reached.
                    ActivityBinding activityBinding = cloneSelectionActivity.binding;
                    if (activityBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    activityBinding.musicChecked.setImageResource(R.drawable.ic_un_selected_circle);
                    // Each tap builds a new coroutine scope on the main dispatcher and starts the
                    // loader with the activity and a null second argument.
                    ScopeLauncher.launch(CoroutineScopeKt.CoroutineScope(MainDispatcherLoader.dispatcher), new CloneSelectionActivity.FourthListLoader(cloneSelectionActivity, null));
                    return;
                } else {
                    cloneSelectionActivity.musicSelected = true;
                    ActivityBinding activityBinding2 = cloneSelectionActivity.binding;
                    if (activityBinding2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    activityBinding2.musicChecked.setImageResource(R.drawable.ic_selected_circle);
                    ScopeLauncher.launch(CoroutineScopeKt.CoroutineScope(MainDispatcherLoader.dispatcher), new CloneSelectionActivity.FourthListCounter(cloneSelectionActivity, null));
                    return;
                }
            case 1:
                FileChoosingActivity fileChoosingActivity = (FileChoosingActivity) this.target;
                Intrinsics.checkNotNullParameter(fileChoosingActivity, "this$0");
                // Controller.fileInfoMap is shared static state filled elsewhere. An empty map
                // means nothing was chosen, so only the long toast is shown.
                if (Controller.fileInfoMap.size() > 0) {
                    AdController.AdControllerHolder.INSTANCE.getInstance();
                    // The ad pause runs only when a current ad exists, ads are enabled and the
                    // user is not premium. If any of the three fails, the screen moves on at once
                    // through openSelectionOrPremium.
                    if (AdController.getCurrentAd() != null && AdController.getAdEnabled() && !PremiumManager.COMPANION.getInstance().isPremium()) {
                        LayoutBinding layoutBinding = fileChoosingActivity.binding;
                        if (layoutBinding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        ((ConstraintLayout) layoutBinding.loadingOverlay.root).setVisibility(View.VISIBLE);
                        // The loading overlay stays visible while FileChoosingTask with code 1
                        // waits on the main looper. A tap at time t runs that task at t plus 1.5
                        // seconds.
                        new Handler(Looper.getMainLooper()).postDelayed(new FileChoosingTask(fileChoosingActivity, 1), 1500L);
                    } else {
                        fileChoosingActivity.openSelectionOrPremium();
                    }
                    return;
                } else {
                    Toast.makeText(fileChoosingActivity, fileChoosingActivity.getResources().getText(R.string.select_files_first), Toast.LENGTH_LONG).show();
                    return;
                }
            case 2:
                HotSpotActivity hotSpotActivity = (HotSpotActivity) this.target;
                Intrinsics.checkNotNullParameter(hotSpotActivity, "this$0");
                // The whole dialog build sits in one try, so a RuntimeException from a missing
                // view, a bad cast or a span range is printed and the tap shows nothing.
                try {
                    Dialog dialog = new Dialog(hotSpotActivity);
                    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                    dialog.setContentView(R.layout.activity_instructions_screen_dialog);
                    // Back presses and outside taps cannot close the dialog, so the done button's
                    // listener set below is its way out.
                    dialog.setCancelable(false);
                    if (dialog.getWindow() != null) {
                        Window window = dialog.getWindow();
                        Intrinsics.checkNotNull(window);
                        // A transparent window background lets the layout's own shape show without
                        // the default dialog frame.
                        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                    }
                    TextView textView = (TextView) dialog.findViewById(R.id.title);
                    MaterialCardView materialCardView = (MaterialCardView) dialog.findViewById(R.id.done_btn);
                    TextView textView2 = (TextView) dialog.findViewById(R.id.point1);
                    TextView textView3 = (TextView) dialog.findViewById(R.id.point2);
                    TextView textView4 = (TextView) dialog.findViewById(R.id.point3);
                    TextView textView5 = (TextView) dialog.findViewById(R.id.point4);
                    TextView textView6 = (TextView) dialog.findViewById(R.id.point5);
                    SpannableString spannableString = new SpannableString(hotSpotActivity.getResources().getText(R.string.point1_receiver));
                    // The clickable span covers characters 12 to 37 of the point1_receiver text,
                    // since the end index is exclusive. The text must be at least 38 characters
                    // long, or setSpan throws IndexOutOfBoundsException, which the catch below
                    // swallows.
                    spannableString.setSpan(new HotSpotShareSpan(hotSpotActivity, textView2, textView3, textView4, textView5, textView6), 12, 38, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    textView2.setText(spannableString);
                    // Without LinkMovementMethod the clickable span would not receive taps. The
                    // transparent highlight color hides the press highlight.
                    textView2.setMovementMethod(LinkMovementMethod.getInstance());
                    textView2.setHighlightColor(Color.TRANSPARENT);
                    textView.setText(hotSpotActivity.getResources().getText(R.string.heading_sender));
                    ((MaterialCardView) dialog.findViewById(R.id.share_btn)).setOnClickListener(new RatingClickListener(textView2, textView3, textView4, textView5, textView6, hotSpotActivity, 0));
                    // The wifiOrHotspot extra picks the texts. "receive_hotspot0" fills points 3
                    // and 4 and hides point 5, and "receive_hotspot1" fills points 3 to 5. A
                    // missing extra or any other value leaves the layout's own texts, because
                    // areEqual also accepts null.
                    if (Intrinsics.areEqual(hotSpotActivity.getIntent().getStringExtra("wifiOrHotspot"), "receive_hotspot0")) {
                        textView4.setText(hotSpotActivity.getResources().getText(R.string.point3_send));
                        textView5.setText(hotSpotActivity.getResources().getText(R.string.point4_receiver_hotspot));
                        textView6.setVisibility(View.GONE);
                    } else if (Intrinsics.areEqual(hotSpotActivity.getIntent().getStringExtra("wifiOrHotspot"), "receive_hotspot1")) {
                        textView4.setText(hotSpotActivity.getResources().getText(R.string.point3_send_clone));
                        textView5.setText(hotSpotActivity.getResources().getText(R.string.point32_send_clone));
                        textView6.setText(hotSpotActivity.getResources().getText(R.string.point4_receiver_hotspot_clone));
                    }
                    materialCardView.setOnClickListener(new DialogDismissClickListener(dialog, 0));
                    dialog.show();
                    return;
                } catch (RuntimeException e3) {
                    e3.printStackTrace();
                    return;
                }
            case 3:
                SelectionActivity selectionActivity = (SelectionActivity) this.target;
                Intrinsics.checkNotNullParameter(selectionActivity, "this$0");
                // Without a connection, only the message is shown, and permissionFlowStarted stays
                // unchanged so a later tap can try again.
                if (selectionActivity.isConnectionAvailable()) {
                    // The flag is set before any permission check, so once one tap has started the
                    // flow, later taps do nothing. This listener never clears it.
                    if (!selectionActivity.permissionFlowStarted) {
                        selectionActivity.permissionFlowStarted = true;
                        if (!selectionActivity.hasLocationPermission()) {
                            // When the platform says a rationale should be shown, a dialog
                            // explains the location need first. Its buttons use kind 1 of the
                            // settings and dialog listeners.
                            if (ActivityCompat.shouldShowRequestPermissionRationale(selectionActivity, "android.permission.ACCESS_FINE_LOCATION")) {
                                try {
                                    AlertDialog.Builder locationDialogBuilder = new AlertDialog.Builder(selectionActivity);
                                    locationDialogBuilder.setMessage(selectionActivity.getResources().getText(R.string.location_permission_grant)).setCancelable(false).setPositiveButton(selectionActivity.getResources().getText(R.string.permission_dialog_positive_btn), new SelectionSettingsClickListener(selectionActivity, 1)).setNegativeButton(R.string.cancel, new SelectionDialogClickListener2(selectionActivity, 1));
                                    locationDialogBuilder.show();
                                    return;
                                } catch (IllegalStateException e4) {
                                    e4.printStackTrace();
                                    return;
                                }
                            }
                            // Otherwise location is requested directly. The result arrives at the
                            // activity's permission callback tagged with locationRequestCode.
                            ActivityCompat.requestPermissions(selectionActivity, new String[]{"android.permission.ACCESS_FINE_LOCATION"}, selectionActivity.locationRequestCode);
                            return;
                        } else if (selectionActivity.hasAllPermissions()) {
                            selectionActivity.continueAfterPermissions();
                            return;
                        } else {
                            try {
                                AlertDialog.Builder permissionDialogBuilder = new AlertDialog.Builder(selectionActivity);
                                permissionDialogBuilder.setMessage(selectionActivity.getResources().getText(R.string.permission_dialog_msg)).setCancelable(false).setPositiveButton(selectionActivity.getResources().getText(R.string.permission_dialog_positive_btn), new SelectionSettingsClickListener(selectionActivity, 2)).setNegativeButton(R.string.cancel, new SelectionDialogClickListener2(selectionActivity, 2));
                                permissionDialogBuilder.show();
                                return;
                            } catch (IllegalStateException e5) {
                                e5.printStackTrace();
                                return;
                            }
                        }
                    } else {
                        return;
                    }
                } else {
                    selectionActivity.messageHelper.make(R.string.connection_not_available, new Object[0]).show();
                    return;
                }
            case 4:
                SendFileActivity sendFileActivity = (SendFileActivity) this.target;
                Intrinsics.checkNotNullParameter(sendFileActivity, "this$0");
                // Treats the click like the system back action on the send screen.
                sendFileActivity.onBackPressed();
                return;
            case 5:
                // Passes the target and the clicked view straight to that class's static method c.
                com.applovin.impl.mediation.debugger.ui.testmode.a_2.c((com.applovin.impl.mediation.debugger.ui.testmode.a_2) this.target, view);
                return;
            default:
                // Reached for every kind other than 0 to 5.
                ClearableInputController inputController = (ClearableInputController) this.target;
                EditText editText = inputController.editText;
                // With no EditText, nothing is cleared or refreshed. A null Editable skips the
                // clear, but refreshState still runs.
                if (editText != null) {
                    Editable text = editText.getText();
                    if (text != null) {
                        text.clear();
                    }
                    inputController.refreshState();
                }
                return;
        }
    }
}
