package com.bytedance.adsdk.ugeno.el;

/**
 * A function that a template expression calls by name, as in ${getJsonValue(data, 'key', '')}.
 */
public interface ElFunction {
    Object invoke(Object[] args);
}
