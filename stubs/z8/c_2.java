// Stand-in for an internal class of a minified library (no served package holds it under this name),
// with only the members that the library-internal dispatchers call.
package z8;

public interface c_2<T> extends java.util.concurrent.Future<T> {
   default <R> R addListener(Object a0, Object a1) { return null; }
}
