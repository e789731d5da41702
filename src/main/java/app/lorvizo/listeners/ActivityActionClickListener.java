/*
 * Routes each click to one of eight behaviours, chosen by the int action given at construction and
 * applied to the untyped target. The behaviours are: the select-all toggle of the clone selection
 * screen, the premium check flow, dismissing a plain Dialog, going back from the scanner, opening
 * Wi-Fi settings from the send screen, starting the non-clone selection flow, dismissing an
 * AlertDialog held in a Ref, or calling w() on the target. Both fields are final, so an instance
 * always does the same thing. The target is cast only inside onClick, so a wrong pairing goes
 * unnoticed until the first click.
 */
package app.lorvizo.listeners;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.app.smartswitchmobile.transfermydata.R;
import com.app.lorvizo.activities.CloneSelectionActivity;
import com.app.lorvizo.activities.Controller;
import com.app.lorvizo.activities.PremiumNew;
import com.app.lorvizo.activities.ReceiveFileActivity;
import com.app.lorvizo.activities.ScannerActivity;
import com.app.lorvizo.activities.SelectionActivity;
import com.app.lorvizo.activities.SendFileActivity;
import com.app.lorvizo.activities.SmartSwitchActivity;
import com.app.lorvizo.activities.StartActivity;
import databinding.ActivityBinding;
import kotlin.jvm.internal.Intrinsics;

/**
 * Click listener shared by several screens; the action selects the behaviour
 * and the target is the object it works on.
 */
public final class ActivityActionClickListener implements View.OnClickListener {
    /**
     * Values 0 to 6 each have their own case; any other int, negative ones included, falls to the
     * default case.
     */
    public final int action;
    /**
     * Declared as Object so one class can serve every case; the final field holds a strong
     * reference, so the activity or dialog stays reachable for as long as this listener does.
     */
    public final Object target;

    /**
     * target must match action: CloneSelectionActivity for 0, PremiumNew for 1, Dialog for 2,
     * ScannerActivity for 3, SendFileActivity for 4, SmartSwitchActivity for 5, a Ref for 6, and
     * l8.k_2 for any other value. A mismatch throws ClassCastException on click.
     */
    public ActivityActionClickListener(Object target, int action) {
        this.action = action;
        this.target = target;
    }

