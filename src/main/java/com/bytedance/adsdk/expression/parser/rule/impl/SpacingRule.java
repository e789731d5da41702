/*
 * Whitespace produces no node: the method returns start + 1, one character per call. Each
 * TokenType symbol is a single character, so the order of values() does not affect which one
 * matches.
 */
package com.bytedance.adsdk.expression.parser.rule.impl;

import com.bytedance.adsdk.expression.parser.node.Node;
import com.bytedance.adsdk.expression.parser.node.impl.TokenNode;
import com.bytedance.adsdk.expression.parser.rule.RuleChain;
import com.bytedance.adsdk.expression.parser.type.TokenType;

import java.util.Deque;

/**
 * Skips whitespace and reads the separators between operands: ( ) , ? :
 */
public class SpacingRule implements Rule {
    @Override
    public int consume(String text, int start, Deque<Node> nodeStack, RuleChain next) {
        // charAt requires start to be below text.length().
        if (Character.isWhitespace(text.charAt(start))) {
            return start + 1;
        }
        for (TokenType token : TokenType.values()) {
            if (text.startsWith(token.symbol(), start)) {
                nodeStack.push(new TokenNode(token));
                return start + token.symbol().length();
            }
        }
        return next.consume(text, start, nodeStack);
    }
}
