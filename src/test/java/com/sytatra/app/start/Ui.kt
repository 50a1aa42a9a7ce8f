package com.sytatra.app.start

import android.app.Activity
import android.app.Notification
import android.app.NotificationManager
import android.content.ContextWrapper
import android.content.Intent
import android.graphics.Rect
import android.net.ConnectivityManager
import android.os.Looper
import android.os.SystemClock
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.ViewParent
import android.widget.AbsListView
import android.widget.AdapterView
import android.widget.AutoCompleteTextView
import android.widget.EditText
import android.widget.TextView
import android.widget.Toast
import androidx.recyclerview.widget.RecyclerView
import com.chauthai.swipereveallayout.SwipeRevealLayout
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowToast
import java.util.concurrent.locks.LockSupport

/**
 * The user's side of the screen, for the start command and the tests: the windows that show,
 * topmost last, and taps, long presses, swipes, typing, picking, focusing and the back key on them,
 * each followed by letting the app settle. A view below the fold is scrolled to first.
 */
object Ui {
    /**
     * Lets the app run for 1.5 s, its main thread taking what is posted to it as it comes, as a
     * device's does: tasks batched up over longer gaps ran in orders a device hardly gives.
     */
    fun settle() {
        val end = System.nanoTime() + 1_500_000_000
        while (System.nanoTime() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            LockSupport.parkNanos(100_000)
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

    /**
     * Clicks the view that [find] gives, waiting up to 5 s for it to show; false when none does.
     * A row of a list (a menu, a dialog's list, a dropdown) is fired by its list, as a touch does.
     */
    fun tap(key: String): Boolean = await(key)?.let { click(it); settle(); true } ?: open(key)

    /** The titles of the notifications that the app has posted and that show. */
    fun notifications(): List<String> = posted().map { it.extras.getCharSequence(Notification.EXTRA_TITLE).toString() }

    private fun posted() = shadowOf(RuntimeEnvironment.getApplication().getSystemService(NotificationManager::class.java)).allNotifications

    /** A tap on the notification titled [key]: the activity of its intent starts with that intent. */
    private fun open(key: String): Boolean {
        val intent = posted().lastOrNull { it.extras.getCharSequence(Notification.EXTRA_TITLE).toString().equals(key, true) }
            ?.let { shadowOf(it.contentIntent).savedIntent } ?: return false
        @Suppress("UNCHECKED_CAST")
        Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<Activity>, intent).setup()
        settle()
        return true
    }

    /**
     * A push message with the data `key=value,...`, handed to the app's messaging service (the one that
     * takes Firebase's MESSAGING_EVENT) as Firebase hands it on; Firebase can't deliver here.
     */
    fun push(data: String): Boolean {
        val context = RuntimeEnvironment.getApplication()
        val service = context.packageManager.resolveService(Intent("com.google.firebase.MESSAGING_EVENT").setPackage(context.packageName), 0)
            ?: return false
        @Suppress("UNCHECKED_CAST")
        val type = Class.forName(service.serviceInfo.name) as Class<FirebaseMessagingService>
        val pairs = data.split(',').associate { it.substringBefore('=').trim() to it.substringAfter('=', "").trim() }
        Robolectric.buildService(type).create().get().onMessageReceived(RemoteMessage.Builder(context.packageName).setData(pairs).build())
        settle()
        return true
    }

    private var answered: Any? = null

    /** A phone's permission group of POST_NOTIFICATIONS, with its label, which Robolectric's package manager lacks. */
    fun notificationsPermissionGroup() {
        val context = RuntimeEnvironment.getApplication()
        shadowOf(context.packageManager).addPermissionGroupInfo(android.content.pm.PermissionGroupInfo().apply {
            name = "android.permission-group.NOTIFICATIONS"
            labelRes = context.resources.getIdentifier("permgrouplab_notifications", "string", "android")
        })
    }

    /** The app's last request for permissions, which the system shows as its dialog, while it is not answered. */
    fun permissionRequest() = activity()?.let { shadowOf(it).lastRequestedPermission }?.takeIf { it !== answered }

    /** The system's permission dialog answered with Allow: the permissions are granted, the result handed to the activity. */
    fun allow(): Boolean {
        val request = permissionRequest() ?: return false
        answered = request
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(*request.requestedPermissions)
        activity()!!.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
            IntArray(request.requestedPermissions.size) { android.content.pm.PackageManager.PERMISSION_GRANTED })
        settle()
        return true
    }

