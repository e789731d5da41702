/*
 * Numeric greater-than through NumberGreater. Null operands short-circuit to null. Unlike the
 * other comparison nodes, it also returns null instead of casting when either value is not a
 * Number.
 */
package com.bytedance.adsdk.expression.parser.node.impl;

import com.bytedance.adsdk.expression.parser.type.OperatorType;
import com.bytedance.adsdk.expression.parser.util.arithmetic.NumberGreater;

import java.util.Map;

import value.ValueContext;

public class GreaterNode extends OperatorNode {

    public GreaterNode() {
        super(OperatorType.GT);
    }

    @Override
    public Object evaluate(Map<String, ValueContext> map) {
        Object o1 = left.evaluate(map);
        if (null == o1) return null;
        Object o2 = right.evaluate(map);
        if (null == o2) return null;
        if (o1 instanceof Number && o2 instanceof Number) {
            return NumberGreater.compute((Number) o1, (Number) o2);
        }
        return null;
    }

}
