package com.bytedance.adsdk.ugeno.util;

import android.content.Context;

public class DimensionUtils {
    /**
     * Pixels to dp on the context's screen, rounded.
     */
    public static int toDip(Context context, float px) {
        return Math.round(px / context.getResources().getDisplayMetrics().density);
    }
}
