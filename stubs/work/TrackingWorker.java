// Stand-in for the private state of WorkManager's ConstraintTrackingWorker (its fields are private in
// the served library), with only the members that the dispatchers ActivityDispatchRunnable and DispatchRunnable2 use.
package work;

public class TrackingWorker {
    public final androidx.work.WorkerParameters a;
    public final Object b = new Object();
    public boolean c;
    public x3.c_2<androidx.work.c_2.a_2> d = new x3.c_2<>();
    public androidx.work.c_2 e;
    private final android.content.Context context;

    public TrackingWorker(android.content.Context context, androidx.work.WorkerParameters a) {
        this.context = context;
        this.a = a;
    }

    public android.content.Context getApplicationContext() { return context; }

    public java.util.UUID getId() { return a.getId(); }

    public java.util.concurrent.Executor getBackgroundExecutor() { return a.getBackgroundExecutor(); }

    public Inputs getInputData() { return new Inputs(a.getInputData()); }

    public Factory getWorkerFactory() { return new Factory(); }

    public static class Inputs {
        private final androidx.work.Data data;

        Inputs(androidx.work.Data data) { this.data = data; }

        public String b(String key) { return data.getString(key); }
    }

    public static class Factory {
        // The stand-in worker type cannot wrap a real worker, so no delegate is created.
        public androidx.work.c_2 a(android.content.Context context, String className, androidx.work.WorkerParameters params) { return null; }
    }
}
