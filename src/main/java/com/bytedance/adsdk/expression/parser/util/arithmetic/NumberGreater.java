/*
 * Returns a > b, comparing as long when both are Integer or Long and as doubles otherwise, so 2 >
 * 1.5 is true.
 */
package com.bytedance.adsdk.expression.parser.util.arithmetic;

public final class NumberGreater {
    private NumberGreater() {
    }

    public static Boolean compute(Number a, Number b) {
        if (Operands.whole(a, b)) {
            return a.longValue() > b.longValue();
        }
        return Operands.real(a) > Operands.real(b);
    }
}
