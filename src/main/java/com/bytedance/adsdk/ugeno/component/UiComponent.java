package com.bytedance.adsdk.ugeno.component;

import android.view.View;

import com.bytedance.adsdk.ugeno.core.ActionDispatcher;

import java.util.ArrayList;
import java.util.List;

import json.JsonData;

/**
 * A node of a template's component tree: its view, its id, the data bound to it, its parent and
 * children. It is both the host and the callback of the actions fired on it.
 */
public class UiComponent implements ActionDispatcher.ViewTarget, ActionDispatcher.ActionCallback {
    private final String id;
    private final View view;
    private final JsonData bindData;
    private final UiComponent parent;
    private final List<UiComponent> children = new ArrayList<>();

    public UiComponent(String id, View view, JsonData bindData, UiComponent parent) {
        this.id = id;
        this.view = view;
        this.bindData = bindData;
        this.parent = parent;
        if (parent != null) {
            parent.children.add(this);
        }
    }

    public JsonData getBindData() {
        return bindData;
    }

    public View getView() {
        return view;
    }

    /**
     * The top of the tree that component belongs to.
     */
    public UiComponent findRoot(UiComponent component) {
        UiComponent root = component;
        while (root.parent != null) {
            root = root.parent;
        }
        return root;
    }

    /**
     * This component or the first one below it with the id, or null.
     */
    public UiComponent findById(String id) {
        if (id.equals(this.id)) {
            return this;
        }
        for (UiComponent child : children) {
            UiComponent found = child.findById(id);
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
