// Stand-in for a CameraX configuration internal (minified name e0.i_2; CameraX is not served). Only
// app.camera.UiHelper.getOptionalValue names it: an option key and a lookup with a fallback.
package e0;

import java.util.HashMap;
import java.util.Map;

public class i_2 {
    public static final String w = "w";

    private final Map<Object, Object> options = new HashMap<>();

    @SuppressWarnings("unchecked")
    public <T> T e(Object option, T fallback) {
        return options.containsKey(option) ? (T) options.get(option) : fallback;
    }
}
