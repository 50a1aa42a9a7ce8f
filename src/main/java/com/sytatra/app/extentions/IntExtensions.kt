/*
 * Unit conversions based on the system display metrics, plus a formatter that turns a day count
 * into days, weeks or months. Every conversion truncates toward zero with toInt.
 */
package com.sytatra.app.extentions

import android.content.Context
import android.content.res.Resources
import android.util.TypedValue
import com.sytatra.app.R
import kotlin.math.abs

/**
 * At density 2.625, 100 px gives 38.09, which truncates to 38 dp.
 */
fun Int.pxToDp(): Int {
    return (this / Resources.getSystem().displayMetrics.density).toInt()
}

fun Int.dpToPx(): Int {
    return (this * Resources.getSystem().displayMetrics.density).toInt()
}

fun Int.mmToPx(): Int {
    return TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_MM,
        this.toFloat(),
        Resources.getSystem().displayMetrics
    ).toInt()
}

fun Int.mmToDp(): Int {
    // Goes through pixels, so the result is truncated twice.
    return this.mmToPx().pxToDp()
}

fun Int.toDateString(context: Context): String {
    val absVal = abs(this)
    // The sign is dropped, so -7 gives "1 week"; only the listed counts map to weeks or months,
    // e.g. 35 gives "35 days".
    return when (absVal) {
        0 -> "0 ${context.resources.getString(R.string.day)}"
        1 -> "1 ${context.resources.getString(R.string.day)}"
        7 -> "1 ${context.resources.getString(R.string.week)}"
        14 -> "2 ${context.resources.getString(R.string.weeks)}"
        21 -> "3 ${context.resources.getString(R.string.weeks)}"
        28 -> "4 ${context.resources.getString(R.string.weeks)}"
        30 -> "1 ${context.resources.getString(R.string.month)}"
        60 -> "2 ${context.resources.getString(R.string.months)}"
        90 -> "3 ${context.resources.getString(R.string.months)}"
        else -> "${abs(this)} ${context.resources.getString(R.string.days)}"
    }
}
