/*
 * Paints a TextView's text with a linear gradient shader. The two-colour form forwards to the
 * array form, which waits through post for the layout. It then measures the box the text lines
 * actually cover and places the gradient's start and end points across that box at the given
 * angle.
 */
package com.sytatra.app.extentions

import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Rect
import android.graphics.Shader
import android.widget.TextView
import androidx.annotation.ColorInt
import kotlin.math.cos
import kotlin.math.max
import kotlin.math.min
import kotlin.math.pow
import kotlin.math.sin
import kotlin.math.sqrt

fun TextView.gradient(
    @ColorInt startColor: Int,
    @ColorInt endColor: Int,
    angle: Float = 0F,
    positions: FloatArray? = null
) {
    gradient(intArrayOf(startColor, endColor), angle, positions)
}

fun TextView.gradient(
    @ColorInt colors: IntArray,
    angle: Float = 0F,
    positions: FloatArray? = null
) {
    // Deferring the work lets layout finish first, and if layout is still null, nothing is
    // painted.
    post {
        // The box starts inverted so the first line's left and right edges replace the extremes.
        val bounds = Rect(Int.MAX_VALUE, Int.MAX_VALUE, Int.MIN_VALUE, Int.MIN_VALUE)
        layout?.let {
            for (i in 0 until lineCount) {
                val lineLeft = it.getLineLeft(i)
                val lineRight = it.getLineRight(i)
                if (lineLeft < bounds.left) bounds.left = lineLeft.toInt()
                if (lineRight > bounds.right) bounds.right = lineRight.toInt()
            }
            bounds.top = it.getLineTop(0)
            bounds.bottom = it.getLineBottom(lineCount - 1)
            // Removes the extra font padding so the gradient spans the glyphs rather than the
            // padded line box.
            if (includeFontPadding) {
                val fontMetrics = paint.fontMetrics
                bounds.top += (fontMetrics.ascent - fontMetrics.top).toInt()
                bounds.bottom -= (fontMetrics.bottom - fontMetrics.descent).toInt()
            }
            val radialAngle = Math.toRadians(angle.toDouble())
            // This is half the box's diagonal, so a 300 by 400 box gives 250, enough to reach a
            // corner from the centre.
            val length =
                sqrt((bounds.bottom - bounds.top).toDouble().pow(2.0) + (bounds.right - bounds.left).toDouble().pow(2.0)) / 2
            val centerX = bounds.left + (bounds.right - bounds.left) / 2
            val centerY = bounds.top + (bounds.bottom - bounds.top) / 2
            // At angle 0, cos is 1 and sin is 0, so the gradient runs from the left edge to the
            // right edge at mid-height. Each point is then clamped inside the box.
            val startX = max(
                bounds.left,
                min(bounds.right, (centerX - cos(radialAngle) * length).toInt())
            ).toFloat()
            val startY = min(
                bounds.bottom,
                max(bounds.top, (centerY - sin(radialAngle) * length).toInt())
            ).toFloat()
            val endX = max(
                bounds.left,
                min(bounds.right, (centerX + cos(radialAngle) * length).toInt())
            ).toFloat()
            val endY = min(
                bounds.bottom,
                max(bounds.top, (centerY + length * sin(radialAngle)).toInt())
            ).toFloat()
            paint.shader =
                LinearGradient(startX, startY, endX, endY, colors,positions,Shader.TileMode.CLAMP).also {
                    // The paint's alpha still comes from the text colour, so opaque white leaves
                    // the gradient fully visible.
                    setTextColor(Color.WHITE)
                }
        }
    }
}
