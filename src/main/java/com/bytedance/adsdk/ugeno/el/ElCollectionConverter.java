package com.bytedance.adsdk.ugeno.el;

import com.bytedance.adsdk.el.parser.node.MethodResult;

import java.util.HashMap;
import java.util.Map;

/**
 * Turns the call an expression evaluated to into its value, by running the function of that name.
 */
public class ElCollectionConverter {
    private static final Map<String, ElFunction> FUNCTIONS = new HashMap<>();

    static {
        FUNCTIONS.put("getJsonValue", new JsonGetFunction());
    }

    /**
     * An unknown name throws, and ElExpressionEvaluator then gives back the template text.
     */
    public static Object convert(MethodResult call) {
        ElFunction function = FUNCTIONS.get(call.getMethodName());
        if (function == null) {
            throw new IllegalArgumentException("Unknown function: " + call.getMethodName());
        }
        return function.invoke(call.getArgs());
    }
}
