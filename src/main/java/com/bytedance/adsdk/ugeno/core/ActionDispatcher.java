package com.bytedance.adsdk.ugeno.core;

/**
 * Receives the actions that triggers fire, together with the component they came from.
 */
public interface ActionDispatcher {
    void dispatch(ActionData request, ViewTarget host, ActionCallback callback);

    /**
     * The component an action is fired on.
     */
    interface ViewTarget {
    }

    /**
     * Who hears back about a dispatched action.
     */
    interface ActionCallback {
    }
}
