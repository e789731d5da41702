// Stand-in for a Pangle SDK layout-node internal (minified name h_2; the SDK is not served). Only
// app.camera.UiHelper.textEquals names it: a node whose j().b() is its text.
package com.bytedance.sdk.component.adexpress.dynamic.b;

public class h_2 {
    private final String text;

    public h_2(String text) {
        this.text = text;
    }

    public h_2 j() {
        return this;
    }

    public String b() {
        return text;
    }
}
