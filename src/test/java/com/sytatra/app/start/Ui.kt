package com.sytatra.app.start

import android.app.Activity
import android.content.ContextWrapper
import android.os.Looper
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import org.robolectric.Shadows.shadowOf

/**
 * The user's side of the screen, for the start command and the tests: the windows that show,
 * topmost last, and taps, typing and the back key on them, each followed by letting the app settle.
 */
object Ui {
    fun settle() {
        repeat(30) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(50)
        }
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Suppress("UNCHECKED_CAST")
    fun roots(): List<View> {
        val global = Class.forName("android.view.WindowManagerGlobal")
        val instance = global.getMethod("getInstance").invoke(null)
        val views = global.getDeclaredField("mViews").apply { isAccessible = true }.get(instance) as List<View>
        return views.filter { it.isShown }
    }

    /** The activity of the topmost window: after a recreate it is no longer the one launched. */
    fun activity(): Activity? = roots().asReversed().firstNotNullOfOrNull {
        // A window's decor view has a context of its own; its content is inflated in the activity's.
        var context = (it.findViewById<View>(android.R.id.content) ?: it).context
        while (context !is Activity && context is ContextWrapper) context = context.baseContext
        context as? Activity
    }

    /** The view showing [key] as its text, id name or content description, topmost window first. */
    fun find(key: String): View? = roots().asReversed().firstNotNullOfOrNull { find(it, key) }

    /** Clicks the view that [find] gives, waiting up to 5 s for it to show; false when none does. */
    fun tap(key: String): Boolean = await(key)?.let { it.performClick(); settle(); true } ?: false

    /** Sets the text of the field with id name [id], or of the first field inside that view. */
    fun type(id: String, text: String): Boolean {
        val field = await(id)?.let { it as? EditText ?: (it as? ViewGroup)?.let { group -> firstEdit(group) } }
            ?: return false
        field.setText(text)
        settle()
        return true
    }

    /** The back key, sent to the topmost window as the device sends it. */
    fun back() {
        roots().lastOrNull()?.let { top ->
            listOf(KeyEvent.ACTION_DOWN, KeyEvent.ACTION_UP).forEach { top.dispatchKeyEvent(KeyEvent(it, KeyEvent.KEYCODE_BACK)) }
        }
        settle()
    }

    private fun await(key: String): View? {
        repeat(50) {
            find(key)?.let { return it }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(100)
        }
        return null
    }

    fun idName(view: View): String = if (view.id == View.NO_ID) "" else try {
        "[" + view.resources.getResourceEntryName(view.id) + "] "
    } catch (e: Exception) { "" }

    private fun find(view: View, key: String): View? {
        if (!view.isShown) return null
        if (view is ViewGroup) for (i in view.childCount - 1 downTo 0) find(view.getChildAt(i), key)?.let { return it }
        val matches = (view is TextView && view.text?.toString().equals(key, true)) ||
            idName(view) == "[$key] " || view.contentDescription?.toString().equals(key, true)
        if (!matches) return null
        var clickable: View? = view
        while (clickable != null && !clickable.isClickable) clickable = clickable.parent as? View
        return clickable ?: view
    }

    private fun firstEdit(group: ViewGroup): EditText? {
        for (i in 0 until group.childCount) {
            val child = group.getChildAt(i)
            if (child is EditText) return child
            if (child is ViewGroup) firstEdit(child)?.let { return it }
        }
        return null
    }
}
