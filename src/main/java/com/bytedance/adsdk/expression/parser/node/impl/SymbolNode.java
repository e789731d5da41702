/*
 * Placeholder for an operator symbol in the flat node list. The operator itself serves as the node
 * type, and the node's text is the operator's symbol.
 */
package com.bytedance.adsdk.expression.parser.node.impl;

import com.bytedance.adsdk.expression.parser.node.Node;
import com.bytedance.adsdk.expression.parser.type.NodeType;
import com.bytedance.adsdk.expression.parser.type.OperatorType;

import java.util.Map;

import value.ValueContext;

/**
 * 枚举符号节点，不可以执行运算
 */
public class SymbolNode implements Node {

    private final OperatorType operator;

    public SymbolNode(OperatorType operator) {
        this.operator = operator;
    }

    /**
     * Evaluating throws UnsupportedOperationException, so such a node must not remain in the tree
     * that evaluate walks.
     */
    @Override
    public Object evaluate(Map<String, ValueContext> map) {
        //没有计算功能
        throw new UnsupportedOperationException();
    }

    @Override
    public NodeType getType() {
        return operator;
    }

    @Override
    public String toExpressionString() {
        return operator.symbol();
    }

    @Override
    public String toString() {
        return toExpressionString();
    }

}
