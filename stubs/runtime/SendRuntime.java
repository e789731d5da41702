// Stand-in for an internal class of a minified library (no served package holds it under this name),
// with only the members that the library-internal dispatchers call.
package runtime;

public class SendRuntime {
    private static final SendRuntime INSTANCE = new SendRuntime();

    public final upload.Uploader uploader = new upload.Uploader();

    public static SendRuntime getInstance() { return INSTANCE; }
}
