package com.sytatra.app.extentions

import android.view.View
import android.widget.HorizontalScrollView

// Scrolls so that the given view is centred horizontally
fun HorizontalScrollView.scrollTo(view: View) {
    val vLeft = view.left
    val vWidth = view.width

    val scrollViewWidth: Int = this.width
    val scrollViewMid = scrollViewWidth / 2

    // With left 500, width 100 and a 400-wide scroller, this gives 500 - 200 + 50 = 350, so the
    // view's centre (550) sits mid-screen.
    this.scrollTo((vLeft - scrollViewMid) + (vWidth / 2), 0)
}
