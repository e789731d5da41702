// Stand-in for the Activity library's private report-fully-drawn executor of ComponentActivity
// (not reachable from outside the library), with only the member the dispatcher ActivityDispatchRunnable uses.
package androidx.activity;

public class DrawnExecutor {
    public Runnable b;
}
