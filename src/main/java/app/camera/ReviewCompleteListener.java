/*
 * Completion listener that logs a finished task, plus static helpers for string building, integer
 * arithmetic and integer-to-name mapping.
 */
package app.camera;

import android.util.Log;

import androidx.fragment.app.Fragment;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import kotlin.jvm.internal.Intrinsics;

public final class ReviewCompleteListener implements OnCompleteListener {
    public static final ReviewCompleteListener INSTANCE = new ReviewCompleteListener();

    public static String concatIntString(String str, int i, String str2) {
        return str + i + str2;
    }

    public static String concatLong(String str, long j) {
        return str + j;
    }

    public static String concatFragment(String str, Fragment fragment, String str2) {
        return str + fragment + str2;
    }

    public static String concatFive(String str, String str2, String str3, String str4, String str5) {
        return str + str2 + str3 + str4 + str5;
    }

    public static StringBuilder buildFiveStrings(String str, String str2, String str3, String str4, String str5) {
        return new StringBuilder().append(str).append(str2).append(str3).append(str4).append(str5);
    }

    /**
     * The three strings are joined with no separator to form the message; str4 is passed to
     * logger.f first.
     */
    public static void sendMessage(String str, String str2, String str3, com.applovin.impl.sdk.x_2 logger, String str4) {
        logger.f(str4, str + str2 + str3);
    }

    public static void appendFour(StringBuilder sb, String str, String str2, String str3, String str4) {
        sb.append(str);
        sb.append(str2);
        sb.append(str3);
        sb.append(str4);
    }

    @Override
    public void onComplete(Task task) {
        // Throws if task is null, before anything is logged.
        Intrinsics.checkNotNullParameter(task, "like_");
        Log.e("TAG", "reviewManager: " + task + "'");
    }

    /**
     * Integer math in this order: multiply, then divide (truncating toward zero), then add. For 5,
     * 3, 2 and 1: 15 / 2 = 7, plus 1 gives 8. Throws ArithmeticException when i3 is 0, and i * i2
     * can overflow before the division.
     */
    public static int scaleAndOffset(int i, int i2, int i3, int i4) {
        return i * i2 / i3 + i4;
    }

    public static String scaleModeName(int i) {
        // 1 to 3 map to INVARIANT, IN and OUT.
        return i != 1 ? i != 2 ? i != 3 ? "null" : "OUT" : "IN" : "INVARIANT";
    }

    public static String captureStateName(int i) {
        // 1 to 8 map to UNINITIALIZED, INITIALIZED, GET_SURFACE, OPENING, OPENED, CLOSED,
        // RELEASING and RELEASED.
        return i != 1 ? i != 2 ? i != 3 ? i != 4 ? i != 5 ? i != 6 ? i != 7 ? i != 8 ? "null" : "RELEASED" : "RELEASING" : "CLOSED" : "OPENED" : "OPENING" : "GET_SURFACE" : "INITIALIZED" : "UNINITIALIZED";
    }
}
