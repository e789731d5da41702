/*
 * Image listener that drains and closes any image that shows up, plus static helpers for parcels,
 * settings lookups, string building and integer-to-name or integer-to-code mappings. The mappings
 * that use throw null reject out-of-range input with NullPointerException; the ternary ones return
 * the string "null".
 */
package app.camera;

import android.os.Parcel;
import android.util.Log;

import com.google.android.gms.dynamic.IObjectWrapper;

public final class ImageCloser implements ImageSource.OnImageAvailableListener {
    public static final ImageCloser INSTANCE = new ImageCloser();

    /**
     * The parcel is recycled before returning, so the caller must not read from it afterwards.
     */
    public static IObjectWrapper unwrapBinder(Parcel parcel) {
        IObjectWrapper asInterface = IObjectWrapper.Stub.asInterface(parcel.readStrongBinder());
        parcel.recycle();
        return asInterface;
    }

    public static Object getExtraParameter(com.applovin.impl.sdk.n_2 sdk, String str) {
        // Returns null when str is not among the extra parameters, as with any Map lookup.
        return sdk.getSettings().getExtraParameters().get(str);
    }

    public static String concatMixed(String str, int i, String str2, int i2, String str3) {
        return str + i + str2 + i2 + str3;
    }

    public static String concatThree(String str, String str2, String str3) {
        return str + str2 + str3;
    }

    public static StringBuilder concatTwoBuilder(String str, String str2) {
        return new StringBuilder().append(str).append(str2);
    }

    public static StringBuilder concatThreeBuilder(String str, String str2, String str3) {
        return new StringBuilder().append(str).append(str2).append(str3);
    }

    /**
     * Writes into the caller's builder and returns nothing.
     */
    public static void appendClassName(Class cls, StringBuilder sb, String str) {
        sb.append(cls.getName());
        sb.append(str);
    }

    @Override
    public void onImageAvailable(ImageSource imageSource) {
        // try-with-resources closes the acquired image right after logging, so an image that
        // arrives here is never kept open. A null result is logged and not closed.
        try (androidx.camera.core.l_2 image = imageSource.acquireLatestImage()) {
            Log.d("ImageCapture", "Discarding ImageProxy which was inadvertently acquired: " + image);
        } catch (IllegalStateException e) {
            // Only IllegalStateException is caught; other exceptions from acquireLatestImage
            // propagate to the caller.
            Log.e("ImageCapture", "Failed to acquire latest image.", e);
        }
    }

    /**
     * Accepts only 1, 2 and 3; other values throw NullPointerException.
     */
    public static String deviceTypeName(int i) {
        if (i == 1) {
            return "ctv";
        }
        if (i == 2) {
            return "mobile";
        }
        if (i != 3) {
            throw null;
        }
        return "other";
    }

    /**
     * Returns its input for 1 to 4; anything else throws NullPointerException.
     */
    public static int intCode(int i) {
        if (i == 1) {
            return 1;
        }
        if (i == 2) {
            return 2;
        }
        if (i == 3) {
            return 3;
        }
        if (i != 4) {
            throw null;
        }
        return 4;
    }

    /**
     * Returns i minus one for 1 to 5, for example 3 gives 2; other values throw
     * NullPointerException.
     */
    public static long longCode(int i) {
        if (i == 1) {
            return 0;
        }
        if (i == 2) {
            return 1;
        }
        if (i == 3) {
            return 2;
        }
        if (i == 4) {
            return 3;
        }
        if (i != 5) {
            throw null;
        }
        return 4;
    }

    /**
     * Only 1 and 2 are accepted.
     */
    public static String timeBaseName(int i) {
        if (i == 1) {
            return "BASE";
        }
        if (i != 2) {
            throw null;
        }
        return "REALTIME";
    }

    /**
     * 1 to 4 map to UNKNOWN, NONE, READY and FIRED.
     */
    public static String triggerStateName(int i) {
        return i != 1 ? i != 2 ? i != 3 ? i != 4 ? "null" : "FIRED" : "READY" : "NONE" : "UNKNOWN";
    }

    public static String flexibilityName(int i) {
        // 1 to 3 map to INFLEXIBLE, FLEXIBLE_UPPER_BOUND and FLEXIBLE_LOWER_BOUND.
        return i != 1 ? i != 2 ? i != 3 ? "null" : "FLEXIBLE_LOWER_BOUND" : "FLEXIBLE_UPPER_BOUND" : "INFLEXIBLE";
    }

    public static String cameraStateName(int i) {
        // 1 to 5 map to PENDING_OPEN, OPENING, OPEN, CLOSING and CLOSED.
        return i != 1 ? i != 2 ? i != 3 ? i != 4 ? i != 5 ? "null" : "CLOSED" : "CLOSING" : "OPEN" : "OPENING" : "PENDING_OPEN";
    }
}
