// Stand-in for Crashlytics' custom keys map (minified name; Firebase Crashlytics is not served).
package p9;

import java.util.HashMap;
import java.util.Map;

public class d_2 {
    public final Map<String, String> a = new HashMap<>();
}
