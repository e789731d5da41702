/*
 * The lookahead requires "(" right after the name but leaves it out of the match. m.end()
 * therefore points at the parenthesis, which SpacingRule pushes as LEFT_PAREN; NodeUtils expects
 * that token right after a MethodNode. "max (1)" with a space does not match here.
 */
package com.bytedance.adsdk.expression.parser.rule.impl;

import com.bytedance.adsdk.expression.parser.node.Node;
import com.bytedance.adsdk.expression.parser.node.impl.MethodNode;
import com.bytedance.adsdk.expression.parser.rule.RuleChain;

import java.util.Deque;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Reads a function name directly followed by "(". The parenthesis is left to SpacingRule.
 */
public class MethodRule implements Rule {
    private static final Pattern NAME = Pattern.compile("[A-Za-z_$][\\w$]*(?=\\()");

    @Override
    public int consume(String text, int start, Deque<Node> nodeStack, RuleChain next) {
        Matcher m = NAME.matcher(text).region(start, text.length());
        if (m.lookingAt()) {
            nodeStack.push(new MethodNode(m.group()));
            return m.end();
        }
        return next.consume(text, start, nodeStack);
    }
}
