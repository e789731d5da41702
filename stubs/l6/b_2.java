// Stand-in for an internal class of a minified library (no served package holds it under this name),
// with only the members that the library-internal dispatchers call.
package l6;

public class b_2<T, U> {
    public <R> R containsKey(Object a0) { return null; }

    public <R> R getOrDefault(Object a0, Object a1) { return null; }

    public <R> R j(Object a0) { return null; }

    public int c;

    public <R> R i(Object a0) { return null; }

    public <R> R m(Object a0) { return null; }
}
