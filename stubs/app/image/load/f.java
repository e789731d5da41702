// Stand-in for an internal class of a minified library (no served package holds it under this name),
// with only the members that the library-internal dispatchers call.
package app.image.load;

public interface f {
    public static java.nio.charset.Charset a = null;

    void a(java.security.MessageDigest digest);
}
