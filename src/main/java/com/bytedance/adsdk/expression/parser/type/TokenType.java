package com.bytedance.adsdk.expression.parser.type;

/**
 * Structural tokens: grouping and call parentheses, argument commas and the ternary marks.
 */
public enum TokenType implements NodeType {
    LEFT_PAREN("("),
    RIGHT_PAREN(")"),
    COMMA(","),
    QUESTION("?"),
    COLON(":");

    private final String symbol;

    TokenType(String symbol) {
        this.symbol = symbol;
    }

    public String symbol() {
        return symbol;
    }
}
