// Stand-in for an internal class of a minified library (no served package holds it under this name),
// with only the members that the library-internal dispatchers call.
package viewcompat;

public class ViewAnimator {
    public <R> R alpha(Object a0) { return null; }

    public viewcompat.ViewAnimator setListener(common.Support listener) { return this; }
}
