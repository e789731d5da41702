// Stand-in for an internal class of a minified library (no served package holds it under this name),
// with only the members that the library-internal dispatchers call.
package viewcompat;

public class InsetsWrapper {
    public <R> R getTop() { return null; }

    public <R> R getLeft() { return null; }

    public <R> R getRight() { return null; }

    public <R> R getBottom() { return null; }

    public <R> R replaceInsets(Object a0, Object a1, Object a2, Object a3) { return null; }
}
