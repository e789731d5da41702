/*
 * Turns one touch sequence into either a tap action or a slide action. onTouchEvent records the
 * down point. On up or cancel, a move of at most 10 px on both axes dispatches the tap action when
 * tapping is enabled. Otherwise a threshold of 0 dispatches the slide at once, and a nonzero
 * threshold requires the move, converted by DimensionUtils.toDip and measured along the set
 * direction, to reach it. A dispatched slide latches consumed, and after that every event is taken
 * without dispatching, whereas taps do not latch.
 */
package com.bytedance.adsdk.ugeno.core.trigger;

import android.content.Context;
import android.text.TextUtils;
import android.view.MotionEvent;

import com.bytedance.adsdk.ugeno.component.UiComponent;
import com.bytedance.adsdk.ugeno.core.ActionData;
import com.bytedance.adsdk.ugeno.core.ActionDispatcher;
import com.bytedance.adsdk.ugeno.util.DimensionUtils;

public class SlideGestureDetector {
    private Context context;
    private boolean tapEnabled;
    private ActionData tapAction;
    /**
     * Set when a slide is dispatched and never reset here, so each detector fires its slide at
     * most once.
     */
    private boolean consumed;
    private float downX;
    private float downY;

    private ActionData slideAction;
    /**
     * Minimum move along the direction, compared with values from DimensionUtils.toDip. 0 means
     * any release that is not a tap counts.
     */
    private int threshold = 0;
    private String direction;

    public SlideGestureDetector(Context context, ActionData slideAction, boolean tapEnabled) {
        this.context = context;
        this.slideAction = slideAction;
        this.tapEnabled = tapEnabled;
        readConfig();
    }

    private void readConfig() {
        if (slideAction == null) {
            return;
        }
        threshold = slideAction.getData().optInt("slideThreshold");
        // Direction defaults to "up" when the slide data does not give one.
        direction = slideAction.getData().optStringOrDefault("slideDirection", "up");
    }

    public boolean onTouchEvent(ActionDispatcher dispatcher, UiComponent host, MotionEvent event) {
        if (consumed) {
            return true;
        }
        int action = event.getAction();
        if (action == MotionEvent.ACTION_DOWN) {
            downX = event.getX();
            downY = event.getY();
            // Returning true for the down event claims the gesture, so Android sends the later
            // move and up events here.
            return true;
        }
        if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            float upX = event.getX();
            float upY = event.getY();
            // The tap test uses raw pixels, not converted values: a down at (100,200) and an up at
            // (105,195) is a tap.
            if (tapEnabled
                    && Math.abs(upX - downX) <= 10
                    && Math.abs(upY - downY) <= 10
                    && dispatcher != null) {
                dispatcher.dispatch(tapAction, host, host);
                return true;
            }
            if(threshold==0){
                if(dispatcher!=null){
                    dispatcher.dispatch(slideAction, host, host);
                    consumed = true;
                    return true;
                }
            }
            int slideWidth = DimensionUtils.toDip(context, (upX - downX));
            int slideHeight = DimensionUtils.toDip(context, (upY - downY));
            int diff=0;
            // Screen y grows downward, so an upward swipe gives a negative height; the sign flips
            // make movement in the set direction positive. For "up", a height of -100 gives a diff
            // of 100, which passes a threshold of 80. An unknown direction leaves diff at 0, which
            // any positive threshold rejects.
            if (TextUtils.equals(direction, "up")) {
                diff=-slideHeight;
            } else if (TextUtils.equals(direction, "down")) {
                diff=slideHeight;
            } else if (TextUtils.equals(direction, "left")) {
                diff=-slideWidth;
            } else if (TextUtils.equals(direction, "right")) {
                diff=slideWidth;
            }
            if (diff < threshold) {
                // A short slide returns false without latching, so a later gesture can still
                // trigger.
                return false;
            }
            if (dispatcher != null) {
                dispatcher.dispatch(slideAction, host, host);
                consumed = true;
                return true;
            }
        }
        // Move events, and up events with a null dispatcher, are still claimed here.
        return true;
    }

    public SlideGestureDetector(Context context, ActionData slideAction, ActionData tapAction, boolean tapEnabled) {
        this.context = context;
        this.slideAction = slideAction;
        this.tapAction = tapAction;
        this.tapEnabled = tapEnabled;
        readConfig();
    }
}
