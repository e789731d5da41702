// Stand-in for the phone's camera, which is a device this build does not have: it hands the QR
// scanner the last frame put in front of it with show(), or null while nothing is there.
package scanner;

import android.graphics.Bitmap;

public final class CameraFeed {
    private static Bitmap frame;

    private CameraFeed() {
    }

    public static synchronized void show(Bitmap image) {
        frame = image;
    }

    public static synchronized Bitmap capture() {
        return frame;
    }
}
