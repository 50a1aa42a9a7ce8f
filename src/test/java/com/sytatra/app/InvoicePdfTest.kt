/*
 * Launches the app and drives it as a user through onboarding, a business, one line item and a
 * client to an invoice, then taps download. ShadowPdfDocument is registered as a Robolectric
 * shadow. The test checks that a PDF lands in filesDir/invoices and that a create-document picker
 * is started. It then answers the picker with a file Uri and checks that a PDF with a page is
 * written there.
 */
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

    @Test
    fun downloadWritesTheInvoicePdfToThePickedDocument() {
        val launch = context.packageManager.getLaunchIntentForPackage(context.packageName)!!
        Robolectric.buildActivity(MainActivity::class.java, launch).setup()
        // The second "tap save" saves the invoice itself. "back" returns to the list, where
        // tapping the client's name opens that invoice.
        Ui.steps(
            "tap btn_skip", "pick input_amount_format 199,999.99", "tap btn_submit",
            "tap btn_create", "type input_name Acme", "tap save",
            "tap btn_add_first_lineitem", "tap btn_create", "type input_name Website design", "type input_unit_price 250",
            "type input_qty 2", "tap save",
            "tap btn_client_info", "tap btn_create", "type input_name Jane Roe", "tap save",
            "tap save", "back", "tap Jane Roe", "tap more", "tap btn_download",
        )

        // The preview downloads once its template is ready (and its own short wait has passed): the PDF
        // is generated into the app's files, then the user picks where it goes.
        val activity = Ui.activity()!!
        // Settles up to 40 times, stopping once an activity has been started for a result. Peeking
        // leaves that activity queued, so it can be taken below.
        repeat(40) { if (shadowOf(activity).peekNextStartedActivityForResult() == null) Ui.settle() }
        // ISO_8859_1 maps every byte to one character, so binary PDF content reads without
        // decoding errors.
        assertTrue(File(context.filesDir, "invoices/INV0001.pdf").readText(Charsets.ISO_8859_1).startsWith("%PDF-"))
        val picker = shadowOf(activity).nextStartedActivityForResult
        assertEquals(Intent.ACTION_CREATE_DOCUMENT, picker.intent.action)
        assertEquals("INV0001.pdf", picker.intent.getStringExtra(Intent.EXTRA_TITLE))

        val picked = File(context.cacheDir, "picked.pdf").apply { createNewFile() }
        shadowOf(activity).receiveResult(picker.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(picked)))
        Ui.settle()
        val pdf = picked.readText(Charsets.ISO_8859_1)
        assertTrue(pdf.startsWith("%PDF-"))
        // The trailing space matches a page object and not "/Type /Pages".
        assertTrue(pdf.contains("/Type /Page "))
    }
}
