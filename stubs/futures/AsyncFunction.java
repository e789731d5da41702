// Stand-in for an internal class of a minified library (no served package holds it under this name),
// with only the members that the library-internal dispatchers call.
package futures;

public interface AsyncFunction {
    com.google.common.util.concurrent.ListenableFuture apply(Object input);
}
