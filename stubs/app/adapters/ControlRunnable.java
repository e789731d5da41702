// Stand-in for an internal class of a minified library (no served package holds it under this name),
// with only the members that the library-internal dispatchers call.
package app.adapters;

public class ControlRunnable implements Runnable {
    public ControlRunnable(Object a0, Object a1, Object a2, Object a3) {
    }

    public void run() {
    }
}
