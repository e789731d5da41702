package com.bytedance.adsdk.ugeno.el;

import android.text.TextUtils;

import json.JsonData;
import json.JsonDataException;

/**
 * Expression function that parses args[0] as JSON and returns the string under key args[1], or
 * args[2] as text when the key is absent; it returns null on bad input.
 */
public class JsonGetFunction implements ElFunction {
    public String getJsonValue(Object[] args) {
        // Exactly three arguments are required; any other count returns null.
        if (args == null || args.length != 3) {
            return null;
        }
        // String.valueOf turns a null argument into "null", not an empty string, so it still
        // reaches the parser.
        String json = String.valueOf(args[0]);
        if (TextUtils.isEmpty(json)) {
            return null;
        }
        try {
            JsonData jsonObject = new JsonData(json);
            String key = String.valueOf(args[1]);
            if (TextUtils.isEmpty(key)) {
                return null;
            }
            return jsonObject.optStringOrDefault(key, String.valueOf(args[2]));
        } catch (JsonDataException e) {
            e.printStackTrace();
        }
        return null;
    }

    @Override
    public Object invoke(Object[] args) {
        return getJsonValue(args);
    }
}
