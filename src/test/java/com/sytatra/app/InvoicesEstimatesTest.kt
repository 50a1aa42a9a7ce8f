package com.sytatra.app

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.AutoCompleteTextView
import android.widget.EditText
import android.widget.TextView
import com.sytatra.app.bootstrap.Appbook
import com.sytatra.app.bootstrap.Appdatabase
import com.sytatra.app.models.Invoice
import com.sytatra.app.start.Ui
import com.sytatra.app.viewmodels.bottomsheets.EstimateActionBottomSheetViewModel
import com.sytatra.app.views.MainActivity
import io.paperdb.Paper
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

/**
 * The invoice and estimate jobs, each driven from the app's launch as a guest would: values typed
 * in, the totals read off the screens and the stored documents checked.
 */
@RunWith(RobolectricTestRunner::class)
class InvoicesEstimatesTest {
    private val context = RuntimeEnvironment.getApplication()
    private var activity: ActivityController<MainActivity>? = null

    /**
     * Launches the app as a guest on a database and book of its own (the app keeps both in
     * statics, which would otherwise carry one test's documents into the next).
     */
    private fun start() {
        Appdatabase::class.java.getDeclaredField("INSTANCE").apply { isAccessible = true }.set(null, null)
        Appdatabase.getInstance(context).openHelper.writableDatabase
        Appbook::class.java.getDeclaredField("instance").apply { isAccessible = true }.set(null, null)
        (Paper::class.java.getDeclaredField("mBookMap").apply { isAccessible = true }.get(null) as MutableMap<*, *>).clear()
        val launch = context.packageManager.getLaunchIntentForPackage(context.packageName)!!
        activity = Robolectric.buildActivity(MainActivity::class.java, launch).setup()
        Ui.settle()
        press("btn_skip")
        choose("input_amount_format" to "199,999.99")
        press("btn_submit")
    }

    /** The activity ends with its test, so that nothing of it keeps running into the next. */
    @After
    fun finish() {
        activity?.pause()?.stop()?.destroy()
        Ui.settle()
    }

    private fun await(key: String): View {
        repeat(50) {
            Ui.find(key)?.let { return it }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(100)
        }
        throw AssertionError("no view shows $key")
    }

