/*
 * A dialog that sends content, view lookup, title, options-menu and lifecycle calls to a
 * DialogDelegateImpl, which getDelegate creates on first use, so the delegate owns the window's
 * content. The constructor resolves the theme, stores it on the delegate and runs the delegate's
 * onCreate before any content can be set. onCreate later wraps the platform's own onCreate between
 * the delegate's pre-create and create calls. Key events go through KeyEvents.dispatch with a
 * DialogKeyListener, which calls back into superDispatchKeyEvent to reach the platform's handling.
 * The support action mode callbacks do nothing.
 */
package app.dialog;

import android.content.Context;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.R;

import viewcompat.KeyEvents;

public class AppCompatDialog extends androidx.activity.ComponentDialog implements androidx.appcompat.app.AppCompatCallback {
    /**
     * Holds this dialog so the key helper can reach the platform's dispatchKeyEvent through
     * superDispatchKeyEvent instead of calling this class's override again.
     */
    public final DialogKeyListener keyEventCallback = new DialogKeyListener(this);
    /**
     * Stays null until the first getDelegate call creates it.
     */
    public DialogDelegateImpl mDelegate;

    public AppCompatDialog(Context context, int themeResId) {
        // The theme has to be resolved inline because the super call must come first, before any
        // local variable.
        super(context, AppCompatDialog.resolveDialogTheme(context, themeResId));
        ApkAdapter delegate = this.getDelegate();
        // Resolved again from the same inputs, which gives the same id that was passed to super.
        int theme = AppCompatDialog.resolveDialogTheme(context, themeResId);
        ((DialogDelegateImpl) delegate).themeResId = theme;
        delegate.onCreate();
    }

    /**
     * A nonzero id is returned unchanged. For 0, the context theme's dialogTheme attribute is
     * resolved with references followed, and its resourceId is returned. That value is 0 again
     * when the attribute does not resolve to a resource.
     */
    public static int resolveDialogTheme(Context context, int themeResId) {
        if (themeResId == 0) {
            TypedValue typedValue = new TypedValue();
            context.getTheme().resolveAttribute(R.attr.dialogTheme, typedValue, true);
            themeResId = typedValue.resourceId;
        }
        return themeResId;
    }

    @Override
    public final void addContentView(View view, ViewGroup.LayoutParams layoutParams) {
        this.getDelegate().addContentView(view, layoutParams);
    }

    @Override
    public final void dismiss() {
        // The window is dismissed first, and only then is the delegate destroyed.
        super.dismiss();
        this.getDelegate().onDestroy();
    }

    @Override
    public final boolean dispatchKeyEvent(KeyEvent keyEvent) {
        // Fetching the decor view creates it if it does not exist yet, so the helper always gets a
        // view.
        View view = this.getWindow().getDecorView();
        // The helper's boolean result is reported as whether the event was consumed.
        return KeyEvents.dispatch(this.keyEventCallback, view, this, keyEvent);
    }

    @Override
    public final <T extends View> T findViewById(int id) {
        // Lookups go to the delegate because it installs and owns the content hierarchy.
        return this.getDelegate().findViewById(id);
    }

    public final ApkAdapter getDelegate() {
        if (this.mDelegate == null) {
            // The context, window and this dialog are passed as they are when this call is first
            // made; later calls reuse the same delegate.
            this.mDelegate = new DialogDelegateImpl(this.getContext(), this.getWindow(), this, this);
        }
        return this.mDelegate;
    }

    @Override
    public final void invalidateOptionsMenu() {
        this.getDelegate().invalidateOptionsMenu();
    }

    @Override
    public void onCreate(Bundle bundle) {
        // Order matters: delegate pre-create, then platform create, then delegate create.
        this.getDelegate().onPreCreate();
        super.onCreate(bundle);
        this.getDelegate().onCreate();
    }

    @Override
    public final void onStop() {
        super.onStop();
        // The delegate learns of the stop only after the platform's onStop has run.
        this.getDelegate().onStop();
    }

    @Override
    public final void onSupportActionModeFinished(androidx.appcompat.view.ActionMode mode) {
    }

    @Override
    public final void onSupportActionModeStarted(androidx.appcompat.view.ActionMode mode) {
    }

    public final void onSupportContentChanged() {
    }

    @Override
    public final androidx.appcompat.view.ActionMode onWindowStartingSupportActionMode(androidx.appcompat.view.ActionMode.Callback callback) {
        // Returns null, so this dialog supplies no support action mode of its own.
        return null;
    }

    public final boolean superDispatchKeyEvent(KeyEvent keyEvent) {
        // Calls the platform's dispatch directly and skips the override above; DialogKeyListener
        // relies on this to avoid recursion.
        return super.dispatchKeyEvent(keyEvent);
    }

    @Override
    public final void setContentView(int layoutResId) {
        this.getDelegate().setContentView(layoutResId);
    }

    @Override
    public final void setContentView(View view) {
        this.getDelegate().setContentView(view);
    }

    @Override
    public final void setContentView(View view, ViewGroup.LayoutParams layoutParams) {
        this.getDelegate().setContentView(view, layoutParams);
    }

    @Override
    public final void setTitle(int titleId) {
        super.setTitle(titleId);
        // The resource id is turned into a string because the delegate's setTitle takes a
        // CharSequence.
        this.getDelegate().setTitle(this.getContext().getString(titleId));
    }

    @Override
    public void setTitle(CharSequence charSequence) {
        super.setTitle(charSequence);
        this.getDelegate().setTitle(charSequence);
    }
}
