/*
 * Small View helpers for visibility, the soft keyboard and focus, initial-letter badges, measuring
 * after layout, and margins; each acts only on its receiver and keeps no shared state.
 */
package com.sytatra.app.extentions

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.TextView
import com.sytatra.app.R
import com.sytatra.app.models.designs.Color
import com.makeramen.roundedimageview.RoundedImageView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

fun View.show() {
    visibility = View.VISIBLE
}

fun View.hide() {
    visibility = View.GONE
}

fun View.invisible() {
    visibility = View.INVISIBLE
}

/**
 * Hides the view (GONE, or INVISIBLE when hide is false), then restores VISIBLE on the main thread
 * after duration milliseconds; each call launches its own coroutine, so overlapping calls each
 * re-show the view when their own delay ends.
 */
fun View.impede(duration: Long = 2500, hide: Boolean = true) {
    if (hide) {
        this.hide()
    } else {
        this.invisible()
    }
    val scope = CoroutineScope(Dispatchers.IO)
    scope.launch {
        delay(duration)
        withContext(Dispatchers.Main) {
            show()
        }
    }
}

fun View.showKeyboard() {
    val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    imm.showSoftInput(this, InputMethodManager.SHOW_IMPLICIT)
}

fun View.hideKeyboard() {
    val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    imm.hideSoftInputFromWindow(this.windowToken, 0)
}

/**
 * Requests focus, shows or hides the keyboard, and for an EditText puts the cursor at the end of
 * its text.
 */
fun View.focus(showKeyboard: Boolean = false) {
    requestFocus()
    if (showKeyboard) {
        this.showKeyboard()
    } else {
        this.hideKeyboard()
    }
    when (this) {
        is EditText -> setSelection(text.length)
    }
}

/**
 * Clears focus; with the default hideKeyboard of false it shows the keyboard instead of hiding it.
 */
fun View.leave(hideKeyboard: Boolean = false) {
    this.clearFocus()
    if (hideKeyboard){
        this.hideKeyboard()
    } else {
        this.showKeyboard()
    }
}

fun View.renderInitial(initial: String?, color: Color? = null) {
    val textView = this.findViewWithTag<TextView>(context.getString(R.string.tag_initial_letter))
    val background = findViewWithTag<RoundedImageView>(context.getString(R.string.tag_initial_letter_background_view))

    // A null initial clears the text, and a null color then returns before any styling.
    textView?.text = initial ?: ""

    if (color == null) return

    // The top-to-bottom gradient runs from primary to secondary and goes into the tagged
    // RoundedImageView if found, otherwise onto this view's own background; parseColor throws on
    // an unparseable string.
    if(background != null) {
        background.setImageDrawable(GradientDrawable(
            GradientDrawable.Orientation.TOP_BOTTOM,
            intArrayOf(android.graphics.Color.parseColor(color.primary), android.graphics.Color.parseColor(color.secondary))))
    } else {
        this.background = GradientDrawable(
            GradientDrawable.Orientation.TOP_BOTTOM,
            intArrayOf(android.graphics.Color.parseColor(color.primary), android.graphics.Color.parseColor(color.secondary)))
    }

    textView?.setTextColor(android.graphics.Color.parseColor(color.onSecondary))
}

fun View.getDimensions(onDimensionsReady: (width: Int, height: Int) -> Unit) {
    var vto: ViewTreeObserver.OnGlobalLayoutListener? = null
    // Keeping the listener in a var lets it remove itself, so the callback runs only on the first
    // global layout.
    vto = ViewTreeObserver.OnGlobalLayoutListener {
        viewTreeObserver.removeOnGlobalLayoutListener(vto)
        onDimensionsReady(width, height)
    }

    viewTreeObserver.addOnGlobalLayoutListener(vto)
}

fun View.updateMargins(left: Int? = null, top: Int? = null, right: Int? = null, bottom: Int? = null) {
    // Throws ClassCastException unless the params are MarginLayoutParams; null sides keep their
    // margin, so updateMargins(top = 16) changes only the top.
    val layoutParams = layoutParams as ViewGroup.MarginLayoutParams
    layoutParams.setMargins(left ?: layoutParams.leftMargin,
        top ?: layoutParams.topMargin,
        right ?: layoutParams.rightMargin,
        bottom ?: layoutParams.bottomMargin)
    setLayoutParams(layoutParams)
}
