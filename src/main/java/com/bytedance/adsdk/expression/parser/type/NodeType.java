package com.bytedance.adsdk.expression.parser.type;

/**
 * Common type of the node kinds: operators, structural tokens, values and calls.
 */
public interface NodeType {
}
