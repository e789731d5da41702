/*
 * Whole products are taken as long, so 100000 * 100000 = 10000000000 exceeds int and returns a
 * Long; other operands multiply as double.
 */
package com.bytedance.adsdk.expression.parser.util.arithmetic;

/**
 * a * b (see Operands for the promotion).
 */
public final class NumberMultiply {
    private NumberMultiply() {
    }

    public static Number compute(Number a, Number b) {
        if (Operands.whole(a, b)) {
            return Operands.narrow(a.longValue() * b.longValue());
        }
        return Operands.real(a) * Operands.real(b);
    }
}
