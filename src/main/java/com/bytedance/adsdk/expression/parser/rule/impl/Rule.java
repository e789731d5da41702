package com.bytedance.adsdk.expression.parser.rule.impl;

import com.bytedance.adsdk.expression.parser.node.Node;
import com.bytedance.adsdk.expression.parser.node.impl.SymbolNode;
import com.bytedance.adsdk.expression.parser.rule.RuleChain;
import com.bytedance.adsdk.expression.parser.type.OperatorType;

import java.util.Deque;

/**
 * Reads one kind of token at start. On a match it pushes the node (push keeps source order for
 * ExpressionParser.buildTree) and returns the index after the token; otherwise it returns
 * next.consume(text, start, nodeStack).
 */
public interface Rule {
    int consume(String text, int start, Deque<Node> nodeStack, RuleChain next);

    /**
     * Pushes a SymbolNode for the first of the operators whose symbol stands at start.
     */
    static int symbol(String text, int start, Deque<Node> nodeStack, RuleChain next, OperatorType... operators) {
        for (OperatorType operator : operators) {
            if (text.startsWith(operator.symbol(), start)) {
                nodeStack.push(new SymbolNode(operator));
                return start + operator.symbol().length();
            }
        }
        return next.consume(text, start, nodeStack);
    }
}
