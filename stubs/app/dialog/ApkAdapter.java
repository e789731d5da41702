// Stand-in for an internal class of a minified library (no served package holds it under this name),
// with only the members that the library-internal dispatchers call.
package app.dialog;

public class ApkAdapter {
    public <R> R onCreate() { return null; }

    public <R> R addContentView(Object a0, Object a1) { return null; }

    public <R> R onDestroy() { return null; }

    public <R> R findViewById(Object a0) { return null; }

    public <R> R invalidateOptionsMenu() { return null; }

    public <R> R onPreCreate() { return null; }

    public <R> R onStop() { return null; }

    public <R> R setContentView(Object a0) { return null; }

    public <R> R setContentView(Object a0, Object a1) { return null; }

    public <R> R setTitle(Object a0) { return null; }
}
