/*
 * Represents a method call as a name plus argument nodes. Evaluating it invokes nothing: it
 * evaluates each argument against the same contexts and returns the name and the values packed in
 * a MethodResult for the caller to dispatch.
 */
package com.bytedance.adsdk.expression.parser.node.impl;

import com.bytedance.adsdk.expression.parser.node.Node;
import com.bytedance.adsdk.el.parser.node.MethodResult;
import com.bytedance.adsdk.expression.parser.type.CallType;
import com.bytedance.adsdk.expression.parser.type.NodeType;

import java.util.Map;

import value.ValueContext;

public class MethodNode implements Node {

    /**
     * 方法名
     */
    private String methodName;

    /**
     * 参数
     */
    private Node[] arguments;

    private MethodResult result;

    public MethodNode(String methodName) {
        this.methodName = methodName;
    }

    /**
     * Must be called before evaluate, which reads arguments.length; only toExpressionString
     * tolerates a null array.
     */
    public void setArguments(Node[] arguments) {
        this.arguments = arguments;
    }

    @Override
    public String toExpressionString() {
        StringBuilder builder = new StringBuilder();
        builder.append(this.methodName);
        builder.append("(");
        if (null != this.arguments && arguments.length > 0) {
            for (int idx = 0; idx < this.arguments.length; idx++) {
                builder.append(this.arguments[idx].toExpressionString());
                builder.append(",");
            }
        }
        builder.append(")");
        return builder.toString();
    }

    @Override
    public Object evaluate(Map<String, ValueContext> map) {
        // A fresh MethodResult is made on every call and also stored in the result field,
        // replacing the previous one.
        this.result = new MethodResult();
        this.result.setMethodName(methodName);
        Object[] objects = new Object[arguments.length];
        for (int i = 0; i < arguments.length; i++) {
            // A null argument slot leaves null at the same position, so values stay aligned with
            // the declared arguments.
            if (arguments[i] != null) {
                objects[i] = arguments[i].evaluate(map);
            }
        }
        this.result.setArgs(objects);
        return result;
    }

    @Override
    public NodeType getType() {
        return CallType.METHOD;
    }
}
