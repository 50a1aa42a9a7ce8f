// A small working replacement for the whynotimagecarousel library
// (org.imaginativeworld.whynotimagecarousel), written for this project: the library is not served
// here. Only what the app calls.
package org.imaginativeworld.whynotimagecarousel

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.InsetDrawable
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.util.TypedValue
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import org.imaginativeworld.whynotimagecarousel.listener.CarouselOnScrollListener
import org.imaginativeworld.whynotimagecarousel.model.CarouselItem

/**
 * Shows its items one at a time, paged sideways by swipe or, with auto play, every auto-play
 * delay; an indicator view (any ViewGroup) gets one dot per item with the current one solid.
 */
class ImageCarousel @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {

    private val recyclerView = RecyclerView(context)
    private val layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
    private val snapHelper = PagerSnapHelper()
    private val adapter = SlideAdapter()
    private val handler = Handler(Looper.getMainLooper())

    private var items: List<CarouselItem> = emptyList()
    private var placeholder: Drawable? = null
    private var indicator: ViewGroup? = null
    private var onScrollListener: CarouselOnScrollListener? = null
    private var autoPlay = false
    private var autoPlayDelay = 3000
    private var touchToPause = true
    private var paused = false
    private var current = 0

    private val next = object : Runnable {
        override fun run() {
            if (items.size > 1) recyclerView.smoothScrollToPosition((current + 1) % items.size)
            handler.postDelayed(this, autoPlayDelay.toLong())
        }
    }

    init {
        recyclerView.layoutManager = layoutManager
        recyclerView.adapter = adapter
        recyclerView.overScrollMode = View.OVER_SCROLL_NEVER
        snapHelper.attachToRecyclerView(recyclerView)
        addView(recyclerView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                val view = snapHelper.findSnapView(layoutManager)
                val position = if (view == null) RecyclerView.NO_POSITION else layoutManager.getPosition(view)
                if (position != RecyclerView.NO_POSITION) {
                    current = position
                    updateIndicator()
                }
                onScrollListener?.onScrollStateChanged(recyclerView, newState, position, items.getOrNull(position))
            }
        })
    }

    /** Auto play runs while owner is resumed and stops for good when it is destroyed. */
    fun registerLifecycle(owner: LifecycleOwner) {
        owner.lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onResume(owner: LifecycleOwner) {
                paused = false
                restartAutoPlay()
            }

            override fun onPause(owner: LifecycleOwner) {
                paused = true
                handler.removeCallbacks(next)
            }

            override fun onDestroy(owner: LifecycleOwner) {
                handler.removeCallbacks(next)
                owner.lifecycle.removeObserver(this)
            }
        })
    }

    fun setIndicator(indicator: ViewGroup) {
        this.indicator = indicator
        updateIndicator()
    }

    /** Shown for items without an image. */
    fun setImagePlaceholder(drawable: Drawable?) {
        placeholder = drawable
        adapter.notifyDataSetChanged()
    }

    fun setAutoPlay(autoPlay: Boolean) {
        this.autoPlay = autoPlay
        restartAutoPlay()
    }

    fun setAutoPlayDelay(delayMillis: Int) {
        autoPlayDelay = delayMillis
        restartAutoPlay()
    }

    /** Whether touching the slides holds auto play until the finger lifts. */
    fun setTouchToPause(touchToPause: Boolean) {
        this.touchToPause = touchToPause
    }

    fun setData(data: List<CarouselItem>) {
        items = data.toList()
        current = 0
        adapter.notifyDataSetChanged()
        recyclerView.scrollToPosition(0)
        updateIndicator()
        restartAutoPlay()
        onScrollListener?.onScrollStateChanged(
            recyclerView, RecyclerView.SCROLL_STATE_IDLE, 0, items.getOrNull(0)
        )
    }

    fun setOnScrollListener(listener: CarouselOnScrollListener) {
        onScrollListener = listener
    }

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        if (touchToPause && autoPlay) {
            when (ev.actionMasked) {
                MotionEvent.ACTION_DOWN -> handler.removeCallbacks(next)
                MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> restartAutoPlay()
            }
        }
        return super.dispatchTouchEvent(ev)
    }

    override fun onDetachedFromWindow() {
        handler.removeCallbacks(next)
        super.onDetachedFromWindow()
    }

    private fun restartAutoPlay() {
        handler.removeCallbacks(next)
        if (autoPlay && !paused && items.size > 1) handler.postDelayed(next, autoPlayDelay.toLong())
    }

    private fun updateIndicator() {
        val indicator = indicator ?: return
        val density = resources.displayMetrics.density
        if (indicator.childCount != items.size) {
            indicator.removeAllViews()
            val color = TypedValue().let {
                if (context.theme.resolveAttribute(android.R.attr.colorAccent, it, true)) it.data else Color.GRAY
            }
            val dot = (8 * density).toInt()
            val gap = (3 * density).toInt()
            items.forEach { _ ->
                val view = View(context)
                view.background = InsetDrawable(GradientDrawable().apply {
                    shape = GradientDrawable.OVAL
                    setColor(color)
                }, gap)
                indicator.addView(view, dot + 2 * gap, dot + 2 * gap)
            }
        }
        for (i in 0 until indicator.childCount) {
            indicator.getChildAt(i).alpha = if (i == current) 1f else 0.35f
        }
    }

    private inner class SlideAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val image = ImageView(parent.context).apply {
                layoutParams = RecyclerView.LayoutParams(
                    RecyclerView.LayoutParams.MATCH_PARENT,
                    RecyclerView.LayoutParams.MATCH_PARENT
                )
                scaleType = ImageView.ScaleType.FIT_CENTER
            }
            return object : RecyclerView.ViewHolder(image) {}
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val image = holder.itemView as ImageView
            val drawable = items[position].imageDrawable
            // Only the drawable resource is bound, so an item's caption is never shown in this
            // stub, unlike the library, which by default displays each item's caption with its
            // image.
            if (drawable != null) image.setImageResource(drawable) else image.setImageDrawable(placeholder)
        }

        override fun getItemCount(): Int = items.size
    }
}
