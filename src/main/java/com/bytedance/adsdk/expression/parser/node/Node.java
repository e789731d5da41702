/*
 * Contract for every tree node: report its type, compute a value from named contexts, and render
 * itself back as expression text.
 */
package com.bytedance.adsdk.expression.parser.node;

import com.bytedance.adsdk.expression.parser.type.NodeType;

import java.util.Map;

import value.ValueContext;

public interface Node {
    NodeType getType();

    Object evaluate(Map<String, ValueContext> map);

    String toExpressionString();
}
