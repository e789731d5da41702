/*
 * Unchecked error whose message joins the expression with the part of it at fault.
 */
package com.bytedance.adsdk.expression.error;

public class ProblemAreaException extends RuntimeException {
    public ProblemAreaException(String expression, String problemArea) {
        super(expression + ",problem area:" + problemArea);
    }
}
