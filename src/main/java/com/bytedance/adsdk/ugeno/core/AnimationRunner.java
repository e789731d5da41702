/*
 * Plays one animation set on one view: run points every child animator of the parsed set at the
 * stored view, then starts them all.
 */
package com.bytedance.adsdk.ugeno.core;

import android.view.View;

/**
 * Plays a parsed animator set on a view.
 */
public class AnimationRunner {
    private final View view;
    private final AnimatorSetParser animatorSet;

    public AnimationRunner(View view, AnimatorSetParser animatorSet) {
        this.view = view;
        this.animatorSet = animatorSet;
    }

    public void run() {
        animatorSet.set.setTarget(view);
        animatorSet.set.start();
    }
}
