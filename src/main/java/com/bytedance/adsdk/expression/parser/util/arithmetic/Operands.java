package com.bytedance.adsdk.expression.parser.util.arithmetic;

/**
 * Shared promotion of the arithmetic helpers: two whole numbers are computed as long, anything
 * else as double. A Float goes to double through its decimal text, so the literal 1.1 (a Float)
 * meets the JSON 1.1 (a Double) as the same value.
 */
final class Operands {
    private Operands() {
    }

    static boolean whole(Number a, Number b) {
        return (a instanceof Integer || a instanceof Long) && (b instanceof Integer || b instanceof Long);
    }

    static double real(Number n) {
        return n instanceof Float ? Double.parseDouble(n.toString()) : n.doubleValue();
    }

    /**
     * An Integer when the value fits, else a Long.
     */
    static Number narrow(long value) {
        if (value == (int) value) {
            return (int) value;
        }
        return value;
    }
}
