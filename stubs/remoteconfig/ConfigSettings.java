// Stand-in: the app's inlined name for the Firebase Remote Config settings (see pa.g_2).
package remoteconfig;

public class ConfigSettings extends pa.g_2 {
    public ConfigSettings(Builder builder) {
        super(builder);
    }

    public static class Builder extends pa.g_2.a_2 {
    }
}
