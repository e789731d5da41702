package com.bytedance.adsdk.ugeno.core;

import json.JsonData;

/**
 * One action of a template: its data names the type and the trigger's settings (delay, interval,
 * repeat, nodeId, animatorSet, slideThreshold, slideDirection).
 */
public class ActionData {
    private final JsonData data;

    public ActionData(JsonData data) {
        this.data = data;
    }

    public JsonData getData() {
        return data;
    }
}
