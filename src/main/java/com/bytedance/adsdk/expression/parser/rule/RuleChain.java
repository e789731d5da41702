package com.bytedance.adsdk.expression.parser.rule;

import com.bytedance.adsdk.expression.parser.node.Node;

import java.util.Deque;

/**
 * One link of the tokenizer chain: reads one token of text at start, pushes its node and returns
 * the index after it. The end of the chain returns start unchanged.
 */
public interface RuleChain {
    int consume(String text, int start, Deque<Node> nodeStack);
}
