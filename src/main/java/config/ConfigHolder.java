package config;

import remoteconfig.RemoteConfig;
import remoteconfig.RemoteConfigClient;

/** The remote config values (getLong, getString, getBoolean). */
public final class ConfigHolder {
    private ConfigHolder() {
    }

    public static RemoteConfig get() {
        return RemoteConfigClient.getInstance();
    }
}
