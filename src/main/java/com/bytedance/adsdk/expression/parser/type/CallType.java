/*
 * Kind tag of method-call nodes, with METHOD as its one value.
 */
package com.bytedance.adsdk.expression.parser.type;

public enum CallType implements NodeType {
    METHOD
}
