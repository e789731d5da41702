// Stand-in for an internal class of a minified library (no served package holds it under this name),
// with only the members that the library-internal dispatchers call.
package x3;

public class c_2<T> extends workfutures.SettableResult<T> {
    public Object a;
}
