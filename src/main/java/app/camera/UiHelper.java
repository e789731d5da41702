/*
 * Small UI and lookup helpers: recolour a TextView and return the activity's binding, compare node
 * text, read one config value with null as the fallback argument, and map integers to names.
 */
package app.camera;

import android.text.TextUtils;
import android.widget.TextView;

import com.app.lorvizo.activities.LanguageActivity;

public final class UiHelper {
    public static databinding.ActivityLanguageBinding applyTextColor(LanguageActivity languageActivity, int colorResId, TextView textView) {
        // The colour is resolved through the activity's resources, so colorResId must be a colour
        // resource id.
        textView.setTextColor(languageActivity.getResources().getColor(colorResId));
        return languageActivity.getBinding();
    }

    /** Same as applyTextColor: colours the tapped language row and hands back the binding. */
    public static databinding.ActivityLanguageBinding highlight(LanguageActivity languageActivity, int colorResId, TextView textView) {
        return applyTextColor(languageActivity, colorResId, textView);
    }

    public static StringBuilder charToBuilder(char c) {
        return new StringBuilder().append(c);
    }

    public static boolean textEquals(com.bytedance.sdk.component.adexpress.dynamic.b.h_2 node, String str) {
        // TextUtils.equals counts two nulls as equal, so a null node text matches a null str.
        return TextUtils.equals(node.j().b(), str);
    }

    public static androidx.camera.core.r_2.a_2 getOptionalValue(e0.i_2 config) {
        return config.e(e0.i_2.w, null);
    }

    public static String autoFocusStateName(int i) {
        // 1 to 5 map to UNKNOWN, INACTIVE, METERING, CONVERGED and LOCKED; other values give
        // "null".
        return i != 1 ? i != 2 ? i != 3 ? i != 4 ? i != 5 ? "null" : "LOCKED" : "CONVERGED" : "METERING" : "INACTIVE" : "UNKNOWN";
    }

    public static String configErrorName(int i) {
        // 1 to 3 map to OK, BAD_CONFIG and AUTH_ERROR.
        return i != 1 ? i != 2 ? i != 3 ? "null" : "AUTH_ERROR" : "BAD_CONFIG" : "OK";
    }

    public static String resultCodeName(int i) {
        // 1 to 4 map to OK, TRANSIENT_ERROR, FATAL_ERROR and INVALID_PAYLOAD.
        return i != 1 ? i != 2 ? i != 3 ? i != 4 ? "null" : "INVALID_PAYLOAD" : "FATAL_ERROR" : "TRANSIENT_ERROR" : "OK";
    }
}