    /**
     * Taps each view showing the key (text, id or description), as Ui's `tap` does, without its
     * scrolling; the next key is awaited, so only the last tap waits for the app to settle.
     */
    private fun press(vararg keys: String) = keys.forEachIndexed { i, key ->
        generateSequence(await(key)) { it.parent as? View }.first { it.isClickable }.performClick()
        if (i == keys.lastIndex) Ui.settle() else repeat(8) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(50) }
    }

    /** Types each value into its field (or the field inside the view of that id), then lets the app settle. */
    private fun fill(vararg fields: Pair<String, String>) {
        fields.forEach { (id, value) ->
            val view = await(id)
            (view as? EditText ?: shown(view).filterIsInstance<EditText>().first()).setText(value)
        }
        Ui.settle()
    }

    /** Picks each value of a dropdown field, as a choice in its list sets it. */
    private fun choose(vararg fields: Pair<String, String>) {
        fields.forEach { (id, value) -> shown(await(id)).filterIsInstance<AutoCompleteTextView>().first().setText(value, false) }
        Ui.settle()
    }

    private fun business() {
        fill("input_name" to "Acme")
        press("save")
    }

    private fun client() {
        press("btn_client_info", "btn_create")
        fill("input_name" to "Jane Roe")
        press("save")
    }

    private fun lineitem(name: String, price: String, qty: String, first: Boolean = true) {
        press(if (first) "btn_add_first_lineitem" else "btn_add_lineitem", "btn_create")
        fill("input_name" to name, "input_unit_price" to price, "input_qty" to qty)
        press("save")
    }

    /** A document of 2 × 10.00 for Jane Roe, made from its list's create button. */
    private fun document() {
        press("btn_create")
        business()
        lineitem("Pen", "10", "2")
        client()
        press("save")
    }

    private fun rows(sql: String): List<List<String?>> =
        Appdatabase.getInstance(context).openHelper.readableDatabase.query(sql).use { cursor ->
            generateSequence { if (cursor.moveToNext()) (0 until cursor.columnCount).map { cursor.getString(it) } else null }.toList()
        }

    private fun text(key: String): String? = (Ui.find(key) as TextView?)?.text?.toString()

    /** The texts of the shown views with id name [id], in screen order, topmost window first. */
    private fun texts(id: String): List<String> = Ui.roots().asReversed().flatMap { shown(it) }
        .filter { Ui.idName(it) == "[$id] " }.map { (it as TextView).text.toString() }

    private fun shown(view: View): List<View> = if (!view.isShown) emptyList() else
        listOf(view) + ((view as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { shown(group.getChildAt(it)) } } ?: emptyList())

    @Test
    fun invoiceIsCreatedWithItsTotalsAndSavedAgainAsAnEdit() {
        start()
        press("btn_create")
        business()
        // A form without client and items is refused, and says what is missing.
        press("save")
        assertNotNull(Ui.find("view_error_add_client"))
        assertNotNull(Ui.find("view_error_line_item"))
        assertNull(Ui.find("view_error_business_info"))
        assertEquals(0, rows("SELECT id FROM invoices").size)

        lineitem("Pen", "10", "2")
        lineitem("Cap", "5.50", "1", first = false)
        press("layout_discount")
        choose("input_on" to "On total", "input_type" to "Percentage")
        fill("input_amount" to "20")
        press("btn_save", "layout_tax")
        choose("input_on" to "On total")
        fill("input_rate" to "10")
        press("btn_save")
        press("invoice_number")
        fill("input_number" to "2021.1.1")
        press("save")
        client()
        press("btn_action_save_and_next")
        assertNull(Ui.find("view_error_add_client"))
        // 25.50 less 20% is 20.40, and 10% tax on it 2.04.
        assertEquals(listOf("$25.50", "$5.10", "$2.04"), listOf(text("view_subtotal"), text("view_discount"), text("view_tax")))
        assertEquals("$22.44", text("view_balance_due"))
        assertEquals(listOf(listOf("2021.1.1", "22.44")), rows("SELECT number, printf('%.2f', total) FROM invoices"))

        // Saved, the form edits that invoice: saving again changes it and makes no copy.
        assertNotNull(Ui.find("delete"))
        press("Cap")
        fill("input_qty" to "3")
        press("save")
        press("save")
        assertEquals("$32.12", text("view_balance_due"))
        Ui.back()
        assertEquals(listOf(listOf("2021.1.1", "32.12")), rows("SELECT number, printf('%.2f', total) FROM invoices"))
        assertEquals(listOf("1 invoice", "$32.12"), listOf(text("view_all_count"), text("view_all_sum")))
        // The row's statuses stand apart.
        assertTrue(Ui.find("view_sending_status")!!.left > Ui.find("view_due_status")!!.right)
        // The next invoice steps the number's last part alone.
        press("btn_create")
        assertEquals("2021.1.2", text("invoice_number"))
    }

    @Test
    fun invoiceIsViewedPaidMarkedPreviewedAndDeletedFromItsScreen() {
        val uncaught = mutableListOf<Throwable>()
        val handler = Thread.getDefaultUncaughtExceptionHandler()
        Thread.setDefaultUncaughtExceptionHandler { _, e -> uncaught += e }
        try {
            start()
            document()
            Ui.back()
            press("Jane Roe")
            assertEquals(listOf("Number", "Date", "Due date"), listOf(text("invoice_number_label"), text("invoice_date_label"), text("invoice_due_date_label")))
            assertEquals("Items", text("view_overline_line_item"))

            press("more", "btn_record_payment")
            fill("input_amount" to "5")
            press("save", "Payments")
            assertEquals(listOf("$5.00", "$15.00"), listOf(text("view_paid"), text("view_balance_due")))
            assertEquals(listOf("PayPal", "$5.00"), listOf(text("view_method"), text("view_amount")))

            press("more", "btn_mark_paid")
            assertEquals(listOf("$20.00", "$0.00"), listOf(text("view_paid"), text("view_balance_due")))
            press("more", "btn_toggle_sending_status", "more", "btn_toggle_viewing_status")
            assertEquals(listOf("Sent", "Viewed"), listOf(text("badge_sending_status"), text("badge_viewing_status")))
            assertEquals(
                listOf(listOf("20.00", "1", "2", "1")),
                rows("SELECT printf('%.2f', payment_total), paying_status, sending_status, viewing_status FROM invoices"),
            )

            press("more", "btn_preview")
            assertEquals(listOf("$20.00", "$20.00", "$0.00"), listOf(text("view_subtotal"), text("view_payment"), text("view_balance")))

            Ui.back()
            press("more", "btn_delete", "Yes, delete it")
            assertNotNull(Ui.find("Create your first invoice"))
            assertEquals(0, rows("SELECT id FROM invoices WHERE deleted_at IS NULL").size)
            assertEquals(listOf<Throwable>(), uncaught)
        } finally {
            Thread.setDefaultUncaughtExceptionHandler(handler)
        }
    }

    @Test
    fun invoicesAreDuplicatedFilteredSearchedMarkedAndDeletedUpToTheGuestLimit() {
        start()
        document()
        Ui.back()
        press("Jane Roe", "more", "btn_duplicate")
        assertEquals("INV0002", text("invoice_number"))
        Ui.back()
        press("more", "btn_duplicate")
        Ui.back()
        Ui.back()

        press("More options")
        Ui.steps("tap Filter")
        choose("input_sort_by" to "Number (lowest first)")
        press("btn_apply")
        // Lowest number first (the list starts with the highest).
        assertEquals("#INV0001", texts("view_number_invoice").first())
        press("search")
        fill("search_src_text" to "INV0002")
        assertEquals(listOf("#INV0002"), texts("view_number_invoice"))
        Ui.steps("swipe #INV0002")
        press("Delete", "Yes, delete it")
        fill("search_src_text" to "Jane")
        Ui.steps("hold #INV0001")
        press("#INV0003", "More options")
        Ui.steps("tap Mark as sent")
        assertEquals(listOf(listOf("2"), listOf("2")), rows("SELECT sending_status FROM invoices WHERE deleted_at IS NULL"))
        Ui.steps("hold #INV0003")
        press("delete")
        assertEquals(listOf(listOf("INV0001")), rows("SELECT number FROM invoices WHERE deleted_at IS NULL"))

        // A fourth invoice in 30 days is refused to a guest; the plans screen says that Play
        // billing is not there, and the user stays unpaid.
        Ui.steps("swipe #INV0001")
        press("More", "btn_duplicate", "Subscribe")
        assertEquals("Billing service unavailable on device.", text("view_error_message"))
        assertFalse(Appbook(context).isPro)
        assertEquals(listOf(listOf("INV0001")), rows("SELECT number FROM invoices WHERE deleted_at IS NULL"))
    }

    @Test
    fun estimatesAreCreatedDuplicatedEditedSearchedAndDeletedFromTheEditScreen() {
        start()
        press("Estimates")
        assertTrue(Ui.find("No estimates found") != null)
        press("btn_create")
        // One business popup asks for the name.
        assertEquals(1, Ui.roots().count { it.findViewById<View>(R.id.btn_logo)?.isShown == true })
        business()
        // A line item is removed even while its form would not save.
        lineitem("Cap", "5", "1")
        press("Cap")
        fill("input_qty" to "")
        press("delete")
        assertNull(Ui.find("Cap"))
        lineitem("Pen", "10", "2")
        client()
        press("save")
        assertEquals(listOf(listOf("EST0001", "20.00")), rows("SELECT number, printf('%.2f', total) FROM estimates"))
        // The status tabs head the list.
        assertEquals(listOf("1 estimate", "$20.00"), listOf(text("view_all_count"), text("view_all_sum")))

        // The copy opens in its form and is saved like any stored estimate.
        press("Jane Roe", "more", "btn_duplicate")
        assertEquals("EST0002", text("estimate_number"))
        press("Pen")
        fill("input_qty" to "4")
        press("save")
        press("save")
        Ui.back()
        assertEquals(
            listOf(listOf("EST0001", "20.00"), listOf("EST0002", "40.00")),
            rows("SELECT number, printf('%.2f', total) FROM estimates ORDER BY number"),
        )
        press("search")
        fill("search_src_text" to "EST0002")
        assertEquals(listOf("#EST0002"), texts("view_number_estimate"))

        press("Jane Roe", "edit", "delete", "Yes, delete it")
        assertEquals(listOf(listOf("EST0001")), rows("SELECT number FROM estimates WHERE deleted_at IS NULL"))
    }

    @Test
    fun estimateIsApprovedDeclinedPreviewedAndConvertedIntoAnInvoice() {
        start()
        press("Estimates")
        document()
        press("Jane Roe", "more")
        assertNull(Ui.find("Toggle sending status"))
        press("btn_mark_approved")
        assertEquals(listOf(listOf("1")), rows("SELECT approving_status FROM estimates"))
        press("more", "btn_mark_declined")
        assertEquals(listOf(listOf("2")), rows("SELECT approving_status FROM estimates"))

        // An estimate's preview shows its total once, with no payments.
        press("more", "btn_preview")
        assertEquals(listOf("Total", "$20.00"), listOf(text("view_balance_label"), text("view_balance")))
        assertNull(Ui.find("view_total_label"))
        assertNull(Ui.find("view_payment_label"))

        Ui.back()
        press("more", "btn_create_invoice")
        assertEquals("INV0001", text("invoice_number"))
        val estimate = rows("SELECT uuid, invoice_uuid FROM estimates").single()
        assertEquals(listOf(listOf(estimate[1], "20.00", estimate[0])), rows("SELECT uuid, printf('%.2f', total), estimate_uuid FROM invoices"))

        // Converting answers once, with the invoice.
        val model = EstimateActionBottomSheetViewModel(context)
        model.initialize(estimate[0])
        Ui.settle()
        val answers = mutableListOf<Result<Invoice>>()
        model.createInvoice { answers += it }
        Ui.settle()
        assertEquals(1, answers.size)
        assertTrue(answers.single().isSuccess)
    }
}
