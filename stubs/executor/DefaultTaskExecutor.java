// Stand-in for WorkManager's default task executor (used by app.constraints.ConstraintTracker):
// the real androidx.work WorkManagerTaskExecutor, with its main-thread executor as `executor`.
package executor;

import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor;
import java.util.concurrent.Executor;

public class DefaultTaskExecutor extends WorkManagerTaskExecutor {
    public final Executor executor = getMainThreadExecutor();

    public DefaultTaskExecutor(Executor backgroundExecutor) {
        super(backgroundExecutor);
    }
}
