// Stand-in for an internal class of a minified library (no served package holds it under this name),
// with only the members that the library-internal dispatchers call.
package ma;

public class c0_2 {
    public java.util.ArrayDeque<String> d;

    public android.content.SharedPreferences a;

    public java.lang.String b;

    public Object c;
}
