package com.bytedance.adsdk.expression.parser.type;

/**
 * Operator symbols. The priority orders the binary operators for NodeUtils.build, higher binds
 * tighter; NOT is the unary "!" and takes no part in the binary levels.
 */
public enum OperatorType implements NodeType {
    DOUBLE_BAR("||", 1),
    DOUBLE_AMP("&&", 2),
    EQ("==", 3),
    NOT_EQ("!=", 3),
    LT("<", 4),
    LT_EQ("<=", 4),
    GT(">", 4),
    GT_EQ(">=", 4),
    PLUS("+", 5),
    MINUS("-", 5),
    MULTI("*", 6),
    DIVISION("/", 6),
    MOD("%", 6),
    NOT("!", 0);

    private final String symbol;
    private final int priority;

    OperatorType(String symbol, int priority) {
        this.symbol = symbol;
        this.priority = priority;
    }

    public String symbol() {
        return symbol;
    }

    public int priority() {
        return priority;
    }
}
