/*
 * Equality test that evaluates both sides and treats null as a value, unlike the arithmetic nodes:
 * two nulls are equal, and exactly one null is unequal.
 */
package com.bytedance.adsdk.expression.parser.node.impl;

import com.bytedance.adsdk.expression.parser.type.OperatorType;
import com.bytedance.adsdk.expression.parser.util.arithmetic.NumberEquality;

import java.util.Map;

import value.ValueContext;

public class EqualNode extends OperatorNode {

    public EqualNode() {
        super(OperatorType.EQ);
    }

    @Override
    public Object evaluate(Map<String, ValueContext> map) {
        Object r = left.evaluate(map);
        Object r2 = right.evaluate(map);
        if (r == null && r2 == null) {
            return true;
        } else if (r == null && r2 != null) {
            return false;
        } else if (r != null && r2 == null) {
            return false;
        }

        // Mixed numeric types go through NumberEquality because Integer.valueOf(1).equals(1.0f) is
        // false in Java.
        if (r instanceof Number && r2 instanceof Number) {
            boolean result = NumberEquality.compute((Number) r, (Number) r2);
            return result;
        }
        boolean boL = r.equals(r2);
        return boL;
    }
}
