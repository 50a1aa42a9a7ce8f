package com.sytatra.app.start

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import org.junit.Test
import org.junit.runner.JUnitCore
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File
import java.io.FileOutputStream

/**
 * The README's start command: not a test. Starts the app under Robolectric the way Android's launcher
 * does (the activity of the package's launch intent), lets the screen settle, prints the texts that
 * show and writes a PNG of the windows. Then runs the commands given in the start.input property
 * (separated by ';'), then those of standard input, one a line:
 * `tap TEXT` (clicks the view showing TEXT, or with id TEXT, or the row of a menu or list showing TEXT),
 * `hold TEXT` (long press), `swipe TEXT` (opens the swipe row's actions), `type ID TEXT` (types into the
 * field with that id, or into the field inside it), `pick ID TEXT` (picks TEXT from the field's dropdown),
 * `focus ID`, `push key=value,...` (a push message's data, handed to the app's messaging service),
 * `allow` (answers the system's permission dialog with Allow), `network off|on`, `back`, `show`, `quit`. `tap` also takes the title of a posted notification. A view below the fold is scrolled to first. Toasts and snackbars
 * are printed as they show.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = [ShadowPdfDocument::class])
class AppWindow {

    @Test
    fun run() {
        val context = RuntimeEnvironment.getApplication()
        Ui.notificationsPermissionGroup()
        val launch = context.packageManager.getLaunchIntentForPackage(context.packageName)!!
        @Suppress("UNCHECKED_CAST")
        val type = Class.forName(launch.component!!.className) as Class<Activity>
        val activity = Robolectric.buildActivity(type, launch).setup().get()
        var shot = 0
        fun show() {
            Ui.settle()
            val roots = Ui.roots().ifEmpty { listOf(activity.window.decorView) }
            println("---- screen ${shot} (${(Ui.activity() ?: activity).javaClass.simpleName}) ----")
            roots.forEach { texts(it, "") }
            Ui.toasts().forEach { println("---- toast: $it") }
            Ui.snackbars().forEach { println("---- snackbar: $it") }
            Ui.notifications().forEach { println("---- notification: $it") }
            Ui.permissionRequest()?.let { println("---- permission request: ${it.requestedPermissions.joinToString()} (allow)") }
            val file = File(System.getProperty("start.png", "target/screen") + "-$shot.png")
            png(roots, file)
            println("---- PNG: ${file.absolutePath}")
            // What the app handed to other apps (pickers, viewers, mail, share), which don't run here; a
            // chooser with the intent it wraps.
            generateSequence { shadowOf(context).nextStartedActivity }.forEach { started ->
                val inner = started.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)
                val text = inner?.getStringExtra(Intent.EXTRA_TEXT)
                println("---- started: $started" + (inner?.let { " wrapping $it" } ?: "") + (text?.let { ", text: $it" } ?: ""))
            }
            shot++
        }
        show()
        val given = System.getProperty("start.input").orEmpty().split(';').map { it.trim() }.filter { it.isNotEmpty() }
        val lines = given.iterator()
        val input = System.`in`.bufferedReader()
        while (true) {
            val line = (if (lines.hasNext()) lines.next() else input.readLine())?.trim() ?: break
            if (line.isEmpty()) continue
            when (line) {
                "quit" -> break
                "show" -> show()
                else -> try {
                    if (Ui.run(line)) show() else println("no view for \"$line\"")
                } catch (e: IllegalArgumentException) {
                    println(e.message + " | show | quit")
                }
            }
        }
    }

    private fun texts(view: View, indent: String) {
        if (!view.isShown) return
        if (view is TextView) {
            val text = view.text?.toString().orEmpty().ifEmpty { view.hint?.let { "($it)" } ?: "" }
            if (text.isNotBlank()) println("$indent${Ui.idName(view)}${text.replace('\n', ' ')}")
        }
        if (view is ViewGroup) for (i in 0 until view.childCount) texts(view.getChildAt(i), "$indent  ")
    }

    private fun png(roots: List<View>, file: File) {
        val width = roots.maxOf { it.width }.coerceAtLeast(1)
        val height = roots.maxOf { it.height }.coerceAtLeast(1)
        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        roots.forEach { root ->
            val location = IntArray(2).also { root.getLocationOnScreen(it) }
            canvas.save()
            canvas.translate(location[0].toFloat(), location[1].toFloat())
            root.draw(canvas)
            canvas.restore()
        }
        file.absoluteFile.parentFile?.mkdirs()
        FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }

    companion object {
        @JvmStatic
        fun main(args: Array<String>) {
            val result = JUnitCore.runClasses(AppWindow::class.java)
            result.failures.forEach { println(it.trace) }
            System.exit(if (result.wasSuccessful()) 0 else 1)
        }
    }
}
