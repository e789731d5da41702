package app.ads.consent;

import com.bytedance.sdk.openadsdk.api.init.PAGConfig;
import com.bytedance.sdk.openadsdk.api.init.PAGSdk;

import java.util.Objects;

/** Passes the child-directed setting to the PAG SDK and remembers the last value. */
public final class ChildDirectedSetter {
    public final AdsSdk sdk;
    /**
     * Static, so it is shared by all instances. It starts at -1 and holds the last requested value
     * even when the SDK was not yet initialized.
     */
    public static int childDirected = -1;

    public ChildDirectedSetter(AdsSdk sdk) {
        this.sdk = sdk;
    }

    /**
     * <br> `0` and `1` are applied as given; any other value is applied as `-1`.
     * The SDK is only updated once it has been initialized.
     */
    public final void setChildDirected(int tagForChildDirectedTreatment) {
        // Before initialization the SDK is not called at all. Only the static field records the
        // value.
        switch (tagForChildDirectedTreatment) {
            case 0:
                Objects.requireNonNull(sdk);
                if (PAGSdk.isInitSuccess()) {
                    Objects.requireNonNull(sdk);
                    PAGConfig.setChildDirected(0);
                }
                childDirected = 0;
                break;
            case 1:
                Objects.requireNonNull(sdk);
                if (PAGSdk.isInitSuccess()) {
                    Objects.requireNonNull(sdk);
                    PAGConfig.setChildDirected(1);
                }
                childDirected = 1;
                break;
            default:
                Objects.requireNonNull(sdk);
                if (PAGSdk.isInitSuccess()) {
                    Objects.requireNonNull(sdk);
                    PAGConfig.setChildDirected(-1);
                }
                childDirected = -1;
                break;
        }
    }
}
