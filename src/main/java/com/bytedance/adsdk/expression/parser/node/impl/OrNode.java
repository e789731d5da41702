/*
 * Logical OR of two children reduced through NodeUtils.isTrue. Because of Java's ||, the right
 * child is evaluated only when the left is not true.
 */
package com.bytedance.adsdk.expression.parser.node.impl;

import com.bytedance.adsdk.expression.parser.type.OperatorType;
import com.bytedance.adsdk.expression.parser.util.NodeUtils;

import java.util.Map;

import value.ValueContext;

public class OrNode extends OperatorNode {

    public OrNode() {
        super(OperatorType.DOUBLE_BAR);
    }

    @Override
    public Object evaluate(Map<String, ValueContext> map) {
        return NodeUtils.isTrue(left.evaluate(map)) || NodeUtils.isTrue(right.evaluate(map));
    }

    @Override
    public String toString() {
        return toExpressionString();
    }

}
