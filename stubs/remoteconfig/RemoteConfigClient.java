// Stand-in: the app's inlined name for FirebaseRemoteConfig.getInstance(); one instance per process.
package remoteconfig;

public final class RemoteConfigClient {
    private static final RemoteConfig INSTANCE = new RemoteConfig();

    private RemoteConfigClient() {
    }

    public static RemoteConfig getInstance() {
        return INSTANCE;
    }
}
