package com.bytedance.adsdk.ugeno.core;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;

import com.bytedance.adsdk.ugeno.component.UiComponent;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Builds the animations of an "animatorSet" array, played together. Each item names a float
 * property of the view, its values and optionally duration and startDelay in ms, e.g.
 * {"propertyName":"alpha","values":[1,0],"duration":300}.
 */
public class AnimatorSetParser {
    final AnimatorSet set = new AnimatorSet();

    public static AnimatorSetParser parse(JSONArray items, UiComponent target) {
        AnimatorSetParser parser = new AnimatorSetParser();
        List<Animator> animators = new ArrayList<>();
        for (int i = 0; items != null && i < items.length(); i++) {
            JSONObject item = items.optJSONObject(i);
            JSONArray values = item.optJSONArray("values");
            float[] floats = new float[values.length()];
            for (int j = 0; j < floats.length; j++) {
                floats[j] = (float) values.optDouble(j);
            }
            ObjectAnimator animator = ObjectAnimator.ofFloat(target.getView(), item.optString("propertyName"), floats);
            animator.setDuration(item.optLong("duration", 300));
            animator.setStartDelay(item.optLong("startDelay"));
            animators.add(animator);
        }
        parser.set.playTogether(animators);
        return parser;
    }
}
