/*
 * Handles the result of requesting review info on the start screen. On success it stores the
 * already_review flag through the activity's ratingEditor and launches the in-app review flow. On
 * failure it opens the app's store page.
 */
package app.lorvizo.listeners;

import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.util.Log;

import com.app.lorvizo.activities.StartActivity;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import app.camera.MessageFormatter;
import app.camera.ReviewCompleteListener;
import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.ReviewManager;
import kotlin.jvm.internal.Intrinsics;

/**
 * Holds the start screen, which supplies the editor, the context and the package name, plus the
 * review manager.
 */
public final class StartReviewListener implements OnCompleteListener {
    public final StartActivity activity;
    public final ReviewManager manager;

    public StartReviewListener(StartActivity startActivity, ReviewManager reviewManager) {
        this.activity = startActivity;
        this.manager = reviewManager;
    }

    @Override
    public final void onComplete(Task task) {
        StartActivity startActivity = this.activity;
        ReviewManager reviewManager = this.manager;
        Intrinsics.checkNotNullParameter(startActivity, "this$0");
        Intrinsics.checkNotNullParameter(reviewManager, "$manager");
        Intrinsics.checkNotNullParameter(task, "task");
        if (task.isSuccessful()) {
            ReviewInfo reviewInfo = (ReviewInfo) task.getResult();
            // ratingEditor must be set before this runs, or this branch throws.
            SharedPreferences.Editor editor = startActivity.ratingEditor;
            if (editor != null) {
                // The flag is saved before launching, so it is kept even if the flow shows
                // nothing.
                editor.putBoolean("already_review", true).apply();
                Log.e("aaaaaaaaaaaf", "reviewManager: '" + reviewInfo);
                // The flow is launched with the ReviewInfo that this task returned, and it
                // completes into the shared ReviewCompleteListener.
                Task launchTask = reviewManager.launchReviewFlow(startActivity, reviewInfo);
                Intrinsics.checkNotNullExpressionValue(launchTask, "manager.launchReviewFlow…tartActivity, reviewInfo)");
                launchTask.addOnCompleteListener(ReviewCompleteListener.INSTANCE);
                return;
            }
            Intrinsics.throwUninitializedPropertyAccessException("ratingEditor");
            throw null;
        }
        // The fallback is a VIEW intent on the store URL with this app's package name appended,
        // for example "...details?id=" followed by the package.
        startActivity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(MessageFormatter.newBuilder("https://play.google.com/store/apps/details?id=").append(startActivity.getPackageName()).toString())));
        Log.e("aaaaaaaaaaaf", "reviewManager: Error ");
    }
}
