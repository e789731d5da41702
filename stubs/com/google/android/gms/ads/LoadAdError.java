// Stand-in for the Google Mobile Ads SDK (not served): the error a failed load reports.
package com.google.android.gms.ads;

import android.os.Handler;
import android.os.Looper;

public class LoadAdError extends AdError {
    public static final int ERROR_CODE_NO_FILL = 3;
    public static final String DOMAIN = "com.google.android.gms.ads";

    public LoadAdError(int code, String message, String domain) {
        super(code, message, domain);
    }

    /** What every load of this stand-in ends with: no ad to serve, as offline. */
    static LoadAdError noFill() {
        return new LoadAdError(ERROR_CODE_NO_FILL, "No fill.", DOMAIN);
    }

    /** Loads report their result later on the main thread, as the SDK does. */
    public static void postNoFill(Consumer callback) {
        new Handler(Looper.getMainLooper()).post(() -> callback.accept(noFill()));
    }

    public interface Consumer {
        void accept(LoadAdError error);
    }
}
