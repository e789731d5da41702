// Stand-in for WorkManager's NetworkApi21 helper: hands on to androidx.work.impl.utils.NetworkApi21.
package network;

import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import androidx.work.impl.utils.NetworkApi21;

/**
 * Both methods return the NetworkApi21 result as is, adding no checks.
 */
public final class CapabilitiesHelper {
    public static NetworkCapabilities getCapabilities(ConnectivityManager manager, Network network) {
        return NetworkApi21.getNetworkCapabilitiesCompat(manager, network);
    }

    public static boolean hasCapability(NetworkCapabilities capabilities, int capability) {
        return NetworkApi21.hasCapabilityCompat(capabilities, capability);
    }
}
