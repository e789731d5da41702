package com.bytedance.adsdk.ugeno.util;

import android.text.TextUtils;

import java.util.Iterator;

import json.JsonData;
import json.JsonDataException;

/**
 * JSON helpers: one copies top-level entries between objects, the other parses text with a
 * fallback.
 */
public class JsonUtils {
    public static void copyJson(JsonData from, JsonData to) {
        if (from == null || to == null) {
            return;
        }
        Iterator<String> iterator = from.keys();
        while (iterator.hasNext()) {
            String key = iterator.next();
            // The try is per key, so one failing put does not stop the copy, and keys already in
            // the target are overwritten.
            try {
                to.put(key, from.opt(key));
            } catch (JsonDataException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 解析json字符串
     */
    public static JsonData parseJson(String jsonStr, JsonData defaultValue) {
        if (TextUtils.isEmpty(jsonStr)) {
            // Empty or null text and text that fails to parse both return defaultValue.
            return defaultValue;
        }
        try {
            return new JsonData(jsonStr);
        } catch (JsonDataException e) {
            e.printStackTrace();
        }
        return defaultValue;
    }
}
