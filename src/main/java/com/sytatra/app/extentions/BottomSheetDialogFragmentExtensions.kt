/*
 * Keeps a view at the visible bottom edge of a bottom sheet dialog, in portrait only, by changing
 * its bottom margin as the sheet changes state. A callback puts the original margin back when the
 * sheet expands. When it collapses, the callback adds the part of the sheet that hangs below the
 * screen. The sheet is first set half-expanded and is then collapsed after a short delay.
 */
package com.sytatra.app.extentions

import android.content.res.Configuration.ORIENTATION_PORTRAIT
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

fun BottomSheetDialogFragment.stickToBottom(view: View) {
    // only applies in portrait orientation
    if (this.resources.configuration.orientation != ORIENTATION_PORTRAIT) return

    // The unsafe cast throws if the dialog is null or is not a BottomSheetDialog.
    val sheetBehavior = (dialog as BottomSheetDialog).behavior
    // This is captured once, so every state change works from the original margin and not from an
    // already adjusted one.
    val viewMarginBottom =
        (view.layoutParams as? ViewGroup.MarginLayoutParams)?.bottomMargin ?: 0
    val screenHeight = this.resources.displayMetrics.heightPixels
    // keep the view at the visible bottom edge of the sheet
    sheetBehavior.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
        override fun onStateChanged(bottomSheet: View, newState: Int) {
            when (newState) {
                BottomSheetBehavior.STATE_EXPANDED -> {
                    view.updateMargins(bottom = viewMarginBottom)
                }
                BottomSheetBehavior.STATE_COLLAPSED -> {
                    val hiddenDistanceFromTop = bottomSheet.bottom
                    // For example, a sheet bottom of 2400 on a 2200-pixel screen gives an offset
                    // of 200. With a 16-pixel margin, the new bottom margin is 232.
                    val offset = (hiddenDistanceFromTop - screenHeight)
                    view.updateMargins(bottom = viewMarginBottom * 2 + offset)
                }
            }
        }

        override fun onSlide(bottomSheet: View, slideOffset: Float) {

        }
    })
    sheetBehavior.state = BottomSheetBehavior.STATE_HALF_EXPANDED

    // collapse from a background coroutine
    this.lifecycleScope.launch(Dispatchers.IO) {
        // postpone collapsing
        delay(100)
        // switch to the main thread and continue there
        withContext(Dispatchers.Main) {
            // The state change touches views, so it must run on the main thread.
            sheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
        }
    }
}
