/*
 * Receives activity results for HotSpotActivity, and kind decides how the untyped result is read.
 * Kind 0 treats the result as a permission grant; when it is refused, it opens this app's system
 * details settings page so the user can grant it there, and a grant needs nothing more. Every
 * other kind reads the result as an ActivityResult and only logs 666 with the current hotspot info
 * text, ignoring the result code and data.
 */
package app.lorvizo.listeners;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;

import com.app.lorvizo.activities.HotSpotActivity;

import databinding.ActivityHotSpotBinding;
import kotlin.jvm.internal.Intrinsics;

public final class PermissionResultListener implements androidx.activity.result.ActivityResultCallback<Object> {
    private final int kind;
    private final HotSpotActivity activity;

    public PermissionResultListener(HotSpotActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onActivityResult(Object result) {
        switch (kind) {
            case 0: {
                Context context = activity;
                // On unboxing, a null result throws NullPointerException and a result that is not
                // a Boolean throws ClassCastException.
                boolean granted = (Boolean) result;
                Intrinsics.checkNotNullParameter(context, "this$0");
                if (!granted) {
                    Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
                    // This builds package:<package name>, the URI form the details settings action
                    // uses to pick the app.
                    Uri uriFromParts = Uri.fromParts("package", context.getPackageName(), null);
                    Intrinsics.checkNotNullExpressionValue(uriFromParts, "fromParts(\"package\", packageName, null)");
                    intent.setData(uriFromParts);
                    context.startActivity(intent);
                    return;
                }
                return;
            }
            default: {
                HotSpotActivity hotSpot = activity;
                androidx.activity.result.ActivityResult activityResult = (androidx.activity.result.ActivityResult) result;
                Intrinsics.checkNotNullParameter(hotSpot, "this$0");
                Intrinsics.checkNotNullParameter(activityResult, "result");
                // The log line is 666 followed by whatever text the hotspot info view shows at
                // that moment.
                StringBuilder builder = new StringBuilder().append("666 ");
                ActivityHotSpotBinding binding = hotSpot.binding;
                if (binding != null) {
                    builder.append((Object) binding.hotspotInfoText.getText());
                    Log.e("HotSpot", builder.toString());
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            }
        }
    }
}
