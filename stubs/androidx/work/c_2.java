// Stand-in for an internal class of WorkManager (no served package holds it under this name),
// with only the members that the library-internal dispatchers call.
package androidx.work;

public class c_2 {
    public <R> R startWork() { return null; }

    public static class a_2 {
    }
}
