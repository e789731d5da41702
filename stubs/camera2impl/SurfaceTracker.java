// Stand-in for an internal class of a minified library (no served package holds it under this name),
// with only the members that the library-internal dispatchers call.
package camera2impl;

public class SurfaceTracker {
    public static java.util.Set<core.SurfaceRef> trackedSurfaces;
}
