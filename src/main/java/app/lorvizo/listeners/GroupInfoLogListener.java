/*
 * Shared listener that logs each Wi-Fi P2P group info callback, including a null group, at error
 * level, with no state of its own, so the one INSTANCE can be reused.
 */
package app.lorvizo.listeners;

import android.net.wifi.p2p.WifiP2pGroup;
import android.net.wifi.p2p.WifiP2pManager;
import android.util.Log;

import com.app.lorvizo.activities.ReceiveFileActivity;

public final class GroupInfoLogListener implements WifiP2pManager.GroupInfoListener {
    public static final GroupInfoLogListener INSTANCE = new GroupInfoLogListener();

    @Override // android.net.wifi.p2p.WifiP2pManager.GroupInfoListener
    public final void onGroupInfoAvailable(WifiP2pGroup group) {
        Log.e("ReceiveFIle", "Group =-=-= " + group);
    }
}
