/*
 * Constant node for the literals true, false and null, matched without regard to case.
 */
package com.bytedance.adsdk.expression.parser.node.impl;

import com.bytedance.adsdk.expression.parser.node.Node;
import com.bytedance.adsdk.expression.parser.type.NodeType;
import com.bytedance.adsdk.expression.parser.type.ValueType;

import java.util.Map;

import value.ValueContext;

public class KeywordNode implements Node {
    private final Object keywordValue;

    /**
     * Any other word throws IllegalArgumentException, so callers may pass only these three;
     * spellings such as "TRUE" and "Null" are accepted.
     */
    public KeywordNode(String keyword) {
        if (keyword.equalsIgnoreCase("true")) {
            keywordValue = true;
        } else if (keyword.equalsIgnoreCase("false")) {
            keywordValue = false;
        } else if (keyword.equalsIgnoreCase("null")) {
            keywordValue = null;
        } else {
            throw new IllegalArgumentException();
        }
    }

    @Override
    public Object evaluate(Map<String, ValueContext> map) {
        return keywordValue;
    }

    @Override
    public String toExpressionString() {
        // A null keyword renders as "NULL" and booleans render as "true" or "false", so "TRUE"
        // comes back in lowercase.
        String s = "NULL";
        if (null != keywordValue) {
            s = keywordValue.toString();
        }
        return s;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("KeywordNode [");
        builder.append("keywordValue=");
        builder.append(keywordValue);
        builder.append("]");
        return builder.toString();
    }


    @Override
    public NodeType getType() {
        // All three values report the CONSTANT type.
        return ValueType.CONSTANT;
    }

}
