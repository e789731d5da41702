package com.bytedance.adsdk.expression.parser.util.arithmetic;

/**
 * a &lt; b. LessNode and GreaterEqualNode hand the left operand in unchecked; it must be a Number.
 */
public final class NumberLess {
    private NumberLess() {
    }

    public static Boolean compute(Object a, Number b) {
        Number left = (Number) a;
        if (Operands.whole(left, b)) {
            return left.longValue() < b.longValue();
        }
        return Operands.real(left) < Operands.real(b);
    }
}
