/*
 * Because Rule.symbol takes the first listed operator that matches, "a>=b" yields one GT_EQ token
 * and start + 2, not GT followed by a stray "=".
 */
package com.bytedance.adsdk.expression.parser.rule.impl;

import com.bytedance.adsdk.expression.parser.node.Node;
import com.bytedance.adsdk.expression.parser.rule.RuleChain;
import com.bytedance.adsdk.expression.parser.type.OperatorType;

import java.util.Deque;

/**
 * Reads ">=" and ">", the longer one first.
 */
public class GreaterEqualRule implements Rule {
    @Override
    public int consume(String text, int start, Deque<Node> nodeStack, RuleChain next) {
        return Rule.symbol(text, start, nodeStack, next, OperatorType.GT_EQ, OperatorType.GT);
    }
}
