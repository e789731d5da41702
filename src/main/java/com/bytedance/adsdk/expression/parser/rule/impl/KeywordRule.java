/*
 * Tries three anchored patterns at start: a quoted string first, then an unsigned number, then an
 * identifier path. The first match pushes its node and returns m.end(); if none matches, the text
 * goes to next.
 */
package com.bytedance.adsdk.expression.parser.rule.impl;

import com.bytedance.adsdk.expression.parser.node.Node;
import com.bytedance.adsdk.expression.parser.node.impl.KeywordNode;
import com.bytedance.adsdk.expression.parser.node.impl.NumberNode;
import com.bytedance.adsdk.expression.parser.node.impl.StringNode;
import com.bytedance.adsdk.expression.parser.node.impl.VariableNode;
import com.bytedance.adsdk.expression.parser.rule.RuleChain;

import java.util.Deque;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Reads the operands: a string in single or double quotes, a number, the keywords true, false and
 * null (any case), or a variable path such as list[1].id.
 */
public class KeywordRule implements Rule {
    private static final Pattern STRING = Pattern.compile("'([^']*)'|\"([^\"]*)\"");
    private static final Pattern NUMBER = Pattern.compile("\\d+(\\.\\d+)?([eE][+-]?\\d+)?");
    private static final Pattern PATH = Pattern.compile("[A-Za-z_$][\\w$]*(\\[\\d+])?(\\.[\\w$]+(\\[\\d+])?)*");

    @Override
    public int consume(String text, int start, Deque<Node> nodeStack, RuleChain next) {
        // Region plus lookingAt anchors each match at start without cutting a substring, so
        // m.end() is an index into the whole text.
        Matcher m = STRING.matcher(text).region(start, text.length());
        if (m.lookingAt()) {
            // Group 1 holds a single-quoted body and group 2 a double-quoted one. The quotes are
            // dropped and there is no escape, so 'a"b' gives a"b.
            nodeStack.push(new StringNode(m.group(1) != null ? m.group(1) : m.group(2)));
        } else if (m.usePattern(NUMBER).lookingAt()) {
            nodeStack.push(new NumberNode(m.group()));
        } else if (m.usePattern(PATH).lookingAt()) {
            String word = m.group();
            // The comparison ignores case, so "TRUE" becomes a KeywordNode keeping its own
            // spelling. "trueValue" is matched whole by PATH and stays a variable.
            boolean keyword = word.equalsIgnoreCase("true") || word.equalsIgnoreCase("false")
                    || word.equalsIgnoreCase("null");
            nodeStack.push(keyword ? new KeywordNode(word) : new VariableNode(word));
        } else {
            return next.consume(text, start, nodeStack);
        }
        return m.end();
    }
}
