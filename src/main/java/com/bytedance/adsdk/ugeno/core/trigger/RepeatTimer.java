/*
 * Dispatches a request's action after an interval, and again on each interval if asked to. start
 * reads "interval" with a default of "8000", evaluates it against the view's bind data, parses it,
 * reads "repeat" and posts message 1001. Each handleMessage dispatches through the callback, then
 * either posts again with the same interval or clears the pending messages.
 */
package com.bytedance.adsdk.ugeno.core.trigger;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.bytedance.adsdk.ugeno.component.UiComponent;
import com.bytedance.adsdk.ugeno.core.ActionData;
import com.bytedance.adsdk.ugeno.core.ActionDispatcher;
import com.bytedance.adsdk.ugeno.el.ElExpressionEvaluator;
import com.bytedance.adsdk.ugeno.util.SafeHandler;

import json.JsonData;

/**
 * repeat事件时间间隔内触发
 */
public class RepeatTimer implements SafeHandler.HandlerCallback {
    private ActionData request;
    private Context context;
    private ActionDispatcher callback;
    private Handler handler = new SafeHandler(Looper.getMainLooper(), this);
    private int intervalMillis;
    private boolean repeat;
    private UiComponent view;

    public RepeatTimer(Context context, ActionData request, UiComponent view) {
        this.context = context;
        this.request = request;
        this.view = view;
    }

    public void setCallback(ActionDispatcher callback) {
        this.callback = callback;
    }

    public void start() {
        if (request == null) {
            return;
        }
        JsonData actionData = request.getData();
        String interval = actionData.optStringOrDefault("interval", "8000");
        interval = ElExpressionEvaluator.evaluateExpression(interval, view.getBindData());
        try {
            intervalMillis = Integer.parseInt(interval);
            // "repeat" is read only when the interval parses; on a parse failure nothing is
            // scheduled and the flag keeps its old value.
            repeat = actionData.optBoolean("repeat");
            handler.sendEmptyMessageDelayed(1001, intervalMillis);
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void handleMessage(Message msg) {
        if (msg.what == 1001) {
            if (callback != null) {
                callback.dispatch(request, view, view);
            }
            if (repeat) {
                // Posting again from inside the handler makes a chain. With an interval of 8000
                // the action fires at 8 s, 16 s, 24 s and so on.
                handler.sendEmptyMessageDelayed(1001, intervalMillis);
            } else {
                // In one-shot mode this also clears the extra messages queued by repeated start
                // calls, so the action fires once.
                handler.removeMessages(1001);
            }
        }
    }
}
