// Stand-in for an internal class of a minified library (no served package holds it under this name),
// with only the members that the library-internal dispatchers call.
package app.adapters;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

public class CapturePipeline {
    public Object quirks;

    public int template;

    public Executor executor;

    public CameraControl control;

    public boolean legacyFlag;

    public TorchAsFlash torchAsFlash;

    public static class TorchAsFlash {
        public boolean enabled;
    }

    public static class ExposureTask {
        public ExposureTask(Object a0, Object a1, Object a2) {
        }
    }

    public static class FocusTask {
        public FocusTask(Object a0) {
        }
    }

    public static class Pipeline {
        public final List<Object> tasks = new ArrayList<>();

        public final SubTask subTask = new SubTask();

        public CameraControl control;

        public Executor executor;

        public Pipeline(int template, Executor executor, CameraControl control, boolean legacyFlag, Object aeOverride) {
            this.executor = executor;
            this.control = control;
        }

        public void addTask(Object task) {
            tasks.add(task);
        }
    }

    public static class SubTask {
        public boolean isResultNeeded() {
            return false;
        }
    }

    public static class ResultListener implements CameraControl.ResultListener {
        public com.google.common.util.concurrent.ListenableFuture future;

        public ResultListener(long timeout, Object checker) {
        }

        @Override
        public boolean onCaptureResult(android.hardware.camera2.TotalCaptureResult result) {
            return true;
        }
    }

    public static class TorchTask {
        public CameraControl control;

        public TorchTask(Object a0, Object a1) {
        }
    }
}
