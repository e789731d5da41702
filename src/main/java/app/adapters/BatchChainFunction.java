/*
 * Builds, for one capture request, an asynchronous chain that prepares a fresh pipeline session
 * and then submits the given items. apply() creates a session from the adapter's capture pipeline
 * and picks its focus and torch or exposure tasks. It then chains a configure wait, pre-capture
 * and wait steps when tasks exist, and a final submit step, all on the session executor.
 */
package app.adapters;

import com.google.common.util.concurrent.ListenableFuture;
import futures.AsyncFunction;
import futures.ChainedFuture;
import futures.FutureUtils;
import quirks.AeModeOverride;

import java.util.List;

public final class BatchChainFunction implements AsyncFunction {
    public final int mode;
    public final List items;
    public final DocumentAdapter context;
    public final int index;
    public final int kind;


    @Override
    public final ListenableFuture apply(Object previousResult) {
        DocumentAdapter ref = context;
        List list = items;
        int modeVal = mode;
        int idx = index;
        int kindVal = kind;
        // The previous stage must yield null or a Void; any other value throws ClassCastException
        // here.
        Void unused = (Void) previousResult;
        CapturePipeline pipeline = ref.capturePipeline;

        // One AeModeOverride is shared by the session and, when chosen, by the exposure task.
        AeModeOverride aeOverride = new AeModeOverride(pipeline.quirks);
        CapturePipeline.Pipeline session = new CapturePipeline.Pipeline(pipeline.template, pipeline.executor, pipeline.control, pipeline.legacyFlag, aeOverride);
        ListenableFuture resultFuture = FutureUtils.immediateFuture(null);
        if (modeVal == 0) {
            session.addTask(new CapturePipeline.FocusTask(pipeline.control));
        }
        // Example: template 3 with kind 0 and torchAsFlash disabled still picks TorchTask.
        boolean flag = (pipeline.torchAsFlash.enabled || (pipeline.template == 3) || (kindVal == 1));
        if (flag) {
            session.addTask(new CapturePipeline.TorchTask(pipeline.control, idx));
        } else {
            session.addTask(new CapturePipeline.ExposureTask(pipeline.control, idx, aeOverride));
        }

        if (!session.tasks.isEmpty()) {
            ListenableFuture configureFuture;
            // When the sub-task needs a capture result, the chain first waits on a newly
            // registered result listener's future.
            if (session.subTask.isResultNeeded()) {
                CapturePipeline.ResultListener future = new CapturePipeline.ResultListener(0L, null);
                session.control.addResultListener(future);
                configureFuture = future.future;
            } else {
                configureFuture = FutureUtils.immediateFuture(null);
            }
            resultFuture = ChainedFuture.of(configureFuture).thenAsync(new PreCaptureStep(session, idx), session.executor).thenAsync(new WaitStep(session), session.executor);
        }
        ChainedFuture chainBuilder = ChainedFuture.of(resultFuture)
                .thenAsync(new SubmitStep(session, list, idx), session.executor);

        // This listener, built from the session, runs on the session executor once the chain
        // completes.
        chainBuilder.addListener(new androidx.appcompat.widget.b1_2(session, 1), session.executor);
        return FutureUtils.wrap(chainBuilder);
    }

    public BatchChainFunction(DocumentAdapter adapter, List list, int mode, int index, int kind) {
        context = adapter;
        items = list;
        this.mode = mode;
        this.index = index;
        this.kind = kind;
    }
}
