// A small working replacement for the SwipeRevealLayout library (com.chauthai.swipereveallayout),
// written for this project: the library is not served here. Only what the app calls.
package com.chauthai.swipereveallayout

/**
 * Keeps the open/closed and locked state of swipe rows by key, so a RecyclerView adapter can
 * rebind recycled [SwipeRevealLayout]s to the right state.
 */
class ViewBinderHelper {
    private val openKeys = mutableSetOf<String>()
    private val lockedKeys = mutableSetOf<String>()
    private val layouts = mutableMapOf<String, SwipeRevealLayout>()
    private var openOnlyOne = false

    /** When true, opening one row closes the other open rows. */
    fun setOpenOnlyOne(openOnlyOne: Boolean) {
        this.openOnlyOne = openOnlyOne
    }

    /** Ties [swipeLayout] to [id] and gives it the open and locked state kept for that id. */
    fun bind(swipeLayout: SwipeRevealLayout, id: String) {
        layouts.values.removeAll { it === swipeLayout }
        layouts[id] = swipeLayout
        swipeLayout.onOpenChanged = null
        if (id in openKeys) swipeLayout.open(false) else swipeLayout.close(false)
        swipeLayout.lockDrag = id in lockedKeys
        swipeLayout.onOpenChanged = { open ->
            if (open) {
                openKeys.add(id)
                if (openOnlyOne) {
                    layouts.filterKeys { it != id && it in openKeys }.forEach { (key, layout) ->
                        openKeys.remove(key)
                        layout.close(true)
                    }
                }
            } else {
                openKeys.remove(id)
            }
        }
    }

    /** The row of [id] can no longer be swiped. */
    fun lockSwipe(id: String) {
        lockedKeys.add(id)
        layouts[id]?.lockDrag = true
    }

    fun unlockSwipe(id: String) {
        lockedKeys.remove(id)
        layouts[id]?.lockDrag = false
    }

    /** Closes the row of [id] with a slide. */
    fun closeLayout(id: String) {
        openKeys.remove(id)
        layouts[id]?.close(true)
    }
}
