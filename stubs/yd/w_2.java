// Stand-in: obfuscated name of kotlin.jvm.internal.Ref.IntRef (a mutable int holder); a is element.
package yd;

public final class w_2 {
    public int a;
}
