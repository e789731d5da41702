/*
 * Inverse of EqualNode: both sides are always evaluated, two nulls count as equal and so give
 * false, and exactly one null gives true.
 */
package com.bytedance.adsdk.expression.parser.node.impl;

import com.bytedance.adsdk.expression.parser.type.OperatorType;
import com.bytedance.adsdk.expression.parser.util.arithmetic.NumberEquality;

import java.util.Map;

import value.ValueContext;

public class NotEqualNode extends OperatorNode {

    public NotEqualNode() {
        super(OperatorType.NOT_EQ);
    }

    @Override
    public Object evaluate(Map<String, ValueContext> map) {

        Object r = left.evaluate(map);
        Object r2 = right.evaluate(map);
        if (r == null && r2 == null) {
            return false;
        } else if (r == null && r2 != null) {
            return true;
        } else if (r != null && r2 == null) {
            return true;
        }

        // Numbers of different boxed types, such as Integer 2 and Long 2, are compared by
        // NumberEquality, since equals would report them unequal.
        if (r instanceof Number && r2 instanceof Number) {
            boolean result = NumberEquality.compute((Number) r, (Number) r2);
            return !result;
        }

        boolean boL = r.equals(r2);
        return !boL;
    }
}
