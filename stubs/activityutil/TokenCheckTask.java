// Stand-in for an internal class of a minified library (no served package holds it under this name),
// with only the members that the library-internal dispatchers call.
package activityutil;

public class TokenCheckTask implements Runnable {
    public TokenCheckTask(Object a0, Object a1) {
    }

    public void run() {}
}
