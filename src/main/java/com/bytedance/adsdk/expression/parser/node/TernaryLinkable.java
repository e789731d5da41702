package com.bytedance.adsdk.expression.parser.node;

/**
 * A node of the form condition ? trueNode : falseNode, linked by NodeUtils.build.
 */
public interface TernaryLinkable extends Node {
    void setCondition(Node condition);

    void setTrueNode(Node node);

    void setFalseNode(Node node);
}
