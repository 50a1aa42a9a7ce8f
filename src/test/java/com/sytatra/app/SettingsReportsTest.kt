package com.sytatra.app

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.AutoCompleteTextView
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AppCompatDelegate
import androidx.lifecycle.ViewModelProvider
import androidx.work.impl.WorkManagerImpl
import com.google.android.material.textfield.TextInputLayout
import com.sytatra.app.bootstrap.Appbook
import com.sytatra.app.bootstrap.Appdatabase
import com.sytatra.app.models.settings.EstimateSetting
import com.sytatra.app.models.settings.InvoiceSetting
import com.sytatra.app.repositories.businesses.BusinessRepository
import com.sytatra.app.repositories.settings.SettingRepository
import com.sytatra.app.start.Ui
import com.sytatra.app.views.MainActivity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.io.File

/** Settings, document designs and labels, and the reports, each driven from the app's launch. */
/** A tall screen: the settings list shows whole, with no scrolling to its lower rows. */
@Config(qualifiers = "h1600dp")
@RunWith(RobolectricTestRunner::class)
class SettingsReportsTest {
    private val context = RuntimeEnvironment.getApplication()

    /**
     * Each test starts as a fresh install in a new process. Static fields keep the app's database, its
     * Paper book and its WorkManager, AppCompat's activities that a theme change recreates, and the view
     * model factory that hands the view models their application: left over, they bring an earlier test's
     * application and files into the next test.
     */
    @Before
    fun newProcess() {
        fun static(type: Class<*>, name: String) = type.getDeclaredField(name).apply { isAccessible = true }
        static(ViewModelProvider.AndroidViewModelFactory::class.java, "sInstance").set(null, null)
        static(WorkManagerImpl::class.java, "sDefaultInstance").set(null, null)
        static(Appdatabase::class.java, "INSTANCE").set(null, null)
        static(Appbook::class.java, "instance").set(null, null)
        (static(io.paperdb.Paper::class.java, "mBookMap").get(null) as MutableMap<*, *>).clear()
        (static(AppCompatDelegate::class.java, "sActivityDelegates").get(null) as MutableCollection<*>).clear()
    }

    private fun start() {
        val launch = context.packageManager.getLaunchIntentForPackage(context.packageName)!!
        Robolectric.buildActivity(MainActivity::class.java, launch).setup()
        Ui.settle()
        // The first-run dialog opens with the stored formats picked, so it saves as it opens.
        steps("tap btn_skip", "tap btn_submit")
    }

    /**
     * Runs the start command's inputs; a button or row that shows already (the nearest clickable view
     * that holds the text) is clicked at once, with no wait to find it.
     */
    private fun steps(vararg commands: String) = commands.forEach { command ->
        val button = command.takeIf { it.startsWith("tap ") }?.let { Ui.find(it.removePrefix("tap ")) }
            ?.let { view -> generateSequence(view) { it.parent as? View }.takeWhile { it !is AdapterView<*> }.firstOrNull { it.isClickable } }
        if (button != null && button !is EditText) button.performClick().also { Ui.settle() }
        else if (!command.startsWith("pick ") || !pick(command.substringAfter(' ').substringBefore(' '), command.substringAfter(' ').substringAfter(' ')))
            assertTrue(command, Ui.run(command) || throw AssertionError("$command on ${screen()}"))
    }

    /** Opens the dropdown of the field with id name [id] and taps its row showing [text]; false when that row is not in sight. */
    private fun pick(id: String, text: String): Boolean {
        (editText(id) as AutoCompleteTextView).showDropDown()
        Ui.settle()
        val row = Ui.find(text) ?: return false
        val list = row.parent as? AdapterView<*> ?: return false
        val position = list.getPositionForView(row)
        list.performItemClick(row, position, list.getItemIdAtPosition(position))
        Ui.settle()
        return true
    }

    /** Types each text into the field with that id name, as `type` does, and leaves the settling to the next step. */
    private fun fill(vararg fields: Pair<String, String>) = fields.forEach { (id, text) -> editText(id).setText(text) }

