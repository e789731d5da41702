/*
 * Divides the left child's value by the right's through NumberDivision, after casting both to
 * Number. A null from either side yields null, and the right side is never evaluated when the left
 * is null.
 */
package com.bytedance.adsdk.expression.parser.node.impl;

import com.bytedance.adsdk.expression.parser.type.OperatorType;
import com.bytedance.adsdk.expression.parser.util.arithmetic.NumberDivision;

import java.util.Map;

import value.ValueContext;

public class DivisionNode extends OperatorNode {

    public DivisionNode() {
        super(OperatorType.DIVISION);
    }

    @Override
    public Object evaluate(Map<String, ValueContext> map) {
        Object r1 = left.evaluate(map);
        if (null == r1) return null;
        Object r2 = right.evaluate(map);
        if (null == r2) return null;
        return NumberDivision.compute((Number) r1, (Number) r2);
    }

}
