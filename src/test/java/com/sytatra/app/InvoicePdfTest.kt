package com.sytatra.app

import android.app.Activity
import android.content.Intent
import android.net.Uri
import com.sytatra.app.start.ShadowPdfDocument
import com.sytatra.app.start.Ui
import com.sytatra.app.views.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.io.File

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowPdfDocument::class])
class InvoicePdfTest {
    private val context = RuntimeEnvironment.getApplication()

    /** Taps the view showing each step (text or id), types `id=text`, or presses `back`. */
    private fun steps(vararg steps: String) = steps.forEach { step ->
        val done = when {
            step == "back" -> true.also { Ui.back() }
            '=' in step -> Ui.type(step.substringBefore('='), step.substringAfter('='))
            else -> Ui.tap(step)
        }
        assertTrue("step $step", done)
    }

    @Test
    fun downloadWritesTheInvoicePdfToThePickedDocument() {
        val launch = context.packageManager.getLaunchIntentForPackage(context.packageName)!!
        Robolectric.buildActivity(MainActivity::class.java, launch).setup()
        steps(
            "btn_skip", "input_amount_format=$9.99", "btn_submit",
            "btn_create", "input_name=Acme", "save",
            "btn_add_first_lineitem", "btn_create", "input_name=Website design", "input_unit_price=250", "input_qty=2", "save",
            "btn_client_info", "btn_create", "input_name=Jane Roe", "save",
            "save", "back", "Jane Roe", "more", "btn_download",
        )

        // The PDF is generated into the app's files, then the user picks where it goes.
        assertTrue(File(context.filesDir, "invoices/INV0001.pdf").readText(Charsets.ISO_8859_1).startsWith("%PDF-"))
        val activity = Ui.activity()!!
        val picker = shadowOf(activity).nextStartedActivityForResult
        assertEquals(Intent.ACTION_CREATE_DOCUMENT, picker.intent.action)
        assertEquals("INV0001.pdf", picker.intent.getStringExtra(Intent.EXTRA_TITLE))

        val picked = File(context.cacheDir, "picked.pdf").apply { createNewFile() }
        shadowOf(activity).receiveResult(picker.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(picked)))
        Ui.settle()
        val pdf = picked.readText(Charsets.ISO_8859_1)
        assertTrue(pdf.startsWith("%PDF-"))
        assertTrue(pdf.contains("/Type /Page "))
    }
}
