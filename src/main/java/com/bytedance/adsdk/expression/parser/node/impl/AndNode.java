/*
 * Logical AND of two child nodes, each reduced to a boolean by NodeUtils.isTrue. Because Java's &&
 * short-circuits, the right child is not evaluated when the left is not true.
 */
package com.bytedance.adsdk.expression.parser.node.impl;

import com.bytedance.adsdk.expression.parser.type.OperatorType;
import com.bytedance.adsdk.expression.parser.util.NodeUtils;

import java.util.Map;

import value.ValueContext;

/**
 * 与节点
 */
public class AndNode extends OperatorNode {

    public AndNode() {
        super(OperatorType.DOUBLE_AMP);
    }

    @Override
    public Object evaluate(Map<String, ValueContext> map) {
        return NodeUtils.isTrue(left.evaluate(map)) && NodeUtils.isTrue(right.evaluate(map));
    }

    @Override
    public String toString() {
        return toExpressionString();
    }

}
