/*
 * Sends an action either through an event chain or on to a next dispatcher. dispatch calls
 * canDispatch; when it passes, dispatchChain loads the request, host and callback into one lazily
 * created ChainRouter, then builds and runs an EventChainAction from the request's "type" and the
 * chain data. Otherwise the call goes unchanged to next. setVersion and setChainData must be
 * called before dispatch for the chain path to be taken, and setEnabled(false) sends every action
 * to next.
 */
package com.bytedance.adsdk.ugeno.core.chain;

import com.bytedance.adsdk.ugeno.core.ActionData;
import com.bytedance.adsdk.ugeno.core.ActionDispatcher;
import com.bytedance.sdk.component.uchain.action.EventChainAction;
import com.bytedance.sdk.component.uchain.listener.ICustomRouter;
import com.bytedance.sdk.component.uchain.listener.IEventChainLifeCycleListener;


import json.JsonData;

/**
 * 事件链
 */
public class EventChainHandler implements ActionDispatcher {
    private String version;
    private JsonData chainData;
    /**
     * Receives every action for which canDispatch is false; when it is null, such actions are
     * dropped.
     */
    private ActionDispatcher next;
    /**
     * Created on the first chain dispatch and reused after that; volatile so the double-checked
     * creation in getRouter hands other threads a fully built instance.
     */
    private volatile ChainRouter router;
    private boolean enabled = true;
    private boolean forceDispatch = false;

    public EventChainHandler(ActionDispatcher next) {
        this.next = next;
    }

    private void dispatchChain(ActionData request, ActionDispatcher.ViewTarget host, ActionDispatcher.ActionCallback callback) {
        if (router == null) {
            router = getRouter();
        }
        // The router is overwritten on each chain dispatch, so it holds only the latest call's
        // values, and these are set even when the request has no data and the method returns
        // early.
        router.setRequest(request);
        router.setHost(host);
        router.setCallback(callback);
        JsonData actionData = request.getData();
        if (actionData == null) {
            // A request without data cannot name a chain type, so nothing runs and nothing is
            // forwarded to next either.
            return;
        }
        // The request's "type" picks what to run, while the whole chainData set earlier goes to
        // every action.
        EventChainAction.Builder builder = new EventChainAction.Builder(actionData.optString("type"));
        EventChainAction action = builder.setChainData(chainData)
                .setEventChainLifeCycleListener(new IEventChainLifeCycleListener() {

                })
                .build();
        action.run();
    }

    public void setChainData(JsonData chainData) {
        this.chainData = chainData;
    }

    public void setForceDispatch(boolean forceDispatch) {
        this.forceDispatch = forceDispatch;
    }

    private void forwardToNext(ActionData request, ActionDispatcher.ViewTarget host, ActionDispatcher.ActionCallback callback) {
        if (next == null) {
            return;
        }
        next.dispatch(request, host, callback);
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    private ChainRouter getRouter() {
        if (router != null) {
            return router;
        }
        // The lock is the class object, so it is shared by all handler instances and not only this
        // one.
        synchronized (ChainRouter.class) {
            if (router != null) {
                return router;
            }
            router = new ChainRouter();
        }
        return router;
    }

    public boolean canDispatch() {
        // Version is compared as a string, lexicographically. For example, "3", "3.1" and "4" pass
        // and "2.9" fails; so does a version never set. Chain data must also be set.
        return enabled && version != null && "3".compareTo(version) <= 0 && chainData != null;
    }

    @Override
    public void dispatch(ActionData request, ActionDispatcher.ViewTarget host, ActionDispatcher.ActionCallback callback) {
        if (canDispatch()) {
            dispatchChain(request, host, callback);
        } else {
            forwardToNext(request, host, callback);
        }
    }

    /**
     * An inner, non-static class, so each router belongs to one handler and carries the current
     * call's request, host and callback.
     */
    public class ChainRouter implements ICustomRouter {

        private ActionData request;
        private ViewTarget host;
        public ActionCallback callback;

        public void setRequest(ActionData request) {
            this.request = request;
        }

        public void setHost(ViewTarget host) {
            this.host = host;
        }

        public void setCallback(ActionCallback callback) {
            this.callback = callback;
        }
    }
}
