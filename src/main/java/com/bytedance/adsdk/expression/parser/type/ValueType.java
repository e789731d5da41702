/*
 * Lists the five value kinds a node can report as its NodeType.
 */
package com.bytedance.adsdk.expression.parser.type;

public enum ValueType implements NodeType {
    CONSTANT,
    NUMBER,
    STRING,
    VARIABLE,
    OPERATOR_RESULT
}
