// Stand-in for an internal class of a minified library (no served package holds it under this name),
// with only the members that the library-internal dispatchers call.
package typeface;

public class TypefaceFactory {
    public static typeface.TypefaceFactory.Impl impl;

    public static class Impl {
        public android.graphics.Typeface createFromFonts(android.content.Context context, fontprovider.FontEntry[] fonts, int style) { return null; }
    }
}
