/*
 * Less-than through NumberLess, with the left value passed uncast and the right cast to Number. A
 * null on either side gives null before any comparison.
 */
package com.bytedance.adsdk.expression.parser.node.impl;

import com.bytedance.adsdk.expression.parser.type.OperatorType;
import com.bytedance.adsdk.expression.parser.util.arithmetic.NumberLess;

import java.util.Map;

import value.ValueContext;

public class LessNode extends OperatorNode {

    public LessNode() {
        super(OperatorType.LT);
    }

    @Override
    public Object evaluate(Map<String, ValueContext> map) {
        Object o1 = left.evaluate(map);
        if (null == o1) return null;
        Object o2 = right.evaluate(map);
        if (null == o2) return null;
        return NumberLess.compute(o1, (Number) o2);
    }

}
