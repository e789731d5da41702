// Stand-in: a Firebase Remote Config step run on the config's executor; kind 1 activates the
// fetched values.
package callables;

import java.util.concurrent.Callable;

import remoteconfig.RemoteConfig;

public final class RemoteConfigCallable implements Callable<Object> {
    private final RemoteConfig config;
    private final int kind;

    public RemoteConfigCallable(RemoteConfig config, int kind) {
        this.config = config;
        this.kind = kind;
    }

    @Override
    public Object call() {
        if (kind == 1) return config.activate();
        return null;
    }
}
