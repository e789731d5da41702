/*
 * Two Integer/Long operands compare as long; any other mix goes through Operands.real, so Integer
 * 5 and Double 5.0 compare equal.
 */
package com.bytedance.adsdk.expression.parser.util.arithmetic;

/**
 * Numeric equality across number types, so 5 equals 5.0.
 */
public final class NumberEquality {
    private NumberEquality() {
    }

    public static boolean compute(Number a, Number b) {
        if (Operands.whole(a, b)) {
            return a.longValue() == b.longValue();
        }
        return Operands.real(a) == Operands.real(b);
    }
}
