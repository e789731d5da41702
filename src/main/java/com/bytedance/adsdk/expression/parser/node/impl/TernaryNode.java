/*
 * Conditional node: the condition is evaluated first, and only the branch it selects is evaluated
 * after it. Its three children are set through the TernaryLinkable setters, and toExpressionString
 * renders cond?a:b, which needs all three set.
 */
package com.bytedance.adsdk.expression.parser.node.impl;

import com.bytedance.adsdk.expression.parser.node.Node;
import com.bytedance.adsdk.expression.parser.node.TernaryLinkable;
import com.bytedance.adsdk.expression.parser.type.NodeType;
import com.bytedance.adsdk.expression.parser.type.ValueType;

import java.util.Map;

import value.ValueContext;

public class TernaryNode implements TernaryLinkable {
    private Node condition;
    private Node trueNode;
    private Node falseNode;

    @Override
    public Object evaluate(Map<String,ValueContext> map) {
        Object result = condition.evaluate(map);
        // A null condition yields null without touching either branch. Any non-null value that is
        // not a Boolean fails with ClassCastException on the next line.
        if (null == result) return null;
        boolean aBoolean = (Boolean) result;
        if (aBoolean) {
            return trueNode.evaluate(map);
        }
        return falseNode.evaluate(map);
    }

    @Override
    public void setTrueNode(Node node) {
        this.trueNode = node;
    }

    @Override
    public String toExpressionString() {
        StringBuilder builder = new StringBuilder();
        builder.append(condition.toExpressionString());
        builder.append("?");
        builder.append(this.trueNode.toExpressionString());
        builder.append(":");
        builder.append(this.falseNode.toExpressionString());
        return builder.toString();
    }

    /**
     * Reported as an operator result, the same type that OperatorNode subclasses use.
     */
    @Override
    public NodeType getType() {
        return ValueType.OPERATOR_RESULT;
    }

    @Override
    public void setCondition(Node linkable) {
        this.condition = linkable;
    }

    @Override
    public void setFalseNode(Node linkable) {
        this.falseNode = linkable;
    }

    @Override
    public String toString() {
        return toExpressionString();
    }

}
