// Stand-in for the minified name of Kotlin's CollectionsKt that the listeners call; hands on to the real function.
package nd;

import java.util.List;

public final class o_2 {
    public static <T> List<T> p1(List<? extends T> list, int n) {
        return kotlin.collections.CollectionsKt.takeLast(list, n);
    }
}
