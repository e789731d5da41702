// Stand-in for Firebase Remote Config (not served): answers the defaults (the app sets none, so
// false, 0 and ""), and a fetch completes with nothing new. One instance per process.
package com.google.firebase.remoteconfig;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

import remoteconfig.ConfigSettings;
import remoteconfig.RemoteConfigClient;

public class FirebaseRemoteConfig {
    /** Runs the config's background work, such as applying settings. */
    public final Executor executor = Executors.newSingleThreadExecutor(runnable -> {
        Thread thread = new Thread(runnable, "remote-config");
        thread.setDaemon(true);
        return thread;
    });

    /** The in-app defaults; the app sets none, and no fetch brings values on top of them. */
    private final Map<String, String> defaults = new ConcurrentHashMap<>();
    private volatile ConfigSettings settings;

    protected FirebaseRemoteConfig() {
    }

    public static FirebaseRemoteConfig getInstance() {
        return RemoteConfigClient.getInstance();
    }

    public void setConfigSettings(ConfigSettings settings) { this.settings = settings; }

    /** Nothing is stored that needs loading: ready at once (with no info). */
    public Task<Object> ensureInitialized() {
        return Tasks.forResult(null);
    }

    /** There is no server: the fetch completes and brings nothing new. */
    public Task<Void> fetch() {
        return Tasks.forResult(null);
    }

    /** Nothing was fetched, so nothing changes: false. */
    public Task<Boolean> activate() {
        return Tasks.forResult(false);
    }

    private String value(String key) {
        return defaults.get(key);
    }

    public boolean getBoolean(String key) {
        String v = value(key);
        return v != null && (v.equalsIgnoreCase("true") || v.equals("1") || v.equalsIgnoreCase("yes") || v.equalsIgnoreCase("on"));
    }

    public long getLong(String key) {
        String v = value(key);
        if (v == null) return 0L;
        try {
            return Long.parseLong(v.trim());
        } catch (NumberFormatException e) {
            return 0L;
        }
    }

    public String getString(String key) {
        String v = value(key);
        return v != null ? v : "";
    }

    /** Every key with a value. */
    public Map<String, String> getAll() {
        return new HashMap<>(defaults);
    }
}
