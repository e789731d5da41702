/*
 * Marker node for a structural token, using the token type as its node type and the token's symbol
 * as its text. It cannot be evaluated: evaluate always throws UnsupportedOperationException.
 */
package com.bytedance.adsdk.expression.parser.node.impl;

import com.bytedance.adsdk.expression.parser.node.Node;
import com.bytedance.adsdk.expression.parser.type.NodeType;
import com.bytedance.adsdk.expression.parser.type.TokenType;

import java.util.Map;

import value.ValueContext;

public class TokenNode implements Node {

    /**
     * 标识节点
     */
    private TokenType type;

    public TokenNode(TokenType type) {
        this.type = type;
    }

    @Override
    public Object evaluate(Map<String, ValueContext> map) {
        throw new UnsupportedOperationException();
    }

    @Override
    public NodeType getType() {
        return type;
    }

    @Override
    public String toExpressionString() {
        return type.symbol();
    }

    @Override
    public String toString() {
        return toExpressionString();
    }

}
