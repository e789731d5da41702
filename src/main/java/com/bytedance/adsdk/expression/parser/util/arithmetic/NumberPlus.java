/*
 * Whole sums go through long, so 2147483647 + 1 returns Long 2147483648 without wrapping; mixed
 * operands add as double.
 */
package com.bytedance.adsdk.expression.parser.util.arithmetic;

/**
 * a + b (see Operands for the promotion).
 */
public final class NumberPlus {
    private NumberPlus() {
    }

    public static Number compute(Number a, Number b) {
        if (Operands.whole(a, b)) {
            return Operands.narrow(a.longValue() + b.longValue());
        }
        return Operands.real(a) + Operands.real(b);
    }
}
