/*
 * Runs a request's action once, after a delay read from its "delay" field. schedule evaluates that
 * field against the view's bind data, parses it as milliseconds and posts message 1001 to a
 * main-looper handler. handleMessage then either plays the "onAnimation" animator set on the node
 * with the given id, or passes the request to the dispatcher given to setCallback. setCallback
 * must be called before the delay runs out for a non-animation action to be dispatched.
 */
package com.bytedance.adsdk.ugeno.core.trigger;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;

import com.bytedance.adsdk.ugeno.component.UiComponent;
import com.bytedance.adsdk.ugeno.core.ActionData;
import com.bytedance.adsdk.ugeno.core.ActionDispatcher;
import com.bytedance.adsdk.ugeno.core.AnimationRunner;
import com.bytedance.adsdk.ugeno.core.AnimatorSetParser;
import com.bytedance.adsdk.ugeno.el.ElExpressionEvaluator;
import com.bytedance.adsdk.ugeno.util.SafeHandler;

import json.JsonData;

/**
 * delay事件的延时
 */
public class DelayTrigger implements SafeHandler.HandlerCallback {
    private ActionData request;
    private Context context;
    private ActionDispatcher callback;
    /**
     * Built on the main looper, so handleMessage runs on the UI thread, where views and animations
     * can be changed.
     */
    private Handler handler = new SafeHandler(Looper.getMainLooper(), this);
    private int delayMillis;
    private UiComponent view;

    public DelayTrigger(Context context, ActionData request, UiComponent view) {
        this.context = context;
        this.request = request;
        this.view = view;
    }

    public void setCallback(ActionDispatcher callback) {
        this.callback = callback;
    }

    public void schedule() {
        if (request == null) {
            return;
        }
        JsonData actionData = request.getData();
        String delay = actionData.optString("delay");
        // For example "${wait}" becomes whatever "wait" resolves to in the bind data, while a
        // plain "500" passes through unchanged.
        delay = ElExpressionEvaluator.evaluateExpression(delay, view.getBindData());
        try {
            delayMillis = Integer.parseInt(delay);
            handler.sendEmptyMessageDelayed(1001, delayMillis);
        } catch (NumberFormatException e) {
            // A value that does not parse as an int is only logged, and no message is posted.
            e.printStackTrace();
        }
    }

    @Override
    public void handleMessage(Message msg) {
        if (msg.what == 1001) {
            JsonData actionData = request.getData();
            if (TextUtils.equals(actionData.optString("type"), "onAnimation")) {
                String nodeId = actionData.optString("nodeId");
                // The search starts from the root of the tree, so any node can be animated, not
                // only this view.
                UiComponent componentById = view.findRoot(view).findById(nodeId);
                AnimatorSetParser animatorSet = AnimatorSetParser.parse(actionData.optArray("animatorSet"), componentById);
                AnimationRunner runner = new AnimationRunner(componentById.getView(), animatorSet);
                runner.run();
            } else {
                if (callback != null) {
                    // The view is passed both as host and as callback.
                    callback.dispatch(request, view, view);
                }
            }
            // This also drops any other pending 1001 message. If schedule was called twice, for
            // 100 and 300 ms, only the 100 ms run happens.
            handler.removeMessages(1001);
        }
    }
}
