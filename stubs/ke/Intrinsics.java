// Stand-in: the second obfuscated name of kotlin.jvm.internal.Intrinsics; the members are ke.f's.
package ke;

public final class Intrinsics extends f {
    private Intrinsics() {
    }
}
