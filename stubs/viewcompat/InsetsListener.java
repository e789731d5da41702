// Stand-in for an internal class of a minified library (no served package holds it under this name),
// with only the members that the library-internal dispatchers call.
package viewcompat;

public interface InsetsListener {
    viewcompat.InsetsWrapper onApplyWindowInsets(android.view.View view, viewcompat.InsetsWrapper insets);
}
