/*
 * Numeric literal parsed once at construction and returned unchanged on every evaluation.
 */
package com.bytedance.adsdk.expression.parser.node.impl;

import com.bytedance.adsdk.expression.parser.node.Node;
import com.bytedance.adsdk.expression.parser.type.NodeType;
import com.bytedance.adsdk.expression.parser.type.ValueType;

import java.util.Map;

import value.ValueContext;

public class NumberNode implements Node {

    private Number value;

    /**
     * @param literal 数字字符串
     */
    public NumberNode(String literal) {
        if (literal.indexOf('.') > -1)
        //检测到字符串中有小数点则使用浮点类型，否则使用整型或是长整型去接收
        {
            // Decimals start as Float. A literal too large for a float, such as "1.0e40", becomes
            // Float infinity and is reparsed as a Double.
            value = Float.valueOf(literal);
            if (Float.isInfinite(value.floatValue())) {
                value = Double.valueOf(literal);
            }
        } else {
            try {
                // Integers that overflow int, such as "3000000000", throw here and fall back to
                // Long. A literal beyond long range throws NumberFormatException out of the
                // constructor.
                value = Integer.valueOf(literal);
            } catch (NumberFormatException ex) {
                value = Long.valueOf(literal);
            }
        }
    }

    @Override
    public Object evaluate(Map<String, ValueContext> map) {
        return value;
    }

    @Override
    public NodeType getType() {
        return ValueType.NUMBER;
    }

    @Override
    public String toExpressionString() {
        return value.toString();
    }

    @Override
    public String toString() {
        return toExpressionString();
    }


}
