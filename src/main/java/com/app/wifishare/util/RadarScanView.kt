/*
 * Draws a single line from the centre to the edge of the inscribed circle at the current angle.
 * Any message sent to scanHandler advances the angle and re-posts message 1 after 50 ms, so the
 * line keeps turning until detaching removes the pending message.
 */
package com.app.wifishare.util

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.View

/** A radar sweep line; message 1 on scanHandler starts the sweep, which turns until the view is detached. */
class RadarScanView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.WHITE; strokeWidth = 4f }
    private var angle = 0.0

    val scanHandler: Handler? = Handler(Looper.getMainLooper()) {
        // A step of 6° every 50 ms gives one full turn per 60 steps, that is 3 seconds.
        angle = (angle + 6) % 360
        invalidate()
        it.target.sendEmptyMessageDelayed(1, 50)
        true
    }

    override fun onDetachedFromWindow() {
        scanHandler?.removeMessages(1)
        super.onDetachedFromWindow()
    }

    override fun onDraw(canvas: Canvas) {
        val cx = width / 2f
        val cy = height / 2f
        val radius = minOf(cx, cy)
        val radians = Math.toRadians(angle)
        // Canvas y grows downward, so a rising angle turns the line clockwise on screen.
        canvas.drawLine(cx, cy, cx + (radius * Math.cos(radians)).toFloat(), cy + (radius * Math.sin(radians)).toFloat(), paint)
    }
}
