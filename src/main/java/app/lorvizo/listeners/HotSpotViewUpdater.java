/*
 * Fills in the hotspot screen and builds the text payload that is turned into a QR code. The
 * current hotspot configuration decides what is shown. When the hotspot is enabled and a
 * configuration is available, the SSID, the site-local addresses, the key and the local IP are
 * appended to the shared code builder, and the SSID and key are shown. When the hotspot is off,
 * only the location notices are set. If the builder is non-empty at the end, it is closed with
 * "end", sent off for QR rendering on a new thread, the QR views are shown and a SocketHolder is
 * started.
 */
package app.lorvizo.listeners;

import android.content.pm.PackageManager;
import android.net.wifi.WifiConfiguration;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.util.Log;
import android.view.View;

import com.app.smartswitchmobile.transfermydata.R;
import com.app.lorvizo.activities.HotSpotActivity;

import java.net.InetAddress;
import java.net.NetworkInterface;
import java.util.Enumeration;

import androidx.core.content.ContextCompat;
import sockets.SocketHolder;
import databinding.ActivityHotSpotBinding;
import app.adapters.DispatchRunnable2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class HotSpotViewUpdater implements Runnable {
    public final HotSpotActivity activity;
    /**
     * The caller's builder, which is appended to in place, so the caller sees the finished
     * payload.
     */
    public final StringBuilder code;
    /**
     * Written into the payload right after the "hs" marker.
     */
    public final int index;
    public final WifiManager wifiManager;

    public HotSpotViewUpdater(HotSpotActivity hotSpotActivity, StringBuilder code, int index, WifiManager wifiManager) {
        this.activity = hotSpotActivity;
        this.code = code;
        this.index = index;
        this.wifiManager = wifiManager;
    }

    @Override
    public final void run() {
        WifiConfiguration wifiConfiguration;
        String address;
        HotSpotActivity hotSpotActivity = this.activity;
        StringBuilder sb = this.code;
        int i = this.index;
        WifiManager wifiManager = this.wifiManager;

        Intrinsics.checkNotNullParameter(hotSpotActivity, "this$0");
        Intrinsics.checkNotNullParameter(sb, "$code");
        Intrinsics.checkNotNullParameter(wifiManager, "$wifiManager");
        // Before Android O the configuration is read without a guard. From O on, an
        // IllegalStateException is caught and treated as "no configuration".
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            wifiConfiguration = HotSpotActivity.COMPANION.getHotspotManager().getConfiguration();
        } else {
            try {
                wifiConfiguration = HotSpotActivity.COMPANION.getHotspotManager().getConfiguration();
            } catch (IllegalStateException e) {
                e.printStackTrace();
                wifiConfiguration = null;
            }
        }
        if (wifiConfiguration != null) {
            Log.e("HotSpot", "193 === updateViews");
        }
        String str = "";
        if (hotSpotActivity.hotspotEnabled) {
            // An enabled hotspot with no readable configuration falls to the else branch further
            // down, which shows the externally-started notice.
            if (wifiConfiguration != null) {
                String str2 = wifiConfiguration.SSID;
                Intrinsics.checkNotNullExpressionValue(str2, "config.SSID");
                // The key can be null; it becomes an empty field in the payload.
                String str3 = wifiConfiguration.preSharedKey;
                // QR payload: hs;index;ssid;site-local addresses;key;local ip;end
                sb.append("hs");
                sb.append(";");
                sb.append(i);
                sb.append(";");
                sb.append(str2);
                sb.append(";");
                try {
                    Enumeration<NetworkInterface> networkInterfaces = NetworkInterface.getNetworkInterfaces();
                    Intrinsics.checkNotNullExpressionValue(networkInterfaces, "getNetworkInterfaces()");
                    while (networkInterfaces.hasMoreElements()) {
                        NetworkInterface networkInterface = networkInterfaces.nextElement();
                        Intrinsics.checkNotNullExpressionValue(networkInterface, "enumNetworkInterfaces\n  \u2026           .nextElement()");
                        Enumeration<InetAddress> inetAddresses = networkInterface.getInetAddresses();
                        Intrinsics.checkNotNullExpressionValue(inetAddresses, "networkInterface\n       \u2026           .inetAddresses");
                        while (inetAddresses.hasMoreElements()) {
                            InetAddress nextElement = inetAddresses.nextElement();
                            Intrinsics.checkNotNullExpressionValue(nextElement, "enumInetAddress.nextElement()");
                            InetAddress inetAddress = nextElement;
                            if (inetAddress.isSiteLocalAddress()) {
                                address = inetAddress.getHostAddress();
                                Intrinsics.checkNotNull(address);
                                str = str + address + ":";
                            }
                        }
                    }
                } catch (Exception e2) {
                    e2.printStackTrace();
                    StringBuilder sb2 = new StringBuilder();
                    sb2.append(str);
                    sb2.append(StringsKt.trimIndent("\n            Something Wrong! " + e2 + "\n            "));
                    str = sb2.toString();
                }
                sb.append(str);
                sb.append(";");
                sb.append(str3 != null ? str3 : "");
                sb.append(";");
                sb.append(hotSpotActivity.getLocalIp());
                Log.e("HotSpot", "194 === updateViews");
                ActivityHotSpotBinding binding = hotSpotActivity.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                binding.ssidText.setText(str2);
                ActivityHotSpotBinding binding2 = hotSpotActivity.binding;
                if (binding2 != null) {
                    binding2.passwordText.setText(str3);
                    // String.valueOf turns a null key into the text "null" in this field, while
                    // the on-screen text is set from the key itself.
                    hotSpotActivity.password = String.valueOf(str3);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            } else {
                ActivityHotSpotBinding binding3 = hotSpotActivity.binding;
                if (binding3 != null) {
                    binding3.ssidText.setText(R.string.externally_started_hotspot_notice);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            }
            // The button reads "stop" whenever the hotspot is enabled, whether or not a
            // configuration was found.
            ActivityHotSpotBinding binding4 = hotSpotActivity.binding;
            if (binding4 != null) {
                binding4.hotspotButton.setText(R.string.stop_hotspot);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        } else {
            // On O and later, with Wi-Fi on, a notice is shown if the coarse location permission
            // is missing or location services are off.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && (ContextCompat.checkSelfPermission(hotSpotActivity, "android.permission.ACCESS_COARSE_LOCATION") != PackageManager.PERMISSION_GRANTED || !hotSpotActivity.isLocationServiceEnabled()) && wifiManager.isWifiEnabled()) {
                ActivityHotSpotBinding binding5 = hotSpotActivity.binding;
                if (binding5 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // If the location service is on, the missing piece must be the permission, so the
                // permission notice is shown; otherwise the service-disabled notice is shown.
                binding5.ssidText.setText(hotSpotActivity.isLocationServiceEnabled() ? R.string.location_permission_required_notice : R.string.location_service_disabled_notice);
                ActivityHotSpotBinding binding6 = hotSpotActivity.binding;
                if (binding6 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                binding6.hotspotButton.setText(R.string.create_qR);
            }
        }
        // The builder is non-empty only if the enabled-with-configuration branch or the caller
        // wrote to it, and only then is a QR code produced.
        if (sb.length() > 0) {
            sb.append(";");
            sb.append("end");
            String sb3 = sb.toString();
            Intrinsics.checkNotNullExpressionValue(sb3, "code.toString()");
            Log.e("HotSpot", "275 check bitmapvalue");
            // The finished payload goes to a DispatchRunnable2 running on its own thread, which
            // keeps that work off the calling thread.
            new Thread(new DispatchRunnable2(hotSpotActivity, sb3, 11)).start();
            ActivityHotSpotBinding binding7 = hotSpotActivity.binding;
            if (binding7 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            binding7.qrCodeView.setVisibility(View.VISIBLE);
            ActivityHotSpotBinding binding8 = hotSpotActivity.binding;
            if (binding8 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            binding8.qrCodeLabel.setVisibility(View.VISIBLE);
            // A SocketHolder thread bound to this activity is started with each QR display.
            new SocketHolder(hotSpotActivity).start();
            Log.e("HotSpot", "440 ===    showQRCode");
        }
    }
}
