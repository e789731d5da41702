// Stand-in for an internal class of a minified library (no served package holds it under this name),
// with only the members that the library-internal dispatchers call.
package app.dialog;

public class DialogDelegateImpl extends app.dialog.ApkAdapter {
    public <R> R resolveTopInset(Object a0) { return null; }

    public android.view.View popupView;

    public android.widget.PopupWindow popupWindow;

    public <R> R endFadeAnimation() { return null; }

    public boolean contentInstalled;

    public android.view.ViewGroup contentRoot;

    public viewcompat.ViewAnimator fadeAnimator;

    public DialogDelegateImpl(Object a0, Object a1, Object a2, Object a3) {
    }

    public Object themeResId;
}