    private fun editText(id: String): EditText = Ui.find(id).let { it as? EditText ?: (it as TextInputLayout).editText!! }

    /** A new invoice of [qty] × [price] for Jane Roe, left open on its form; the first one names the business. */
    private fun newInvoice(price: String, qty: String) {
        steps("tap btn_create")
        fill("input_name" to "Acme")
        steps("tap save", "tap btn_add_first_lineitem", "tap btn_create")
        fill("input_name" to "Widget", "input_unit_price" to price, "input_qty" to qty)
        steps("tap save")
    }

    /** Jane Roe, a new client, on the invoice; the invoice saved and the list shown. */
    private fun client() {
        steps("tap btn_client_info", "tap btn_create")
        fill("input_name" to "Jane Roe", "input_email" to "jane@example.com")
        steps("tap save", "tap save", "back")
    }

    /** The text of the topmost view with id name [id]. */
    private fun text(id: String): String = (Ui.find(id) as TextView).text.toString()

    /** The text in the field with id name [id]. */
    private fun field(id: String): String = editText(id).text.toString()

    /** The texts that show. */
    private fun screen(view: View? = null): List<String> = if (view == null) Ui.roots().flatMap { screen(it) } else when {
        !view.isShown -> emptyList()
        view is TextView -> listOf(view.text.toString())
        view is ViewGroup -> (0 until view.childCount).flatMap { screen(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun shows(vararg texts: String) = texts.forEach { assertTrue("$it in ${screen()}", it in screen()) }

    /** The intent the app handed to another app for a result. */
    private fun started(): Intent = shadowOf(Ui.activity()!!).nextStartedActivityForResult.intent

    /** Answers the picked [intent] with [uri], as the other app does. */
    private fun answer(intent: Intent, uri: Uri) {
        shadowOf(Ui.activity()!!).receiveResult(intent, Activity.RESULT_OK, Intent().setData(uri))
        Ui.settle()
    }

    /** An image in the gallery. */
    private fun image(): Uri = File(context.cacheDir, "picked.png").apply {
        outputStream().use { Bitmap.createBitmap(60, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
    }.let { Uri.fromFile(it) }

    private fun setting(name: String) = runBlocking { SettingRepository(context).getOrCreateByName(name) }.content

    @Test
    fun defaultTaxDiscountAndCurrencyGoToANewInvoiceAndTheList() {
        start()
        steps("tap Settings", "tap Tax")
        fill("input_rate" to "8")
        steps("tap save", "tap Discount")
        fill("input_amount" to "10")
        steps("tap save", "tap Localization")
        // Every field shows its stored value, so the form saves as it opens.
        assertEquals("0:00 (Coordinated Universal Time)", field("input_timezone"))
        assertEquals("199,999.99", field("input_amount_format"))
        steps("pick input_currency AED (United Arab Emirates Dirham)", "tap save", "back", "tap close")
        newInvoice("100", "3")
        assertEquals("AED30.00", text("view_discount"))
        assertEquals("AED21.60", text("view_tax"))
        client()
        // The list made before the change shows its sections in the new currency.
        shows("AED291.60", "1 invoice AED291.60")
    }

    @Test
    fun reportsMatchTheInvoiceAndExportCsv() {
        start()
        newInvoice("250", "2")
        client()
        steps("tap Reports", "tap Sales by date")
        shows("Sales by date", "$500.00")
        steps("tap More options", "tap Export")
        val picker = started()
        assertEquals(Intent.ACTION_CREATE_DOCUMENT, picker.action)
        val csv = File(context.cacheDir, "report.csv").apply { createNewFile() }
        answer(picker, Uri.fromFile(csv))
        assertTrue(csv.readText(), csv.readLines().last().startsWith("Total,1,500.00"))

        steps("back", "tap Sales by client")
        shows("Sales by client", "Jane Roe", "$500.00")
        steps("back", "tap Customer aging")
        shows("Jane Roe", "$500.00")
        steps("back", "tap Customer contacts")
        shows("Jane Roe", "jane@example.com")
        steps("tap filter", "pick input_type Favorites", "tap btn_apply")
        assertFalse("Jane Roe" in screen())
    }

    @Test
    fun invoiceAndEstimateDefaultsDesignAndLabelsFromSettings() {
        start()
        steps("tap Settings", "tap Invoice", "tap Information")
        fill("input_note" to "Thanks for your trust")
        steps("tap save", "tap Information")
        // Reopened straight after the save, the form shows what is stored.
        assertEquals("Thanks for your trust", field("input_note"))
        assertEquals("INV0001", field("input_next_number"))
        steps("back", "tap Design", "tap Table", "tap Show item numbers", "tap save", "tap Watermark", "tap Photo")
        answer(started(), image())
        steps("tap save", "tap Label")
        fill("input_title" to "Bill")
        steps("tap save")
        val invoice = setting("Invoice") as InvoiceSetting
        assertEquals("Thanks for your trust", invoice.note)
        assertNotNull(invoice.design.watermark?.image)
        assertEquals("Bill", invoice.label.title)

        steps("back", "tap Estimate", "tap Label")
        fill("input_title" to "Quote", "input_po" to "Order")
        steps("tap save")
        val label = (setting("Estimate") as EstimateSetting).label
        assertEquals("Quote", label.title)
        assertEquals("Order", label.po)
    }

    @Test
    fun businessProfileWithLogoFromTheGalleryAndSignature() {
        start()
        steps("tap Settings", "tap Business")
        fill("input_name" to "Acme", "input_email" to "hello@acme.example")
        steps("tap btn_logo", "tap Photo")
        val picker = started()
        assertEquals("android.provider.action.PICK_IMAGES", picker.action)
        answer(picker, image())
        steps("tap btn_signature")
        val pad = Ui.find("input_signature")!!
        val time = SystemClock.uptimeMillis()
        listOf(MotionEvent.ACTION_DOWN to 10f, MotionEvent.ACTION_MOVE to 60f, MotionEvent.ACTION_MOVE to 120f, MotionEvent.ACTION_UP to 160f)
            .forEach { (action, x) -> pad.dispatchTouchEvent(MotionEvent.obtain(time, time, action, x, x / 2, 0)) }
        steps("tap save", "tap save")
        val business = runBlocking { BusinessRepository(context).getById(Appbook(context).businessId) }!!
        assertEquals("Acme", business.name)
        assertEquals("hello@acme.example", business.email)
        assertNotNull(business.logo?.image)
        assertNotNull(business.signature?.image)
    }

    @Test
    fun paymentOptionWithButtonImageFromTheGallery() {
        start()
        steps("tap Settings", "tap Payment options", "tap btn_create", "pick input_type Payment button")
        fill("input_title" to "Payoneer", "input_description" to "https://pay.example/acme")
        steps("tap Online")
        shows("Payoneer")
        steps("tap btn_image", "tap Photo")
        answer(started(), image())
        steps("tap save")
        Appdatabase.getInstance(context).openHelper.readableDatabase.query("SELECT title, button FROM paymentoptions").use {
            assertTrue(it.moveToFirst())
            assertEquals("Payoneer", it.getString(0))
            assertTrue(it.getString(1), it.getString(1).contains("\"image\":{"))
        }
    }

    @Test
    fun appPreferencesThemeAndNotificationToggles() {
        Ui.notificationsPermissionGroup()
        start()
        steps("tap Settings", "tap Application", "tap Dark", "tap btn_grant_notification_permission", "tap OK", "allow",
            "tap Invoice viewed by the client", "tap save")
        assertEquals(2, Appbook(context).theme)
        assertFalse(Appbook(context).notifyOnInvViewedByClient)
    }

    @Test
    fun aboutPagesShareAndSupportTutorials() {
        start()
        steps("tap Settings", "tap About", "tap Privacy policy")
        shows("Privacy policy")
        steps("back", "tap Share the app")
        val share = shadowOf(Ui.activity()!!).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, share.action)
        steps("back", "tap Support", "tap Tutorials")
        shows("Tutorials")
    }
}
