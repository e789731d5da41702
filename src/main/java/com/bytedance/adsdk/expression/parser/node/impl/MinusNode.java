/*
 * Subtracts right from left through NumberMinus after casting both to Number. A null left returns
 * null without evaluating the right, and a null right also returns null.
 */
package com.bytedance.adsdk.expression.parser.node.impl;

import com.bytedance.adsdk.expression.parser.type.OperatorType;
import com.bytedance.adsdk.expression.parser.util.arithmetic.NumberMinus;

import java.util.Map;

import value.ValueContext;

/**
 * 进行减法操作
 */
public class MinusNode extends OperatorNode {

    public MinusNode() {
        super(OperatorType.MINUS);
    }

    @Override
    public Object evaluate(Map<String, ValueContext> map) {
        Object o1 = left.evaluate(map);
        if (null == o1) return null;
        Object o2 = right.evaluate(map);
        if (null == o2) return null;
        return NumberMinus.compute((Number) o1, (Number) o2);
    }

}
