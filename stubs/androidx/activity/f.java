// Stand-in for an internal class of the Activity library (no served package holds it under this name),
// with only the members that the library-internal dispatchers call.
package androidx.activity;

public class f implements androidx.lifecycle.LifecycleEventObserver {
    public f(Object a0, Object a1) {
    }

    public void onStateChanged(androidx.lifecycle.LifecycleOwner source, androidx.lifecycle.Lifecycle.Event event) {}
}
