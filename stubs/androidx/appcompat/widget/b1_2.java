// Stand-in for an internal class of AppCompat (no served package holds it under this name),
// with only the members that the library-internal dispatchers call.
package androidx.appcompat.widget;

public class b1_2 implements Runnable {
    public b1_2(Object a0, Object a1) {
    }

    @Override
    public void run() {
    }
}
