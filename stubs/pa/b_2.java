// Stand-in: minified name of Firebase Remote Config's instance access; c() is getInstance(),
// e(key) is getString(key). Hands on to the FirebaseRemoteConfig stand-in.
package pa;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

public final class b_2 {
    private final FirebaseRemoteConfig config;

    private b_2(FirebaseRemoteConfig config) {
        this.config = config;
    }

    public static b_2 c() {
        return new b_2(FirebaseRemoteConfig.getInstance());
    }

    public String e(String key) {
        return config.getString(key);
    }
}
