/*
 * Base type for objects that expose a single value through getValue.
 */
package app.camera;

public abstract class AbstractValueHolder {
    public abstract Object getValue();
}