    /** The device's network turned off or on, as its quick settings do. */
    fun network(on: Boolean): Boolean {
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager::class.java)).setDefaultNetworkActive(on)
        settle()
        return true
    }

    /** Long-presses the view showing [key], or the nearest of its parents that takes a long press. */
    fun hold(key: String): Boolean = await(key)?.let { view ->
        generateSequence(view) { it.parent as? View }.firstOrNull { it.isLongClickable }?.performLongClick()
        settle()
        true
    } ?: false

    private fun touch(view: View) {
        val time = SystemClock.uptimeMillis()
        listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP).forEach {
            view.dispatchTouchEvent(MotionEvent.obtain(time, time, it, view.width / 2f, view.height / 2f, 0))
        }
    }

    /** Swipes open the swipe row that holds the view showing [key], so that its actions show. */
    fun swipe(key: String): Boolean {
        val row = await(key)?.let { view -> generateSequence(view) { it.parent as? View }.firstOrNull { it is SwipeRevealLayout } }
            ?: return false
        val y = row.height / 2f
        val time = SystemClock.uptimeMillis()
        listOf(
            MotionEvent.ACTION_DOWN to row.width - 1f, MotionEvent.ACTION_MOVE to row.width * 0.7f,
            MotionEvent.ACTION_MOVE to row.width * 0.2f, MotionEvent.ACTION_UP to row.width * 0.2f,
        ).forEach { (action, x) -> row.dispatchTouchEvent(MotionEvent.obtain(time, time, action, x, y, 0)) }
        settle()
        return true
    }

    /** Gives the field with id name [id] (or the first field inside it) the focus, as a touch on it does. */
    fun focus(id: String): Boolean = field(id)?.let { it.requestFocus(); settle(); true } ?: false

    /** Opens the dropdown of the field with id name [id] and taps its row showing [text]. */
    fun pick(id: String, text: String): Boolean {
        val field = field(id) as? AutoCompleteTextView ?: return false
        touch(field)
        settle()
        if (!field.isPopupShowing) field.showDropDown()
        settle()
        return tap(text)
    }

    /** The texts of the toasts shown since the last call. */
    fun toasts(): List<String> {
        val shown = shadowOf(RuntimeEnvironment.getApplication()).shownToasts
        return shown.drop(toastsSeen).map { toast: Toast ->
            ShadowToast::class.java.getDeclaredField("text").apply { isAccessible = true }.get(Shadow.extract(toast)) as String?
                ?: (toast.view as? ViewGroup)?.let { texts(it).firstOrNull()?.text?.toString() }.orEmpty()
        }.also { toastsSeen = shown.size }
    }

    private var toastsSeen = 0

    /** The texts of the snackbars that show now. */
    fun snackbars(): List<String> = roots().flatMap { texts(it) }
        .filter { idName(it) == "[snackbar_text] " }.map { it.text.toString() }

    private fun texts(view: View): List<TextView> = when {
        !view.isShown -> emptyList()
        view is TextView -> listOf(view)
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }


    /** Sets the text of the field with id name [id], or of the first field inside that view. */
    fun type(id: String, text: String): Boolean {
        val field = field(id) ?: return false
        field.setText(text)
        settle()
        return true
    }

    private fun field(id: String): EditText? =
        await(id)?.let { it as? EditText ?: (it as? ViewGroup)?.let { group -> firstEdit(group) } }

    /**
     * A click; a touch on a field (a dropdown field opens its list on the touch); for a row of an
     * [AdapterView] with no clickable view of its own, the list's item click.
     */
    private fun click(view: View) {
        val field = view as? EditText ?: (view as? ViewGroup)?.takeIf { it.javaClass.simpleName == "TextInputLayout" }?.let { firstEdit(it) }
        if (field != null) return touch(field)
        var child: View = view
        var parent: ViewParent? = view.parent
        while (!child.isClickable && parent is View && parent !is AdapterView<*>) {
            child = parent
            parent = child.parent
        }
        if (!child.isClickable && parent is AdapterView<*>) {
            val position = parent.getPositionForView(child)
            parent.performItemClick(child, position, parent.getItemIdAtPosition(position))
        } else child.performClick()
    }

    /**
     * One input as the start command reads it: `tap TEXT`, `hold TEXT`, `swipe TEXT`, `type ID TEXT`,
     * `pick ID TEXT`, `focus ID`, `push key=value,...`, `allow`, `network off|on` or `back`; false when its view does not show.
     */
    fun run(command: String): Boolean {
        val rest = command.substringAfter(' ', "")
        return when (command.substringBefore(' ')) {
            "tap" -> tap(rest)
            "hold" -> hold(rest)
            "swipe" -> swipe(rest)
            "focus" -> focus(rest)
            "type" -> type(rest.substringBefore(' '), rest.substringAfter(' ', ""))
            "pick" -> pick(rest.substringBefore(' '), rest.substringAfter(' ', ""))
            "push" -> push(rest)
            "allow" -> allow()
            "network" -> network(rest == "on")
            "back" -> true.also { back() }
            else -> throw IllegalArgumentException("commands: tap TEXT | hold TEXT | swipe TEXT | type ID TEXT | pick ID TEXT | focus ID | push key=value,... | allow | network off|on | back")
        }
    }

    /** Runs each input in turn, as the start command does; fails on the first whose view does not show. */
    fun steps(vararg commands: String) = commands.forEach { org.junit.Assert.assertTrue(it, run(it)) }

    /** The back key, sent to the topmost window as the device sends it. */
    fun back() {
        roots().lastOrNull()?.let { top ->
            listOf(KeyEvent.ACTION_DOWN, KeyEvent.ACTION_UP).forEach { top.dispatchKeyEvent(KeyEvent(it, KeyEvent.KEYCODE_BACK)) }
        }
        settle()
    }

    /** The view showing [key], waited for up to 5 s, then looked for below the fold; scrolled into sight. */
    private fun await(key: String): View? {
        repeat(50) {
            find(key)?.let { return reveal(it) }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(100)
        }
        return scrollTo(key)?.let { reveal(it) }
    }

    private fun reveal(view: View): View {
        if (view.requestRectangleOnScreen(Rect(0, 0, view.width, view.height), true)) settle()
        return view
    }

    /** Scrolls the lists and pages of the topmost window, from their top down, until [key] shows. */
    private fun scrollTo(key: String): View? {
        val top = roots().lastOrNull() ?: return null
        for (list in scrollables(top)) {
            scroll(list, -1_000_000)
            for (step in 0 until 100) {
                find(top, key)?.let { return it }
                val before = position(list)
                scroll(list, (list.height / 2).coerceAtLeast(1))
                if (position(list) == before) break
            }
        }
        return null
    }

    private fun scroll(list: View, dy: Int) {
        if (list is AbsListView) list.scrollListBy(dy) else list.scrollBy(0, dy)
        settle()
    }

    /** Where a list stands: its scroll and its first child's place and adapter position. */
    private fun position(list: View): List<Int> = listOf(list.scrollY) + ((list as? ViewGroup)?.getChildAt(0)?.let {
        listOf(it.top, (list as? AdapterView<*>)?.firstVisiblePosition ?: (list as? RecyclerView)?.getChildAdapterPosition(it) ?: 0)
    } ?: emptyList())

    private fun scrollables(view: View): List<View> = when {
        !view.isShown -> emptyList()
        view.canScrollVertically(1) || view.canScrollVertically(-1) -> listOf(view)
        view is ViewGroup -> (0 until view.childCount).flatMap { scrollables(view.getChildAt(it)) }
        else -> emptyList()
    }

    fun idName(view: View): String = if (view.id == View.NO_ID) "" else try {
        "[" + view.resources.getResourceEntryName(view.id) + "] "
    } catch (e: Exception) { "" }

    private fun find(view: View, key: String): View? {
        if (!view.isShown) return null
        if (view is ViewGroup) for (i in view.childCount - 1 downTo 0) find(view.getChildAt(i), key)?.let { return it }
        val matches = (view is TextView && view.text?.toString().equals(key, true)) ||
            idName(view) == "[$key] " || view.contentDescription?.toString().equals(key, true)
        return if (matches) view else null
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
