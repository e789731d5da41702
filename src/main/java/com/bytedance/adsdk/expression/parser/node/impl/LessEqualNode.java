/*
 * Computes left <= right as the negation of NumberGreater, with both sides cast to Number. A null
 * on either side yields null, and a null left skips evaluating the right.
 */
package com.bytedance.adsdk.expression.parser.node.impl;

import com.bytedance.adsdk.expression.parser.type.OperatorType;
import com.bytedance.adsdk.expression.parser.util.arithmetic.NumberGreater;

import java.util.Map;

import value.ValueContext;

public class LessEqualNode extends OperatorNode {

    public LessEqualNode() {
        super(OperatorType.LT_EQ);
    }

    @Override
    public Object evaluate(Map<String, ValueContext> map) {
        Object o1 = left.evaluate(map);
        if (null == o1) return null;
        Object o2 = right.evaluate(map);
        if (null == o2) return null;
        return !(Boolean) NumberGreater.compute((Number) o1, (Number) o2);
    }

}
