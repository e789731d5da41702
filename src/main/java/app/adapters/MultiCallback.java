/*
 * Bundles unrelated callbacks behind one class: the constructor stores a target and a kind, and
 * each interface method casts target to the type it needs. Only onCameraRequest and then(Task)
 * switch on kind; the other methods ignore it. Handlers cover a selection result that prepares a
 * download folder, a consent failure that lets splash loading go on, and crash-report delivery.
 * Others copy a task's outcome into a TaskCompletionSource, start camera torch and
 * repeating-request waits, and rebuild a file list on pull-to-refresh.
 */
package app.adapters;

import android.app.Activity;
import android.util.Log;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.app.smartswitchmobile.transfermydata.R;
import com.app.lorvizo.activities.ReceiveFileActivity;
import com.app.lorvizo.activities.SelectionActivity;
import com.app.lorvizo.activities.SplashScreen;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;
import com.google.android.material.snackbar.Snackbar;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.FormError;

import java.io.File;
import java.util.Objects;

import app.camera.MessageFormatter;
import concurrent.FutureBridge;
import crash.ReportResult;
import crash.ReportSender;
import databinding.ActivityReceiveFileBinding;
import logging.CrashLogger;
import quirks.RequestMonitor;
import remote.FetchToken;
import results.ResultCallback;
import results.ResultData;
import signals.CancelSignal;
import steps.SyncStep;
import sync.SyncGuard;

public final class MultiCallback implements FutureBridge.Source, CancelSignal.Listener, ResultCallback, ConsentInformation.OnConsentInfoUpdateFailureListener, SwipeRefreshLayout.OnRefreshListener, com.applovin.exoplayer2.l.p_2.a_2, SyncGuard.Section, Continuation, SuccessContinuation {
    public final int kind;
    public final Object target;

    @Override
    public final void onSelectionResult(Object o) {
        SelectionActivity activity = (SelectionActivity) target;
        ResultData result = (ResultData) o;

        // Any result other than RESULT_OK leaves the directory untouched.
        if (result.resultCode == Activity.RESULT_OK) {
            // The path comes from the download_path string resource; mkdirs also creates missing
            // parents, and an existing directory is left as is.
            File file = new File(activity.getResources().getString(R.string.download_path));
            if (!file.exists()) {
                file.mkdirs();
            }
        }
    }

    @Override
    public final void onFormClosed() {
        androidx.fragment.app.r0_2.c_2 callback = (androidx.fragment.app.r0_2.c_2) target;
        callback.a();
    }

    public final Snackbar buildSnackbar(int messageId, Object... formatArgs) {
        ReceiveFileActivity activity = (ReceiveFileActivity) target;
        ActivityReceiveFileBinding binding = activity.binding;
        // messageId is a string resource, formatted with formatArgs.
        Snackbar snackbar = Snackbar.make(binding.container, activity.getString(messageId, formatArgs), Snackbar.LENGTH_SHORT);
        // The snackbar is returned without being shown, so the caller must call show(); each one
        // built here gets a fresh SnackbarCallback.
        snackbar.addCallback(new ReceiveFileActivity.SnackbarCallback());

        return snackbar;
    }

    @Override
    public final Object onCameraRequest(FutureBridge.Handle request) {
        switch (kind) {

            case 0:
                ((CapturePipeline.TorchTask) target).control.torchControl.setTorch(request, true);
                return "TorchOn";
            default:
                RequestMonitor state = (RequestMonitor) target;
                // Other kinds keep the handle in the monitor's completer field instead of
                // finishing it here, and label the request with the monitor's string form.
                state.completer = request;
                return "WaitForRepeatingRequestStart[" + state + "]";
        }
    }

    @Override
    public final void onConsentInfoUpdateFailure(FormError e) {
        SplashScreen activity = (SplashScreen) target;
        Log.e(activity.consentFormTag, MessageFormatter.builder("consentUserForm: Form Not Available   ").append(e.getMessage()).toString());
        // Loading goes on after the log, so a consent failure does not stop the splash screen.
        activity.startLoading();

    }

    @Override
    public final Object then(Task task) {
        switch (kind) {
            case 9:
                // Kind 9 only checks that target is non-null; the Boolean result reports whether
                // the report was enqueued.
                Objects.requireNonNull((ReportSender) target);
                boolean success;
                if (task.isSuccessful()) {
                    ReportResult result = (ReportResult) task.getResult();
                    CrashLogger logger = CrashLogger.instance;
                    logger.debug(MessageFormatter.builder("Crashlytics report successfully enqueued to DataTransport: ").append(result.getSessionId()).toString());
                    File file = result.getReportFile();
                    // The report file is deleted once enqueued; a failed delete only logs a
                    // warning and still counts as success.
                    if (file.delete()) {
                        logger.debug(MessageFormatter.builder("Deleted report file: ").append(file.getPath()).toString());
                    } else {
                        logger.warn(MessageFormatter.builder("Crashlytics could not delete report file: ").append(file.getPath()).toString(), null);
                    }
                    success = true;
                } else {
                    Log.w("FirebaseCrashlytics", "Crashlytics report could not be enqueued to DataTransport", task.getException());
                    success = false;
                }
                return success;
            default:
                TaskCompletionSource completionSource = (TaskCompletionSource) target;
                // The try methods leave an already-completed source alone instead of throwing; a
                // failed task with no exception leaves the source unset.
                if (task.isSuccessful()) {
                    Object result = task.getResult();
                    completionSource.trySetResult(result);
                } else if (task.getException() != null) {
                    completionSource.trySetException(task.getException());
                }
                return null;
        }
    }

    @Override
    public final Task then(Object o) {
        com.google.firebase.remoteconfig.internal.b_2.a_2 holder = (com.google.firebase.remoteconfig.internal.b_2.a_2) target;
        FetchToken fetch = (FetchToken) o;

        // Returns an already-completed task holding target; input that is not a FetchToken throws
        // ClassCastException at the cast.
        return Tasks.forResult(holder);

    }

    // Kind 6: pull-to-refresh of a file-chooser page; the device's files are read again, as the
    // home count reads them, then the page's view is made again from the new lists, which ends
    // the spinner.
    @Override
    public final void onRefresh() {
        app.filechooser.FileChoosingFragment fragment = (app.filechooser.FileChoosingFragment) target;
        SplashScreen.isFirstLaunch = true;
        // The completion handler runs whether loading succeeded or failed; only a null failure
        // with the fragment still added rebuilds the view.
        fragment.viewModel.loadFiles(fragment.requireActivity()).invokeOnCompletion(failure -> {
            if (failure == null && fragment.isAdded()) {
                // Detaching and reattaching with commitNow recreates the fragment's view
                // synchronously from the reloaded lists; the isAdded check avoids asking for a
                // parent manager the fragment no longer has.
                fragment.getParentFragmentManager().beginTransaction().detach(fragment).commitNow();
                fragment.getParentFragmentManager().beginTransaction().attach(fragment).commitNow();
            }
            return kotlin.Unit.INSTANCE;
        });
    }

    public MultiCallback(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object execute() {
        // Runs the step and returns its result unchanged.
        return ((SyncStep) target).perform();
    }

    @Override
    public final void invoke(Object o) {
        // Forwards target and o to the static method Q.
        com.applovin.exoplayer2.a.a_2.Q((com.applovin.exoplayer2.a.b_2.a_2) target, (com.applovin.exoplayer2.a.b_2) o);
    }
}
