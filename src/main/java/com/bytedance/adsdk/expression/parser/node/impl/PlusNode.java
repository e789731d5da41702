/*
 * Adds numbers or joins text. If either value is a String the two are concatenated, so 'a' plus 1
 * gives "a1"; otherwise both are cast to Number for NumberPlus. A null on either side yields null.
 */
package com.bytedance.adsdk.expression.parser.node.impl;

import com.bytedance.adsdk.expression.parser.type.OperatorType;
import com.bytedance.adsdk.expression.parser.util.arithmetic.NumberPlus;

import java.util.Map;

import value.ValueContext;

public class PlusNode extends OperatorNode {

    public PlusNode() {
        super(OperatorType.PLUS);
    }

    /**
     * One reusable builder per thread. Both children are fully evaluated before it is touched, so
     * nested additions never share it mid-use.
     */
    private static final ThreadLocal<StringBuilder> builderCache = new ThreadLocal<StringBuilder>() {
        @Override
        public StringBuilder initialValue() {
            return newBuilder();
        }

        public StringBuilder newBuilder() {
            return new StringBuilder();
        }
    };

    @Override
    public Object evaluate(Map<String, ValueContext> map) {
        Object o1 = left.evaluate(map);
        if (null == o1) return null;
        Object o2 = right.evaluate(map);
        if (null == o2) return null;
        if (o1 instanceof String || o2 instanceof String) {
            StringBuilder builder = builderCache.get();
            builder.append(o1);
            builder.append(o2);
            String result = builder.toString();
            // Clearing the length stops the next call on this thread from starting with this
            // result's text.
            builder.setLength(0);
            return result;
        }
        return NumberPlus.compute((Number) o1, (Number) o2);
    }

}
