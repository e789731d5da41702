// Stand-in: the app's inlined name for the Firebase Remote Config instance (see FirebaseRemoteConfig).
package remoteconfig;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

public class RemoteConfig extends FirebaseRemoteConfig {
    RemoteConfig() {
    }
}
