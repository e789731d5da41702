// Stand-in: the body of Firebase Remote Config's setConfigSettingsAsync, run on the config's executor.
package callables;

import java.util.concurrent.Callable;

import remoteconfig.ConfigSettings;
import remoteconfig.RemoteConfig;

public final class ConfigCallable implements Callable<Void> {
    private final RemoteConfig config;
    private final ConfigSettings settings;
    private final int kind;

    public ConfigCallable(RemoteConfig config, ConfigSettings settings, int kind) {
        this.config = config;
        this.settings = settings;
        this.kind = kind;
    }

    /** Kind 1 applies the settings. */
    @Override
    public Void call() {
        if (kind == 1) config.setConfigSettings(settings);
        return null;
    }
}
