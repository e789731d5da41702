/*
 * Computes left >= right as the negation of NumberLess, returning null when either side is null.
 * The right side is cast to Number, while the left is passed as is.
 */
package com.bytedance.adsdk.expression.parser.node.impl;

import com.bytedance.adsdk.expression.parser.type.OperatorType;
import com.bytedance.adsdk.expression.parser.util.arithmetic.NumberLess;

import java.util.Map;

import value.ValueContext;

public class GreaterEqualNode extends OperatorNode {

    public GreaterEqualNode() {
        super(OperatorType.GT_EQ);
    }

    @Override
    public Object evaluate(Map<String, ValueContext> map) {
        Object o1 = left.evaluate(map);
        if (null == o1) return null;
        Object o2 = right.evaluate(map);
        if (null == o2) return null;
        return !(Boolean) NumberLess.compute(o1, (Number) o2);
    }
}
