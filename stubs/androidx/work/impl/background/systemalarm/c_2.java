// Stand-in for an internal class of WorkManager (no served package holds it under this name),
// with only the members that the library-internal dispatchers call.
package androidx.work.impl.background.systemalarm;

public class c_2 {
    public static <R> R c(Object a0) { return null; }
}
