// Stand-in for an internal class of AppCompat (no served package holds it under this name),
// with only the members that the library-internal dispatchers call.
package androidx.appcompat.widget;

public class i1_2 {
    public <R> R a() { return null; }
}
