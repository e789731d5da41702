/*
 * Draws count circles centred in the view, each at a radius that grows from zero to half the
 * shorter side and fades as it grows. A 3-second repeating animator drives one shared phase, and
 * the circles are spaced 1/count apart in that cycle. Nothing moves until start is called; calling
 * it again replaces the running animator, and detaching from the window cancels it.
 */
package com.app.wifishare.util

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import android.view.animation.LinearInterpolator

/** Search animation: count circles grow from the centre and fade, filled or as rings. */
class RadarLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private var useRing = true
    private var count = 3
    private var phase = 0f
    private var animator: ValueAnimator? = null

    fun setUseRing(useRing: Boolean) {
        this.useRing = useRing
        paint.style = if (useRing) Paint.Style.STROKE else Paint.Style.FILL
        paint.strokeWidth = 4f
    }

    fun setColor(color: Int) {
        paint.color = color
    }

    fun setCount(count: Int) {
        this.count = count
    }

    fun start() {
        animator?.cancel()
        animator = ValueAnimator.ofFloat(0f, 1f).apply {
            duration = 3000
            repeatCount = ValueAnimator.INFINITE
            interpolator = LinearInterpolator()
            addUpdateListener { phase = it.animatedValue as Float; invalidate() }
            start()
        }
    }

    override fun onDetachedFromWindow() {
        animator?.cancel()
        super.onDetachedFromWindow()
    }

    override fun onDraw(canvas: Canvas) {
        val maxRadius = minOf(width, height) / 2f
        val color = paint.color
        for (i in 0 until count) {
            // With count 3 and phase 0.5 the fractions are 0.5, 0.833 and 0.167, so the circles
            // stay evenly spaced as they wrap back to the centre.
            val fraction = (phase + i.toFloat() / count) % 1f
            // Alpha falls linearly with radius, for example 255 × (1 − 0.5) gives 127. Any alpha
            // passed to setColor is replaced here.
            paint.color = Color.argb((255 * (1 - fraction)).toInt(), Color.red(color), Color.green(color), Color.blue(color))
            canvas.drawCircle(width / 2f, height / 2f, maxRadius * fraction, paint)
        }
        // Restores the base colour, so the next frame fades from it rather than from the last
        // circle's faded alpha.
        paint.color = color
    }
}
