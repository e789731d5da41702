/*
 * Serves click handling for many screens through one listener class. The constructor stores a
 * target object and an integer kind, and onClick switches on the kind, casts the target to the
 * class that kind expects and runs that screen's action. The actions include toggling selection
 * state and starting background tasks, going back, recording a language choice, requesting storage
 * or camera permissions, opening settings or dialogs, starting other activities, and selecting or
 * clearing all history items. State lives on the targets, partly in static fields such as
 * Controller.isCloneMode and HistoryActivity.pendingCount. A kind paired with the wrong target
 * type fails with a ClassCastException only when the view is clicked.
 */
package app.lorvizo.listeners;

import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.TextView;
import android.widget.Toast;


import com.app.smartswitchmobile.transfermydata.R;
import com.app.lorvizo.activities.CloneSelectionActivity;
import com.app.lorvizo.activities.Controller;
import com.app.lorvizo.activities.HistoryActivity;
import com.app.lorvizo.activities.HotSpotActivity;
import com.app.lorvizo.activities.InstructionsScreenActivity;
import com.app.lorvizo.activities.LanguageActivity;
import com.app.lorvizo.activities.PermissionActivity;
import com.app.lorvizo.activities.PremiumNew;
import com.app.lorvizo.activities.ReceivingDataActivity;
import com.app.lorvizo.activities.ScannerActivity;
import com.app.lorvizo.activities.SelectionActivity;
import com.app.lorvizo.activities.SendFileActivity;
import com.app.lorvizo.activities.SmartSwitchActivity;
import com.app.lorvizo.activities.StartActivity;
import com.google.android.material.card.MaterialCardView;

import databinding.ActivityBinding;
import databinding.HistoryFragmentBinding;
import app.history.HistoryFragment;
import files.FileInfo;
import app.camera.UiHelper;

import java.util.ArrayList;
import java.util.Arrays;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import kotlin.jvm.internal.Intrinsics;

/**
 * One instance serves one fixed kind. Kinds 0 to 14 name specific screens, and every other value
 * reaches the default branch.
 */
public final class ActionClickListener implements View.OnClickListener {
    // Selects which screen's click handler runs for the target object.
    private final int kind;
    private final Object target;

