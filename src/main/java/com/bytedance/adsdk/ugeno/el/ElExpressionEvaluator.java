package com.bytedance.adsdk.ugeno.el;

import android.text.TextUtils;
import android.util.Log;

import com.bytedance.adsdk.el.parser.ExpressionParser;
import com.bytedance.adsdk.el.parser.node.MethodResult;

import json.JsonData;

/**
 * Resolves a string that is wholly a "${...}" expression against JSON bind data and returns the
 * result as text; any other string, or any error, returns the input unchanged.
 */
public class ElExpressionEvaluator {

    /**
     * 表达式求值
     */
    public static String evaluateExpression(String text, JsonData data) {
        if (TextUtils.isEmpty(text) || data == null) {
            return text;
        }
        try {
            // Only a string that is wholly wrapped is evaluated: "${x}" parses "x", while "a ${x}"
            // is returned as is.
            if (text.startsWith("${") && text.endsWith("}")) {
                ExpressionParser parser = ExpressionParser.parse(text.substring(2, text.length() - 1));
                Object result = parser.evaluate(data);
                Log.d("ELParser", "el: " + text + "; result: " + result);
                if (result instanceof String) {
                    return (String) parser.evaluate(data);
                } else if (result instanceof MethodResult) {
                    // A method result goes through ElCollectionConverter before it is turned into
                    // a string.
                    return String.valueOf(ElCollectionConverter.convert((MethodResult) result));
                }
                // 入参转成String后输出
                return String.valueOf(result);
            } else {
                return text;
            }
        } catch (Throwable e) {
            e.printStackTrace();
            return text;
        }
    }
}
