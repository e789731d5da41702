/*
 * Plays a short flight animation on the window's decor overlay. A mutable copy of the icon's
 * drawable is added to the overlay, moved and shrunk on each frame, then removed when the
 * animation ends. load is only another entry point to animateIcon.
 */
package files

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.app.Activity
import android.view.ViewGroup
import android.view.View
import android.widget.ImageView

/**
 * The "added to the selection" animation: a copy of the row's icon flies from the row to the
 * selected-count view and shrinks away on the window's overlay.
 */
object FileIconLoader {

    @JvmStatic
    fun animateIcon(activity: Activity, icon: ImageView, target: View) {
        // Copying through constantState leaves the row's own drawable untouched. An icon with no
        // drawable or no constant state skips the animation.
        val drawable = icon.drawable?.constantState?.newDrawable()?.mutate() ?: return
        val root = activity.window.decorView as ViewGroup
        val from = IntArray(2).also { icon.getLocationInWindow(it) }
        val to = IntArray(2).also { target.getLocationInWindow(it) }
        val width = icon.width
        val height = icon.height
        root.overlay.add(drawable)
        val animator = ValueAnimator.ofFloat(0f, 1f)
        animator.duration = 500
        animator.addUpdateListener {
            val f = it.animatedValue as Float
            // Scale runs from 1 to 0.2. For example, at f = 0.5 a 100-pixel icon is 60 pixels wide
            // and sits halfway between the two window positions.
            val scale = 1f - 0.8f * f
            val x = (from[0] + (to[0] - from[0]) * f).toInt()
            val y = (from[1] + (to[1] - from[1]) * f).toInt()
            drawable.setBounds(x, y, x + (width * scale).toInt(), y + (height * scale).toInt())
        }
        animator.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                root.overlay.remove(drawable)
            }
        })
        animator.start()
    }

    @JvmStatic
    fun load(activity: Activity, icon: ImageView, target: View) = animateIcon(activity, icon, target)
}
