package app.adapter

import android.graphics.drawable.Drawable

/**
 * A fresh instance is attached per thumbnail load in ChooserVideoAdapter.
 */
class ChooserVideoRequestListener : h6.f<Drawable> {
    // Both callbacks are intentionally left empty
    override fun b(resource: Drawable?, model: Any, target: i6.g_2<Drawable>, dataSource: q5.a_2) {
    }

    override fun a(model: Any, target: i6.g_2<Drawable>) {
    }
}
