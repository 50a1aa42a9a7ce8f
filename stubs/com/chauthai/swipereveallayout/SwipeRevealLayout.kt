// A small working replacement for the SwipeRevealLayout library (com.chauthai.swipereveallayout),
// written for this project: the library is not served here. Only what the app calls.
package com.chauthai.swipereveallayout

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.FrameLayout
import kotlin.math.abs

/**
 * A list row with two children: the first is the secondary view (e.g. edit and delete buttons,
 * wrap_content wide), laid at the right edge; the last is the main view, covering it. Swiping
 * the main view to the left opens the row and shows the secondary view; swiping back, or
 * [close], covers it again. While closed the secondary view is invisible, so it takes no touches.
 */
class SwipeRevealLayout(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {

    /** Set by [ViewBinderHelper]: no dragging while true. */
    internal var lockDrag = false

    /** Set by [ViewBinderHelper]: told when the row settles open (true) or closed (false). */
    internal var onOpenChanged: ((Boolean) -> Unit)? = null

    private var opened = false
    private val touchSlop = ViewConfiguration.get(context).scaledTouchSlop
    private var downX = 0f
    private var downY = 0f
    private var startOffset = 0f
    private var dragging = false

    private val mainView: View? get() = if (childCount >= 2) getChildAt(childCount - 1) else null
    private val secondaryView: View? get() = if (childCount >= 2) getChildAt(0) else null
    private val revealWidth: Float get() = (secondaryView?.width ?: 0).toFloat()

    override fun onFinishInflate() {
        super.onFinishInflate()
        secondaryView?.visibility = View.INVISIBLE
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        secondaryView?.let {
            val end = width - paddingRight
            it.layout(end - it.measuredWidth, it.top, end, it.bottom)
        }
        if (opened && !dragging) mainView?.translationX = -revealWidth
    }

    /** Covers the secondary view again, sliding when [animation] is true. */
    fun close(animation: Boolean) = settle(false, animation)

    internal fun open(animation: Boolean) = settle(true, animation)

    private fun settle(open: Boolean, animation: Boolean) {
        val main = mainView ?: return
        val target = if (open) -revealWidth else 0f
        main.animate().cancel()
        if (open) secondaryView?.visibility = View.VISIBLE
        if (animation) {
            main.animate().translationX(target).withEndAction {
                if (!opened) secondaryView?.visibility = View.INVISIBLE
            }.start()
        } else {
            main.translationX = target
            if (!open) secondaryView?.visibility = View.INVISIBLE
        }
        if (opened != open) {
            opened = open
            onOpenChanged?.invoke(open)
        }
    }

    private fun startDragIfHorizontal(event: MotionEvent) {
        val dx = event.x - downX
        val dy = event.y - downY
        if (!dragging && abs(dx) > touchSlop && abs(dx) > abs(dy)) {
            dragging = true
            parent?.requestDisallowInterceptTouchEvent(true)
            mainView?.animate()?.cancel()
            secondaryView?.visibility = View.VISIBLE
        }
    }

    private fun onDown(event: MotionEvent) {
        downX = event.x
        downY = event.y
        startOffset = mainView?.translationX ?: 0f
        dragging = false
    }

    override fun onInterceptTouchEvent(event: MotionEvent): Boolean {
        if (lockDrag || mainView == null) return false
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> onDown(event)
            MotionEvent.ACTION_MOVE -> startDragIfHorizontal(event)
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> dragging = false
        }
        return dragging
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        val main = mainView
        if (lockDrag || main == null) return super.onTouchEvent(event)
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> onDown(event)
            MotionEvent.ACTION_MOVE -> {
                startDragIfHorizontal(event)
                if (dragging) {
                    main.translationX = (startOffset + event.x - downX).coerceIn(-revealWidth, 0f)
                }
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                if (dragging) {
                    dragging = false
                    // Past half of the secondary view the row opens, otherwise it closes.
                    settle(main.translationX < -revealWidth / 2, true)
                }
            }
        }
        return true
    }
}
