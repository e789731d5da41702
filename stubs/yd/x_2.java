// Stand-in: obfuscated name of kotlin.jvm.internal.Ref.ObjectRef (a mutable holder); a is element.
package yd;

public final class x_2 {
    public Object a;
}
