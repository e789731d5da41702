package com.bytedance.adsdk.expression.parser.rule.impl;

import com.bytedance.adsdk.expression.parser.node.Node;
import com.bytedance.adsdk.expression.parser.rule.RuleChain;
import com.bytedance.adsdk.expression.parser.type.OperatorType;

import java.util.Deque;

/**
 * Reads the arithmetic operators + - * / %. A minus with no left operand is made unary by NodeUtils.
 */
public class DivisionRule implements Rule {
    @Override
    public int consume(String text, int start, Deque<Node> nodeStack, RuleChain next) {
        return Rule.symbol(text, start, nodeStack, next, OperatorType.PLUS, OperatorType.MINUS, OperatorType.MULTI, OperatorType.DIVISION, OperatorType.MOD);
    }
}
