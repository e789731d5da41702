// Stand-in for an internal class of a minified library (no served package holds it under this name),
// with only the members that the library-internal dispatchers call.
package app.dialog;

public class DialogDelegateImpl {
   public <R> R resolveTopInset(Object a0) { return null; }

   public Object popupView;

   public Object popupWindow;

   public <R> R endFadeAnimation() { return null; }

   public Object contentInstalled;

   public Object contentRoot;

   public Object fadeAnimator;
}
