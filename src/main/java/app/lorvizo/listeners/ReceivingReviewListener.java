/*
 * Handles the result of requesting review info on the receiving screen. On success it records the
 * review in preferences and launches the in-app review flow. On failure it opens the app's store
 * page instead.
 */
package app.lorvizo.listeners;

import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.util.Log;

import com.app.lorvizo.activities.ReceivingDataActivity;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import app.camera.MessageFormatter;
import app.camera.ReviewCompleteListener;
import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.ReviewManager;
import kotlin.jvm.internal.Intrinsics;

/**
 * Holds the activity, which supplies the preferences editor, the context and the package name,
 * plus the manager used to launch the flow.
 */
public final class ReceivingReviewListener implements OnCompleteListener<ReviewInfo> {
    public final ReceivingDataActivity activity;
    public final ReviewManager manager;

    public ReceivingReviewListener(ReceivingDataActivity receivingDataActivity, ReviewManager reviewManager) {
        this.activity = receivingDataActivity;
        this.manager = reviewManager;
    }

    @Override
    public final void onComplete(Task<ReviewInfo> task) {
        ReceivingDataActivity receivingDataActivity = this.activity;
        ReviewManager reviewManager = this.manager;
        Intrinsics.checkNotNullParameter(receivingDataActivity, "this$0");
        Intrinsics.checkNotNullParameter(reviewManager, "$manager");
        Intrinsics.checkNotNullParameter(task, "task");
        if (task.isSuccessful()) {
            ReviewInfo reviewInfo = (ReviewInfo) task.getResult();
            // ratingEditor must be set before this runs, or this branch throws.
            SharedPreferences.Editor editor = receivingDataActivity.ratingEditor;
            if (editor != null) {
                // The flag is written before the flow is launched, so it is stored even if the
                // flow never shows a dialog.
                editor.putBoolean("already_review", true).apply();
                Log.e("TAG", "reviewManager: '" + reviewInfo);
                // The flow is launched with the same ReviewInfo that this task returned.
                Task launchTask = reviewManager.launchReviewFlow(receivingDataActivity, reviewInfo);
                Intrinsics.checkNotNullExpressionValue(launchTask, "manager.launchReviewFlow…DataActivity, reviewInfo)");
                // The flow's completion goes to a shared ReviewCompleteListener.
                launchTask.addOnCompleteListener(ReviewCompleteListener.INSTANCE);
                return;
            }
            Intrinsics.throwUninitializedPropertyAccessException("ratingEditor");
            throw null;
        }
        // Failure falls back to a VIEW intent on the store URL with this app's package name
        // appended after "id=".
        receivingDataActivity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(MessageFormatter.newBuilder("https://play.google.com/store/apps/details?id=").append(receivingDataActivity.getPackageName()).toString())));
        Log.e("TAG", "reviewManager: Error");
    }
}
