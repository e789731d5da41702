/*
 * Remainder of left by right through NumberMod, with both cast to Number. A null from either side
 * returns null, and the right is evaluated only if the left is non-null.
 */
package com.bytedance.adsdk.expression.parser.node.impl;

import com.bytedance.adsdk.expression.parser.type.OperatorType;
import com.bytedance.adsdk.expression.parser.util.arithmetic.NumberMod;

import java.util.Map;

import value.ValueContext;

public class ModNode extends OperatorNode {

    public ModNode() {
        super(OperatorType.MOD);
    }

    @Override
    public Object evaluate(Map<String, ValueContext> map) {
        Object o1 = left.evaluate(map);
        if (null == o1) return null;
        Object o2 = right.evaluate(map);
        if (null == o2) return null;
        return NumberMod.compute((Number) o1, (Number) o2);
    }

}
