/*
 * Multiplies the two child values through NumberMultiply after casting them to Number. The result
 * is null as soon as either side evaluates to null.
 */
package com.bytedance.adsdk.expression.parser.node.impl;

import com.bytedance.adsdk.expression.parser.type.OperatorType;
import com.bytedance.adsdk.expression.parser.util.arithmetic.NumberMultiply;

import java.util.Map;

import value.ValueContext;

public class MultiplyNode extends OperatorNode {

    public MultiplyNode() {
        super(OperatorType.MULTI);
    }

    @Override
    public Object evaluate(Map<String, ValueContext> map) {
        Object o1 = left.evaluate(map);
        if (null == o1) return null;
        Object o2 = right.evaluate(map);
        if (null == o2) return null;
        return NumberMultiply.compute((Number) o1, (Number) o2);
    }

}
