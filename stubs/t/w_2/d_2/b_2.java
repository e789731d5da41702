// Stand-in for an internal class of a minified library (no served package holds it under this name),
// with only the members that the library-internal dispatchers call.
package t.w_2.d_2;

public class b_2 {
    public boolean b;

    public StateCallback this$1;

    public static class StateCallback {
        public Camera this$0;

        public boolean c() {
            return false;
        }
    }

    public static class Camera {
        public int e;

        public void F(boolean reopen) {
        }

        public void G(boolean reopen) {
        }
    }
}
