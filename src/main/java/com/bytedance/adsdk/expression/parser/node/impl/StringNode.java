/*
 * Holds a literal's text, which evaluate returns as is and which reports the STRING type.
 * toExpressionString adds single quotes around it, so abc renders as 'abc'.
 */
package com.bytedance.adsdk.expression.parser.node.impl;

import com.bytedance.adsdk.expression.parser.node.Node;
import com.bytedance.adsdk.expression.parser.type.NodeType;
import com.bytedance.adsdk.expression.parser.type.ValueType;

import java.util.Map;

import value.ValueContext;

public class StringNode implements Node {
    private final String value;

    public StringNode(String value) {
        this.value = value;
    }

    @Override
    public Object evaluate(Map<String, ValueContext> map) {
        return value;
    }

    @Override
    public String toExpressionString() {
        return "'" + value + "'";
    }

    @Override
    public NodeType getType() {
        return ValueType.STRING;
    }

    @Override
    public String toString() {
        return toExpressionString();
    }

}
