package com.sytatra.app.extentions

import android.graphics.Bitmap
import android.graphics.Color

/**
 * Crops to the smallest rectangle whose pixels differ from color by exact ARGB value. If every
 * pixel matches, the bounds keep their starting values and the full image comes back.
 */
fun Bitmap.trim(color: Int = Color.TRANSPARENT): Bitmap {
    var leftBound = 0
    var topBound  = 0
    var rightBound  = width - 1
    var bottomBound = height - 1

    // first column from the left holding a pixel that differs from the background
    left@ for (x in 0 until width)
        for (y in 0 until height)
            if (getPixel(x, y) != color){ leftBound = x; break@left }

    // first row from the top holding such a pixel
    top@ for (y in 0 until height)
        for (x in 0 until width)
            if (getPixel(x, y) != color){ topBound = y; break@top }

    // first column from the right holding such a pixel
    right@ for (x in width - 1 downTo 0)
        for (y in 0 until height)
            if (getPixel(x, y) != color) {
                rightBound = x ; break@right
            }

    // first row from the bottom holding such a pixel
    bottom@ for (y in height - 1 downTo 0)
        for (x in 0 until width)
            if (getPixel(x, y) != color) {
                bottomBound = y; break@bottom
            }


    // Bounds are inclusive, hence the +1; left 2 and right 5 give width 4.
    return Bitmap.createBitmap(this, leftBound, topBound, rightBound - leftBound + 1, bottomBound - topBound + 1)

}
