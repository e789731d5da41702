package app.adapter

import android.graphics.drawable.Drawable

/**
 * Each video thumbnail load gets its own fresh instance of this class.
 */
class VideoRequestListener : h6.f<Drawable> {
    // Both callbacks are intentionally left empty
    override fun b(resource: Drawable?, model: Any, target: i6.g_2<Drawable>, dataSource: q5.a_2) {
    }

    override fun a(model: Any, target: i6.g_2<Drawable>) {
    }
}
