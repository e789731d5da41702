/*
 * Unchecked parse failure whose message names the rejected expression and which keeps the original
 * cause.
 */
package com.bytedance.adsdk.expression.error;

public class ExpressionParseException extends RuntimeException {
    public ExpressionParseException(String expression, Throwable cause) {
        super("Unable to parse expression:" + expression, cause);
    }
}