    /**
     * Nothing is checked here, so a null target or a mismatched kind surfaces only on the first
     * click.
     */
    public ActionClickListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        // Every case ends in a return, so no case falls through into the next. In most cases the
        // Intrinsics check after the cast turns a null target into an exception before any state
        // is touched.
        switch (kind) {
            case 0: {
                // Kind 0 is the clone selection screen's select-all control for images.
                CloneSelectionActivity clone = (CloneSelectionActivity) target;
                Intrinsics.checkNotNullParameter(clone, "this$0");
                // imagesSelected works as a toggle here. When false, this click sets it, shows the
                // selected icon and starts FirstListCounter. When true, it clears it, shows the
                // unselected icon and starts FirstListLoader.
                if (!clone.imagesSelected) {
                    clone.imagesSelected = true;
                    // The binding is read fresh on each click. If it has not been assigned yet,
                    // the click throws instead of being ignored.
                    ActivityBinding binding = clone.binding;
                    if (binding != null) {
                        binding.imgChecked.setImageResource(R.drawable.ic_selected_circle);
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // A new main-dispatcher scope is created on each click and is not stored, so
                    // nothing in this listener can cancel the task afterwards. The flag and icon
                    // are already updated before the task starts.
                    tasks.ScopeLauncher.launch(kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(kotlinx.coroutines.Dispatchers.getMain()), new CloneSelectionActivity.FirstListCounter(clone, null));
                } else {
                    clone.imagesSelected = false;
                    ActivityBinding binding = clone.binding;
                    if (binding != null) {
                        binding.imgChecked.setImageResource(R.drawable.ic_un_selected_circle);
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // This uses the same launch pattern as the selecting branch, with the loader
                    // task in place of the counter.
                    tasks.ScopeLauncher.launch(kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(kotlinx.coroutines.Dispatchers.getMain()), new CloneSelectionActivity.FirstListLoader(clone, null));
                }
                return;
            }
            case 1: {
                HistoryActivity history = (HistoryActivity) target;
                Intrinsics.checkNotNullParameter(history, "this$0");
                // Kinds 1 to 3 make an on-screen back control behave like the system back key by
                // calling each activity's own onBackPressed.
                history.onBackPressed();
                return;
            }
            case 2: {
                HotSpotActivity hotSpot = (HotSpotActivity) target;
                Intrinsics.checkNotNullParameter(hotSpot, "this$0");
                hotSpot.onBackPressed();
                return;
            }
            case 3: {
                InstructionsScreenActivity instructions = (InstructionsScreenActivity) target;
                Intrinsics.checkNotNullParameter(instructions, "this$0");
                instructions.onBackPressed();
                return;
            }
            case 4: {
                // Case 4 selects Spanish. hideLanguageChecks runs first so that only the Spanish
                // check is left visible.
                LanguageActivity language = (LanguageActivity) target;
                Intrinsics.checkNotNullParameter(language, "this$0");
                language.hideLanguageChecks();
                // The code is set after hideLanguageChecks and before the row is coloured. This
                // case only records the code, and nothing in this listener applies it.
                language.currentLanguage = "es";
                // The helper colours the Spanish row and returns an object whose spanishCheck view
                // is then made visible. getBinding must not return null at this point.
                UiHelper.applyTextColor(language, R.color.purple_700, language.getBinding().spanishLayout).spanishCheck.setVisibility(View.VISIBLE);
                return;
            }
            case 5: {
                // Kind 5 is the permission screen's action. It asks for storage access, or, once
                // access is held, moves on through showSplashInterstitial.
                PermissionActivity permission = (PermissionActivity) target;
                Intrinsics.checkNotNullParameter(permission, "this$0");
                if (!permission.hasStoragePermission()) {
                    // Android returns true here after the user has denied the permission without
                    // choosing not to be asked again. In that case an explanation dialog is shown
                    // instead of a new request.
                    if (ActivityCompat.shouldShowRequestPermissionRationale(permission, "android.permission.WRITE_EXTERNAL_STORAGE")) {
                        try {
                            androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(permission);
                            CharSequence message = permission.getResources().getText(R.string.storage_permission_summary);
                            builder.setMessage(message);
                            // The dialog is not cancelable, so it closes only through one of its
                            // two buttons.
                            builder.setCancelable(false);
                            builder.setPositiveButton(permission.getResources().getText(R.string.permission_dialog_positive_btn),
                                    new PermissionSettingsClickListener(permission, 0));
                            builder.setNegativeButton(R.string.cancel, new PermissionDialogClickListener(permission, 0));
                            builder.show();
                        } catch (IllegalStateException e) {
                            // If building or showing the dialog throws IllegalStateException,
                            // isNavigating is cleared so the guard below does not block a later
                            // tap.
                            e.printStackTrace();
                            permission.isNavigating = false;
                        }
                    } else {
                        int sdkInt = Build.VERSION.SDK_INT;
                        // On Android 11 (API 30) and up, storage access is sought through the
                        // all-files access settings page rather than through a runtime request.
                        if (sdkInt >= Build.VERSION_CODES.R) {
                            if (sdkInt >= Build.VERSION_CODES.R) {
                                try {
                                    Intent intent = new Intent("android.settings.MANAGE_APP_ALL_FILES_ACCESS_PERMISSION");
                                    intent.addCategory("android.intent.category.DEFAULT");
                                    // For a package name p this yields package:p, so the settings
                                    // page opens for this app alone. The one-element Object array
                                    // only feeds String.format's varargs.
                                    String packageUri = String.format("package:%s",
                                            Arrays.copyOf(new Object[]{permission.getApplicationContext().getPackageName()}, 1));
                                    Intrinsics.checkNotNullExpressionValue(packageUri, "format(format, *args)");
                                    intent.setData(Uri.parse(packageUri));
                                    // Request code 666 lets the activity's result handling tell
                                    // this return apart from other launches.
                                    permission.startActivityForResult(intent, 666);
                                } catch (Exception e) {
                                    // If no activity handles the per-app action,
                                    // startActivityForResult throws ActivityNotFoundException.
                                    // This path then opens the general all-files access screen,
                                    // without a package URI, through permissionLauncher.
                                    Intent intent = new Intent();
                                    intent.setAction("android.settings.MANAGE_ALL_FILES_ACCESS_PERMISSION");
                                    permission.permissionLauncher.launch(intent);
                                }
                            } else {
                                ActivityCompat.requestPermissions(permission, new String[]{"android.permission.WRITE_EXTERNAL_STORAGE"}, 665);
                            }
                        } else {
                            // Below Android 11, six permissions are requested in one prompt under
                            // code 665, the same code the storage-only request uses.
                            ActivityCompat.requestPermissions(permission,
                                    new String[]{"android.permission.CHANGE_NETWORK_STATE",
                                            "android.permission.ACCESS_NETWORK_STATE",
                                            "android.permission.WRITE_EXTERNAL_STORAGE",
                                            "android.permission.READ_EXTERNAL_STORAGE",
                                            "android.permission.ACCESS_WIFI_STATE", "android.permission.CHANGE_WIFI_STATE"},
                                    665);
                        }
                    }
                } else if (!permission.isNavigating) {
                    // The flag is set before the interstitial is shown, so a second tap while it
                    // is pending cannot start navigation twice.
                    permission.isNavigating = true;
                    permission.showSplashInterstitial();
                }
                return;
            }
            case 6: {
                PremiumNew premium = (PremiumNew) target;
                Intrinsics.checkNotNullParameter(premium, "this$0");
                // Kind 6 hands the whole click to the premium screen's handleCheckFlow.
                premium.handleCheckFlow();
                return;
            }
            case 7: {
                // Case 7 casts the target's element to the dialog and only dismisses it.
                kotlin.jvm.internal.Ref.ObjectRef builderRef = (kotlin.jvm.internal.Ref.ObjectRef) target;
                // The element is read at click time. It may therefore be assigned after this
                // listener is created, as long as it holds the dialog before the first click.
                Intrinsics.checkNotNullParameter(builderRef, "$builder");
                ((androidx.appcompat.app.AlertDialog) builderRef.element).dismiss();
                return;
            }
            case 8: {
                ScannerActivity scanner = (ScannerActivity) target;
                Intrinsics.checkNotNullParameter(scanner, "this$0");
                try {
                    // Kind 8 builds and shows the scanner's instructions dialog. The whole block
                    // sits in a try, so any RuntimeException along the way is printed and the
                    // click leaves nothing on screen.
                    Dialog dialog = new Dialog(scanner);
                    // FEATURE_NO_TITLE must be requested before setContentView, or
                    // the platform throws.
                    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                    dialog.setContentView(R.layout.activity_instructions_screen_dialog);
                    // The dialog is not cancelable, so back presses and outside taps leave it
                    // open. Only the done button wired below dismisses it.
                    dialog.setCancelable(false);
                    if (dialog.getWindow() != null) {
                        Window window = dialog.getWindow();
                        Intrinsics.checkNotNull(window);
                        // A fully transparent window background, so only the
                        // layout's own drawing shows.
                        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                    }
                    // These casts assume the dialog layout has views with these ids and types. A
                    // missing id gives null, a later call on it throws, and the catch takes over.
                    MaterialCardView materialCardView = (MaterialCardView) dialog.findViewById(R.id.done_btn);
                    TextView textView = (TextView) dialog.findViewById(R.id.point1);
                    TextView textView2 = (TextView) dialog.findViewById(R.id.point2);
                    TextView textView3 = (TextView) dialog.findViewById(R.id.point3);
                    TextView textView4 = (TextView) dialog.findViewById(R.id.point4);
                    TextView textView5 = (TextView) dialog.findViewById(R.id.point5);
                    ((MaterialCardView) dialog.findViewById(R.id.share_btn)).setOnClickListener(new ShareAppClickListener2(textView, textView2, textView3, textView4, textView5, scanner, 0));
                    // The wifiOrHotspot extra picks the text variant. send_hotspot0 replaces
                    // points 4 and 5, send_hotspot1 replaces points 3, 4 and 5, and a missing or
                    // other value keeps the layout's own texts. areEqual treats a missing (null)
                    // extra as unequal to both strings.
                    if (Intrinsics.areEqual(scanner.getIntent().getStringExtra("wifiOrHotspot"), "send_hotspot0")) {
                        textView4.setText(scanner.getResources().getText(R.string.point4_receiver_hotspot));
                        textView5.setText(scanner.getResources().getText(R.string.point5_receiver_hotspot));
                    } else if (Intrinsics.areEqual(scanner.getIntent().getStringExtra("wifiOrHotspot"), "send_hotspot1")) {
                        textView3.setText(scanner.getResources().getText(R.string.point3_receiver_clone));
                        textView4.setText(scanner.getResources().getText(R.string.point4_receiver_hotspot));
                        textView5.setText(scanner.getResources().getText(R.string.point5_receiver_hotspot));
                    }
                    SpannableString spannableString = new SpannableString(scanner.getResources().getText(R.string.point1_receiver));
                    // The clickable span covers characters 12 up to but not including 38, which is
                    // 26 characters of the point1_receiver text. The text must be at least 38
                    // characters long, or setSpan throws IndexOutOfBoundsException and the catch
                    // below skips the dialog.
                    spannableString.setSpan(new ShareLinkSpan(scanner, textView, textView2, textView3, textView4, textView5), 12, 38, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    textView.setText(spannableString);
                    // Without LinkMovementMethod the span would not receive taps. The transparent
                    // highlight keeps the tapped range from being tinted.
                    textView.setMovementMethod(LinkMovementMethod.getInstance());
                    textView.setHighlightColor(Color.TRANSPARENT);
                    // The done button gets a DialogDismissListener holding this dialog with kind
                    // 0.
                    materialCardView.setOnClickListener(new DialogDismissListener(dialog, 0));
                    dialog.show();
                    return;
                } catch (RuntimeException e) {
                    e.printStackTrace();
                    return;
                }
            }
            case 9: {
                SelectionActivity selection = (SelectionActivity) target;
                Intrinsics.checkNotNullParameter(selection, "this$0");
                // Both flags are set before the permission check, so every tap changes them
                // whatever the outcome.
                selection.checkingPermission = false;
                SelectionActivity.scanRequested = true;
                // The value is 1 if the camera permission is already granted, otherwise 0.
                int granted = ContextCompat.checkSelfPermission(selection, "android.permission.CAMERA") == PackageManager.PERMISSION_GRANTED ? 1 : 0;
                if (granted == 0) {
                    if (ActivityCompat.shouldShowRequestPermissionRationale(selection, "android.permission.CAMERA")) {
                        try {
                            androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(selection);
                            CharSequence message = selection.getResources().getText(R.string.camera_permission1);
                            builder.setMessage(message);
                            builder.setCancelable(false);
                            builder.setPositiveButton(selection.getResources().getText(R.string.permission_dialog_positive_btn),
                                    new SelectionSettingsClickListener(selection, 3));
                            // Both button listeners receive the selection screen with kind 3.
                            builder.setNegativeButton(R.string.cancel, new SelectionDialogClickListener2(selection, 3));
                            builder.show();
                            return;
                        } catch (IllegalStateException e) {
                            e.printStackTrace();
                            return;
                        }
                    }
                    // When no rationale is needed, the system prompt is shown directly under the
                    // activity's cameraRequestCode. The scanner is not started on this path.
                    ActivityCompat.requestPermissions(selection, new String[]{"android.permission.CAMERA"}, selection.cameraRequestCode);
                    return;
                }
                // With the camera permission held, the scanner starts under request code 101 and
                // the selection dialog is then closed. getSelectionDialog must return a dialog
                // here, or the call throws.
                selection.launchForResult(new Intent(selection, ScannerActivity.class), 101);
                selection.getSelectionDialog().dismiss();
                return;
            }
            case 10: {
                // Kind 10 has no null check of its own and passes the target straight to a static
                // method of SendFileActivity.
                SendFileActivity.startPeerDiscovery((SendFileActivity) target);
                return;
            }
            case 11: {
                SmartSwitchActivity smartSwitch = (SmartSwitchActivity) target;
                Intrinsics.checkNotNullParameter(smartSwitch, "this$0");
                // This static flag is set before the launch. Case 12 sets it back to false on the
                // normal transfer path.
                Controller.isCloneMode = true;
                Intent intent = new Intent(smartSwitch, CloneSelectionActivity.class);
                // Single top, so a CloneSelectionActivity
                // already on top is reused.
                intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                // launchWithAd receives the finished intent, so whether and when the activity
                // starts is decided there, not here.
                smartSwitch.launchWithAd(intent);
                return;
            }
            case 12: {
                StartActivity start = (StartActivity) target;
                Intrinsics.checkNotNullParameter(start, "this$0");
                // isClicked blocks repeat clicks. It is set before navigating or requesting
                // permissions and is not reset in this listener.
                if (!start.isClicked) {
                    // With storage permission held, the user goes on to SelectionActivity unless a
                    // transfer is still running.
                    if (start.checkStoragePermission()) {
                        Controller.isCloneMode = false;
                        // While isTransferring is true, only a short toast appears and isClicked
                        // stays false, so the user can try again.
                        if (StartActivity.isTransferring) {
                            Toast.makeText(start, "Please wait, data is being Transferred", Toast.LENGTH_SHORT).show();
                        } else {
                            start.isClicked = true;
                            Intent intent = new Intent(start, SelectionActivity.class);
                            intent.putExtra("checkFlow", "startActivity");
                            intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                            // This uses the same single-top flag as case 11. The second argument,
                            // 1, is passed to launchWithAd as it is.
                            start.launchWithAd(intent, 1);
                        }
                    } else {
                        start.isClicked = true;
                        // On Android 11 and up, the activity's own storage request runs first. The
                        // six-permission runtime request below then follows on every version.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                            start.requestStoragePermission();
                        }
                        // The result of this prompt comes back under start.requestCode.
                        ActivityCompat.requestPermissions(start, new String[]{"android.permission.CHANGE_NETWORK_STATE", "android.permission.ACCESS_NETWORK_STATE", "android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE", "android.permission.ACCESS_WIFI_STATE", "android.permission.CHANGE_WIFI_STATE"}, start.requestCode);
                    }
                }
                return;
            }
            case 13: {
                // Kind 13 is the history list's select-all control, toggled by arrayFilled.
                // hasData records that a select-all is in effect.
                HistoryFragment fragment = (HistoryFragment) target;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // arrayFilled false means select all. arrayFilled true means clear all, but only
                // while hasData is also true; otherwise the click does nothing.
                if (!fragment.arrayFilled) {
                    HistoryFragmentBinding binding = fragment.binding;
                    Intrinsics.checkNotNull(binding);
                    binding.checkAll.setImageResource(R.drawable.ic_checked_white);
                    fragment.hasData = true;
                    fragment.arrayFilled = true;
                    ArrayList<FileInfo> dataList = fragment.dataList;
                    if (dataList == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("dataArr");
                        throw null;
                    }
                    // pendingCount takes the full list size before the loop, so a list of 5 items
                    // gives 5. An empty list still sets both flags, sets the count to 0 and
                    // refreshes the adapters.
                    HistoryActivity.pendingCount = dataList.size();
                    HistoryActivity.adReady = true;
                    int index = 0;
                    // The loop re-reads dataList on each pass and throws if it is null. Items are
                    // marked in place, and the adapters are notified once after the last item.
                    while (true) {
                        ArrayList<FileInfo> items = fragment.dataList;
                        if (items == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("dataArr");
                            throw null;
                        }
                        if (index >= items.size()) {
                            fragment.notifyAdapters();
                            return;
                        }
                        ArrayList<FileInfo> current = fragment.dataList;
                        if (current == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("dataArr");
                            throw null;
                        }
                        current.get(index).selected = true;
                        // This logs at error level once per item, so a long list writes one log
                        // line per entry.
                        Log.e("checkDelete", "while " + index);
                        index++;
                    }
                } else {
                    if (!fragment.hasData) {
                        return;
                    }
                    HistoryFragmentBinding binding = fragment.binding;
                    Intrinsics.checkNotNull(binding);
                    binding.checkAll.setImageResource(R.drawable.ic_circle_white);
                    HistoryFragmentBinding binding2 = fragment.binding;
                    Intrinsics.checkNotNull(binding2);
                    // The delete bar hides once nothing is selected.
                    binding2.deleteFrame.setVisibility(View.GONE);
                    fragment.arrayFilled = false;
                    fragment.hasData = false;
                    int index = 0;
                    while (true) {
                        ArrayList<FileInfo> items = fragment.dataList;
                        if (items == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("dataArr");
                            throw null;
                        }
                        if (index >= items.size()) {
                            // The counters are reset only after every item is cleared, and the
                            // adapters then refresh once.
                            HistoryActivity.pendingCount = 0;
                            HistoryActivity.adReady = false;
                            fragment.notifyAdapters();
                            Log.e("checkDelete", "iffff " + index);
                            return;
                        }
                        ArrayList<FileInfo> current = fragment.dataList;
                        if (current == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("dataArr");
                            throw null;
                        }
                        current.get(index).selected = false;
                        index++;
                    }
                }
            }
            case 14: {
                // Kind 14 passes the target and the clicked view to a static method of the
                // target's own class.
                com.applovin.impl.a.a.a_2.f((com.applovin.impl.a.a.a_2) target, view);
                return;
            }
            default: {
                // Any kind not listed above, including negative values, is routed here with the
                // target and the view.
                com.applovin.impl.mediation.debugger.ui.a.e_2.b((com.applovin.impl.mediation.debugger.ui.a.e_2) target, view);
                return;
            }
        }
    }
}
