/*
 * Base for binary operators: holds the operator type and two child nodes that subclasses evaluate.
 */
package com.bytedance.adsdk.expression.parser.node.impl;

import com.bytedance.adsdk.expression.parser.node.Node;
import com.bytedance.adsdk.expression.parser.type.NodeType;
import com.bytedance.adsdk.expression.parser.type.OperatorType;
import com.bytedance.adsdk.expression.parser.type.ValueType;

public abstract class OperatorNode implements Node {
    /**
     * 运算符
     */
    public OperatorType operatorType;

    /**
     * Public and assigned after construction through the setters. Both evaluate and
     * toExpressionString dereference them, so they must be set first.
     */
    public Node left;
    public Node right;

    public OperatorNode(OperatorType operatorType) {
        this.operatorType = operatorType;
    }

    public void setLeft(Node leftLinkable) {
        this.left = leftLinkable;
    }

    public void setRight(Node rightLinkable) {
        this.right = rightLinkable;
    }

    /**
     * Every subclass reports OPERATOR_RESULT here, whatever its operator.
     */
    @Override
    public NodeType getType() {
        return ValueType.OPERATOR_RESULT;
    }

    /**
     * Concatenates left, the operator symbol and right, adding no spaces or parentheses.
     */
    @Override
    public String toExpressionString() {
        StringBuilder builder = new StringBuilder();
        builder.append(left.toExpressionString());
        builder.append(operatorType.symbol());
        builder.append(right.toExpressionString());
        return builder.toString();
    }

    @Override
    public String toString() {
        return toExpressionString();
    }

}
