// Stand-in for androidx.multidex's MultiDex (not served): on Android 5.0 and later the runtime loads
// every dex file of the app itself, so there is nothing left to install.
package multidex;

import android.content.Context;

public final class DexInstaller {
    private DexInstaller() {
    }

    public static void install(Context context) {
    }
}