    /**
     * The clicked view is ignored; what happens depends only on action and target.
     */
    @Override
    public void onClick(View view) {
        switch (action) {
            case 0:
                // Toggles the select-all state and updates the check icons
                CloneSelectionActivity activity0 = (CloneSelectionActivity) target;
                // Casting a null target succeeds, so this check is where a null target first
                // fails, throwing before any state is changed.
                Intrinsics.checkNotNullParameter(activity0, "this$0");
                // allSelected acts as the select-all flag. A click either clears it and unchecks its
                // icon, or sets it and checks all five icons.
                if (activity0.allSelected) {
                    // From here on, the icons follow only the four per-category flags.
                    activity0.allSelected = false;
                    // Clearing select-all takes out the categories that are not chosen on their own.
                    kotlinx.coroutines.CoroutineScope main = kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(kotlinx.coroutines.Dispatchers.getMain());
                    // All four tests share one main-dispatcher scope, made fresh for this click
                    // and not stored anywhere. Example: with images and videos chosen on their
                    // own, only ThirdListLoader and FourthListLoader are launched.
                    if (!activity0.imagesSelected) tasks.ScopeLauncher.launch(main, new CloneSelectionActivity.FirstListLoader(activity0, null));
                    if (!activity0.videosSelected) tasks.ScopeLauncher.launch(main, new CloneSelectionActivity.SecondListLoader(activity0, null));
                    if (!activity0.documentsSelected) tasks.ScopeLauncher.launch(main, new CloneSelectionActivity.ThirdListLoader(activity0, null));
                    if (!activity0.musicSelected) tasks.ScopeLauncher.launch(main, new CloneSelectionActivity.FourthListLoader(activity0, null));
                    // The binding is read again before every icon update rather than once, and
                    // each read gets its own null check.
                    ActivityBinding binding0 = activity0.binding;
                    // Every binding null check ends in throw null, which raises
                    // NullPointerException if throwUninitializedPropertyAccessException returns.
                    if (binding0 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // The select-all icon is unchecked whatever the four per-category flags hold.
                    binding0.selectAll.setImageResource(R.drawable.ic_un_selected_circle);

                    // Non-short-circuit & evaluates every flag, which gives the same result here
                    // since reading a field has no side effect. Only five patterns repaint the
                    // four icons: none chosen, images, images and videos, images videos and
                    // documents, and all four; any other mix, such as videos alone, leaves the
                    // four icons as they were. Example: images and videos true, documents and
                    // music false match the third test, which checks the image and video icons and
                    // unchecks the other two.
                    if (!activity0.imagesSelected & !activity0.videosSelected & !activity0.documentsSelected & !activity0.musicSelected) {
                        ActivityBinding binding00 = activity0.binding;
                        if (binding00 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        // None chosen on its own, so all four icons go to the unselected circle.
                        binding00.imgChecked.setImageResource(R.drawable.ic_un_selected_circle);
                        ActivityBinding binding01 = activity0.binding;
                        if (binding01 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        binding01.videoChecked.setImageResource(R.drawable.ic_un_selected_circle);
                        ActivityBinding binding02 = activity0.binding;
                        if (binding02 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        binding02.docChecked.setImageResource(R.drawable.ic_un_selected_circle);
                        ActivityBinding binding03 = activity0.binding;
                        if (binding03 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        binding03.musicChecked.setImageResource(R.drawable.ic_un_selected_circle);
                    } else if (!activity0.videosSelected & activity0.imagesSelected & !activity0.documentsSelected & !activity0.musicSelected) {

                        // Images alone: only the image icon is checked.
                        ActivityBinding binding00 = activity0.binding;
                        if (binding00 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        binding00.imgChecked.setImageResource(R.drawable.ic_selected_circle);
                        ActivityBinding binding01 = activity0.binding;
                        if (binding01 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        binding01.videoChecked.setImageResource(R.drawable.ic_un_selected_circle);
                        ActivityBinding binding02 = activity0.binding;
                        if (binding02 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        binding02.docChecked.setImageResource(R.drawable.ic_un_selected_circle);
                        ActivityBinding binding03 = activity0.binding;
                        if (binding03 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        binding03.musicChecked.setImageResource(R.drawable.ic_un_selected_circle);
                    } else if (activity0.imagesSelected & activity0.videosSelected & !activity0.documentsSelected & !activity0.musicSelected) {
                        ActivityBinding binding00 = activity0.binding;
                        if (binding00 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        binding00.imgChecked.setImageResource(R.drawable.ic_selected_circle);
                        ActivityBinding binding01 = activity0.binding;
                        if (binding01 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        binding01.videoChecked.setImageResource(R.drawable.ic_selected_circle);
                        ActivityBinding binding02 = activity0.binding;
                        if (binding02 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        binding02.docChecked.setImageResource(R.drawable.ic_un_selected_circle);
                        ActivityBinding binding03 = activity0.binding;
                        if (binding03 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        binding03.musicChecked.setImageResource(R.drawable.ic_un_selected_circle);
                    } else if (activity0.imagesSelected & activity0.videosSelected & activity0.documentsSelected & !activity0.musicSelected) {
                        // Images, videos and documents checked; music unchecked.
                        ActivityBinding binding00 = activity0.binding;
                        if (binding00 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        binding00.imgChecked.setImageResource(R.drawable.ic_selected_circle);
                        ActivityBinding binding01 = activity0.binding;
                        if (binding01 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        binding01.videoChecked.setImageResource(R.drawable.ic_selected_circle);
                        ActivityBinding binding02 = activity0.binding;
                        if (binding02 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        binding02.docChecked.setImageResource(R.drawable.ic_selected_circle);
                        ActivityBinding binding03 = activity0.binding;
                        if (binding03 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        binding03.musicChecked.setImageResource(R.drawable.ic_un_selected_circle);
                    } else if (activity0.imagesSelected & activity0.videosSelected & activity0.documentsSelected & activity0.musicSelected) {
                        // Every category was chosen on its own, so all four icons stay checked
                        // after select-all is cleared, and no loader was launched above.
                        ActivityBinding binding00 = activity0.binding;
                        if (binding00 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        binding00.imgChecked.setImageResource(R.drawable.ic_selected_circle);
                        ActivityBinding binding01 = activity0.binding;
                        if (binding01 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        binding01.videoChecked.setImageResource(R.drawable.ic_selected_circle);
                        ActivityBinding binding02 = activity0.binding;
                        if (binding02 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        binding02.docChecked.setImageResource(R.drawable.ic_selected_circle);
                        ActivityBinding binding03 = activity0.binding;
                        if (binding03 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        binding03.musicChecked.setImageResource(R.drawable.ic_selected_circle);
                    }
                } else {
                    // Checks all five icons but sets only allSelected; the other four flags keep
                    // their values, so clearing select-all goes back to the categories chosen alone.
                    activity0.allSelected = true;
                    // Select-all adds every category's files to the selection.
                    new CloneSelectionActivity.FirstListCounter(activity0).invoke();
                    // The per-category flags are not consulted here, so a category already chosen
                    // on its own still has its counter invoked.
                    new CloneSelectionActivity.SecondListCounter(activity0).invoke();
                    new CloneSelectionActivity.ThirdListCounter(activity0).invoke();
                    new CloneSelectionActivity.FourthListCounter(activity0).invoke();
                    ActivityBinding binding00 = activity0.binding;
                    if (binding00 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // Select-all and all four category icons are checked unconditionally in this
                    // branch.
                    binding00.selectAll.setImageResource(R.drawable.ic_selected_circle);
                    ActivityBinding binding01 = activity0.binding;
                    if (binding01 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    binding01.imgChecked.setImageResource(R.drawable.ic_selected_circle);
                    ActivityBinding binding02 = activity0.binding;
                    if (binding02 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    binding02.videoChecked.setImageResource(R.drawable.ic_selected_circle);
                    ActivityBinding binding03 = activity0.binding;
                    if (binding03 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    binding03.docChecked.setImageResource(R.drawable.ic_selected_circle);
                    ActivityBinding binding04 = activity0.binding;
                    if (binding04 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    binding04.musicChecked.setImageResource(R.drawable.ic_selected_circle);
                }
                break;
            case 1:
                PremiumNew premium = (PremiumNew) target;
                Intrinsics.checkNotNullParameter(premium, "this$0");
                // All premium logic lives in handleCheckFlow; this case only forwards the click.
                premium.handleCheckFlow();
                break;
            case 2:
                Dialog dialog0 = (Dialog) target;
                Intrinsics.checkNotNullParameter(dialog0, "$dialog");
                // ReceiveFileHelpClickListener passes its help dialog with action 2 for the done
                // button; dismiss closes it even though that dialog is not cancelable.
                dialog0.dismiss();
                break;
            case 3:
                ScannerActivity activity3 = (ScannerActivity) target;
                Intrinsics.checkNotNullParameter(activity3, "this$0");
                // Delegates to the activity's back handling, so the button behaves like the system
                // back key.
                activity3.onBackPressed();
                break;
            case 4:
                SendFileActivity activity4 = (SendFileActivity) target;
                Intrinsics.checkNotNullParameter(activity4, "this$0");

                // The static wifiP2pManager decides the branch. When it is set, the user is sent
                // to the system Wi-Fi settings screen. When it is null, a message is shown and
                // nothing is opened.
                if (SendFileActivity.wifiP2pManager != null) {
                    SendFileActivity.channelHolder.getChannel();
                    // The action string is the platform Wi-Fi settings action; startActivity
                    // throws ActivityNotFoundException if no installed app handles it, and nothing
                    // here catches it.
                    Intent intent = new Intent("android.settings.WIFI_SETTINGS");
                    activity4.startActivity(intent);
                } else {
                    activity4.showMessage("The current device does not support Wifi Direct");
                }
                break;
            case 5:
                SmartSwitchActivity activity5 = (SmartSwitchActivity) target;
                Intrinsics.checkNotNullParameter(activity5, "this$0");
                // Cleared before launching so SelectionActivity sees the plain selection flow;
                // CloneSelectionClickListener sets the same flag to true before opening the same
                // screen with the same extra and flag.
                Controller.isCloneFlow = false;
                Intent i5 = new Intent(activity5, SelectionActivity.class);
                // The value is the string "1", so the receiver must read it with getStringExtra;
                // getIntExtra would return its default.
                i5.putExtra("checkFlow", "1");
                // With single top, an existing SelectionActivity at the top of the task receives
                // the intent through onNewIntent instead of a new instance being created.
                i5.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                // Navigation goes through launchWithAd instead of startActivity, which leaves any
                // ad handling to the activity.
                activity5.launchWithAd(i5);
                break;
            case 6:
                kotlin.jvm.internal.Ref.ObjectRef builderRef = (kotlin.jvm.internal.Ref.ObjectRef) target;
                // builderRef.element must hold an AlertDialog when clicked, or the cast
                // throws ClassCastException.
                Intrinsics.checkNotNullParameter(builderRef, "$builder");
                ((androidx.appcompat.app.AlertDialog) builderRef.element).dismiss();
                break;
            default:
                ((l8.k_2) target).w();
                break;
        }
    }
}
