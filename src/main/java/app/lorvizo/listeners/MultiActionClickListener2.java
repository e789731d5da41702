/*
 * Click handler with two unrelated jobs, selected by kind, that casts its three Object fields
 * differently for each. Kind 0 is the submit button of the rating dialog: it reads the star value
 * that the rating listeners store in a shared IntRef. Low ratings open a prefilled feedback email
 * and high ratings open the store page; in both cases it records the rating as done in preferences
 * and dismisses the dialog. Any other kind toggles a file's selection in the shared Controller
 * registry from an APK list row, updating its checkbox icon and the selected count.
 */
package app.lorvizo.listeners;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import app.adapter.ApkAdapter;
import app.camera.MessageFormatter;

import com.app.smartswitchmobile.transfermydata.R;
import com.app.lorvizo.activities.Controller;
import com.app.lorvizo.activities.FileChoosingActivity;
import com.app.lorvizo.activities.StartActivity;

import files.FileIconLoader;
import files.FileInfo;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import preferences.PreferenceHolder;

public final class MultiActionClickListener2 implements View.OnClickListener {

    /**
     * These fields are untyped because their meaning changes with kind. For kind 0 they are
     * StartActivity, IntRef and Dialog; otherwise they are the view holder, the adapter and a
     * FileInfo. A mismatched kind fails at the cast.
     */
    public final Object owner;
    public final int kind;
    public final Object extra;
    public final Object dialog;

    public MultiActionClickListener2(Object owner, Object extra, Object dialog, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.extra = extra;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        switch (kind) {
            case 0: {
                StartActivity starter = (StartActivity) owner;
                Ref.IntRef userRated = (Ref.IntRef) extra;
                Dialog ratingDialog = (Dialog) dialog;
                Intrinsics.checkNotNullParameter(starter, "this$0");
                Intrinsics.checkNotNullParameter(userRated, "$userRated");
                Intrinsics.checkNotNullParameter(ratingDialog, "$dialog");
                // feedbackSent is reset on each submit click, so the mail branch below is entered
                // for each low-rated click.
                starter.feedbackSent = false;
                int rating = userRated.element;

                // Zero means no star was tapped yet, since each star listener writes a value from
                // 1 to 5. In this case the dialog stays open and shows a hint.
                if (rating == 0) {
                    Toast.makeText(starter, starter.getResources().getText(R.string.please_select_rating_first), Toast.LENGTH_SHORT).show();
                    return;
                }

                // Ratings 1 to 3 lead to email feedback and ratings 4 and 5 lead to the store
                // page. Any other value reaches the final return without touching preferences or
                // the dialog.
                if (rating == 1 || rating == 2 || rating == 3) {
                    PreferenceHolder pref = starter.switchPreference;
                    if (pref == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("switchPreference");
                        throw null;
                    }
                    // isRatedDone is written and applied before any launch is tried, so the flag
                    // is saved even if no app can handle the intent.
                    pref.editor.putBoolean("isRatedDone", true);
                    pref.editor.apply();

                    if (!starter.feedbackSent) {
                        starter.feedbackSent = true;

                        StringBuilder sb = new StringBuilder();
                        // The body holds the app label, then the OS release, app version,
                        // manufacturer and model, each followed by the platform line separator.
                        sb.append(MessageFormatter.create("Smart Switch").append(System.lineSeparator()))
                                .append("Android Version:").append(Build.VERSION.RELEASE).append(System.lineSeparator())
                                .append("App Version:").append("4.4.2").append(System.lineSeparator())
                                .append("Device Brand:").append(Build.MANUFACTURER).append(System.lineSeparator())
                                .append("Device Model:").append(Build.MODEL).append(System.lineSeparator());
                        String extraBody = sb.toString();

                        StringBuilder mailto = new StringBuilder();
                        // Each part is passed through Uri.encode, so spaces, newlines and
                        // ampersands in the body cannot break the mailto query string. The subject
                        // and body are also put into the intent extras.
                        mailto.append("mailto:")
                                .append(Uri.encode("contact@mailhost.example"))
                                .append("?subject=").append(Uri.encode("Feedback"))
                                .append("&body=").append(Uri.encode(extraBody));

                        Intent mailIntent = new Intent("android.intent.action.VIEW", Uri.parse(mailto.toString()));
                        mailIntent.putExtra("android.intent.extra.SUBJECT", "Feedback");
                        mailIntent.putExtra("android.intent.extra.TEXT", extraBody);
                        // As on the store path, a device without a mail app gets a toast, and the
                        // dialog is still dismissed.
                        try {
                            starter.startActivity(mailIntent);
                        } catch (RuntimeException e) {
                            starter.feedbackSent = false;
                            Toast.makeText(starter, "No Link Found", Toast.LENGTH_LONG).show();
                            e.printStackTrace();
                        }
                    }
                    ratingDialog.dismiss();
                    return;
                }

                if (rating == 4 || rating == 5) {
                    PreferenceHolder pref = starter.switchPreference;
                    if (pref == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("switchPreference");
                        throw null;
                    }
                    pref.editor.putBoolean("isRatedDone", true);
                    pref.editor.apply();

                    try {
                        // ActivityNotFoundException is a RuntimeException, so the catch below
                        // covers a device that has nothing able to open the link.
                        starter.startActivity(new Intent("android.intent.action.VIEW",
                                Uri.parse("https://play.google.com/store/apps/details?id=com.app.smartswitchmobile.transfermydata")));
                    } catch (RuntimeException e) {
                        starter.feedbackSent = false;
                        Toast.makeText(starter, "No Link Found", Toast.LENGTH_LONG).show();
                        e.printStackTrace();
                    }
                    ratingDialog.dismiss();
                    return;
                }
                return;
            }
            default: {
                ApkAdapter.ApkViewHolder holder = (ApkAdapter.ApkViewHolder) owner;
                ApkAdapter adapter = (ApkAdapter) extra;
                FileInfo file = (FileInfo) dialog;

                Intrinsics.checkNotNullParameter(holder, "$holder");
                Intrinsics.checkNotNullParameter(adapter, "this$0");
                Intrinsics.checkNotNullParameter(file, "$fileInfo");

                ImageView icon = holder.thumbnail;
                // updateSelectedCount is also called before the toggle. The View it returns is
                // used only on the add path, where it is passed to FileIconLoader.
                FileChoosingActivity activity = adapter.activity;
                View countView = activity.updateSelectedCount();

                Controller.FileInfoRegistry registry = Controller.fileRegistry;
                // The registry works as the set of selected files. A tap on a file already in it
                // removes the file and shows an empty box; otherwise the file is added and a
                // checked box is shown.
                if (registry.containsFile(file)) {
                    registry.removeFile(file);
                    holder.checkedIcon.setImageResource(R.drawable.ic_baseline_check_box_outline_blank_24);
                    // The count is refreshed after the registry has changed, so it reflects the
                    // new selection on both paths.
                    activity.updateSelectedCount();
                } else {
                    registry.addFile(file);
                    holder.checkedIcon.setImageResource(R.drawable.ic_baseline_check_box_24);
                    FileIconLoader.load(adapter.activity, icon, countView);
                    activity.updateSelectedCount();
                }
                return;
            }
        }
    }
}
