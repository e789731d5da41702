/*
 * Looks up registrations by key in a shared map and falls back to a default when none is stored.
 */
package app.camera;

import java.util.HashMap;

public final class CameraRegistry {
    public static final Object lock = new Object();
    /**
     * Raw, publicly writable map; code that writes it must also synchronize on lock for
     * findRegistration to read a consistent state.
     */
    public static final HashMap registry = new HashMap();

    public static Registration findRegistration(Object key) {
        Registration registration;
        synchronized (lock) {
            registration = (Registration) registry.get(key);
        }
        // A key that is absent or mapped to null both give DefaultRegistration.INSTANCE.
        return registration == null ? DefaultRegistration.INSTANCE : registration;
    }
}
