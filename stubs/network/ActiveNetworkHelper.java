// Stand-in for WorkManager's NetworkApi23 helper: hands on to androidx.work.impl.utils.NetworkApi23.
package network;

import android.net.ConnectivityManager;
import android.net.Network;
import androidx.work.impl.utils.NetworkApi23;

public final class ActiveNetworkHelper {
    public static Network getActiveNetwork(ConnectivityManager manager) {
        return NetworkApi23.getActiveNetworkCompat(manager);
    }
}
