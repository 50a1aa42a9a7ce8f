/*
 * RecyclerView helpers that derive a grid column count from the available width and expand a
 * bottom sheet when the list scrolls.
 */
package com.sytatra.app.extentions

import android.content.res.Resources
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import kotlin.math.floor

/**
 * Works in dp after subtracting the padding: 1080 px at density 2.625 gives 411 dp, so 1 span,
 * while 1280 dp gives floor(2.13) = 2.
 */
fun RecyclerView.spanCount(
    spanMinWidth: Int = 600,
    containerPadding: Int = 0,
    containerWidth: Int? = null
): Int {
    val containerWidth = containerWidth ?: Resources.getSystem().displayMetrics.widthPixels
    val width: Int = (containerWidth - containerPadding).pxToDp()
    return if (width < spanMinWidth) 1 else floor(width / spanMinWidth.toDouble()).toInt()
}

/**
 * Each call adds another listener; it only expands a collapsed sheet once the list has scrolled
 * down from the top, and it never collapses the sheet.
 */
fun RecyclerView.onScrollAdjustBottomSheetState(bottomSheetBehavior: BottomSheetBehavior<*>) {
    this.addOnScrollListener(object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            super.onScrolled(recyclerView, dx, dy)
            if (recyclerView.computeVerticalScrollOffset() > 0 && bottomSheetBehavior.state == BottomSheetBehavior.STATE_COLLAPSED) {
                bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
            }
        }
    })
}
