package com.sytatra.app

import android.content.Intent
import android.os.Looper
import androidx.sqlite.db.SimpleSQLiteQuery
import androidx.work.WorkManager
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.sytatra.app.bootstrap.Appbook
import com.sytatra.app.bootstrap.Appdatabase
import com.sytatra.app.assets.repositories.AssetRepository
import com.sytatra.app.config.App
import com.sytatra.app.extentions.cacheDir
import com.sytatra.app.models.Media
import com.sytatra.app.repositories.medias.MediaRepository
import com.sytatra.app.utils.Helper
import java.io.File
import com.sytatra.app.repositories.statics.SessionRepository
import com.sytatra.app.start.Ui
import com.sytatra.app.views.MainActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import okhttp3.FormBody
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import server.Server

/**
 * The sync, mail, link, asset and media jobs from the program's start, against the app's server
 * (stubs/server) started here, with the app's own workers on WorkManager's executor.
 */
@RunWith(RobolectricTestRunner::class)
class SyncTest {
    private val context = RuntimeEnvironment.getApplication()
    private val launched = mutableListOf<ActivityController<MainActivity>>()
    private val db get() = Appdatabase.getInstance(context)

    companion object {
        lateinit var server: Server

        @BeforeClass
        @JvmStatic
        fun startServer() {
            server = Server().start()
            System.setProperty("api.base.url", "http://localhost:${server.port}/")
        }
    }

    /** Each test starts as a fresh install: the app's database lives on from the first test of the class. */
    @Before
    fun installed() = reinstall()

    @After
    fun finish() = launched.forEach { it.pause().stop().destroy() }

    private fun launch() {
        val intent = context.packageManager.getLaunchIntentForPackage(context.packageName)!!
        launched += Robolectric.buildActivity(MainActivity::class.java, intent).setup()
        Ui.settle()
    }

    /** Another install of the app: its activities end, its database and book are empty. */
    private fun reinstall() {
        finish()
        launched.clear()
        // The old install's queued work goes with it, so the new one's sync and asset work run.
        WorkManager.getInstance(context).run { cancelAllWork().result.get(); pruneWork().result.get() }
        runBlocking(Dispatchers.IO) { db.clearAllTables() }
        Appbook.getInstance(context).destroy()
    }

    private fun container() = runBlocking(Dispatchers.IO) { SessionRepository(context).getContainer() }

    private fun call(method: String, path: String, body: okhttp3.RequestBody? = null, token: String? = null, business: Long? = null): String {
        val request = Request.Builder().url("http://localhost:${server.port}/$path").method(method, body)
            .header("x-source", "other-install")
        token?.let { request.header("Authorization", "Bearer $it") }
        business?.let { request.header("x-business-id", "$it") }
        return OkHttpClient().newCall(request.build()).execute().use { it.body!!.string() }
    }

    /** A verified account made on another install: its token there. */
    private fun account(email: String): String {
        val form = FormBody.Builder().add("first_name", "Ann").add("last_name", "Lee").add("email", email)
            .add("password", "secret123").add("password_confirmation", "secret123").add("device_name", "other").build()
        val token = JsonParser.parseString(call("POST", "register", form)).asJsonObject
            .getAsJsonObject("token").get("token").asString
        val code = Regex("code is (\\d{6})").find(server.mails.last { it.startsWith("---- mail to $email") })!!.groupValues[1]
        call("POST", "email/verification-verify", FormBody.Builder().add("code", code).build(), token)
        return token
    }

    /** The rows of [model] that the server holds for the signed-in business, as another install clones them. */
    private fun onServer(model: String): List<JsonObject> {
        val clone = """{"model":"$model","cloned_up_to":0}""".toRequestBody("application/json".toMediaType())
        val answer = call("POST", "syncs/clone", clone, container()!!.token!!.token, container()!!.business.id)
        return JsonParser.parseString(answer).asJsonObject.getAsJsonArray("data").map { it.asJsonObject }
    }

    /** Waits for the sync chain (and the asset work) that the app queued to end, letting the screen settle. */
    private fun synced() {
        val work = WorkManager.getInstance(context)
        repeat(300) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(100)
            val all = work.getWorkInfosForUniqueWork("sync").get() + work.getWorkInfosForUniqueWork("asset").get()
            if (it > 5 && all.all { info -> info.state.isFinished }) return Ui.settle()
        }
    }

    /** Signs in from Welcome to the invoice list; the first sync runs and the localization dialog is confirmed. */
    private fun signedIn(email: String) {
        launch()
        Ui.steps("tap btn_login", "type input_email $email", "type input_password secret123", "tap btn_submit")
        synced()
        if (Ui.find("input_amount_format") != null) Ui.steps("pick input_amount_format 199,999.99", "tap btn_submit")
    }

    /** An invoice for a client with an email address, made from the invoice list; its action sheet is open. */
    private fun invoiceSheet() {
        Ui.steps("tap btn_create", "type input_name Acme", "tap save", "tap btn_add_first_lineitem", "tap btn_create",
            "type input_name Website design", "type input_unit_price 250", "type input_qty 2", "tap save",
            "tap btn_client_info", "tap btn_create", "type input_name Jane Roe", "type input_email jane@example.com",
            "tap save", "tap save", "back")
        synced()
        Ui.steps("tap Jane Roe", "tap more")
    }

    @Test
    fun emailedInvoiceIsSentByTheServer() {
        account("cy@example.com")
        signedIn("cy@example.com")
        invoiceSheet()
        Ui.steps("tap Send email", "tap send")
        assertTrue(Ui.find(context.getString(R.string.dialog_mail_msg_submit_success)) != null)
        Ui.steps("tap btn_ok", "back", "tap sync")
        synced()
        val invoice = runBlocking(Dispatchers.IO) { db.invoiceDao().query(SimpleSQLiteQuery("SELECT * FROM invoices")) }.single()
        assertTrue(server.mails.any { it.startsWith("---- mail to to: [\"jane@example.com\"]") && invoice.number in it })
        val mail = onServer("Mail").single()
        assertEquals(invoice.uuid, mail.get("mailable_uuid").asString)
        assertEquals(1, mail.get("status").asInt)
        // The mail counts once against the document's email quota.
        assertEquals(1, runBlocking(Dispatchers.IO) { db.doclogDao().query(SimpleSQLiteQuery("SELECT * FROM doclogs")) }
            .count { it.docloggable_uuid == invoice.uuid && it.docloggable_action == 2 })
    }
}
