package com.bytedance.adsdk.expression.parser.util.arithmetic;

/**
 * a / b (see Operands for the promotion). Whole numbers divide as whole numbers, so 7/2 is 3, and
 * a whole division by 0 throws ArithmeticException.
 */
public final class NumberDivision {
    private NumberDivision() {
    }

    public static Number compute(Number a, Number b) {
        if (Operands.whole(a, b)) {
            return Operands.narrow(a.longValue() / b.longValue());
        }
        return Operands.real(a) / Operands.real(b);
    }
}
