package com.sytatra.app

import android.content.Intent
import androidx.sqlite.db.SimpleSQLiteQuery
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.sytatra.app.assets.repositories.AssetRepository
import com.sytatra.app.bootstrap.Appdatabase
import com.sytatra.app.config.App
import com.sytatra.app.extentions.cacheDir
import com.sytatra.app.models.Invoice
import com.sytatra.app.models.Media
import com.sytatra.app.repositories.medias.MediaRepository
import com.sytatra.app.start.Installs.account
import com.sytatra.app.start.Installs.call
import com.sytatra.app.start.Installs.container
import com.sytatra.app.start.Installs.launch
import com.sytatra.app.start.Installs.localized
import com.sytatra.app.start.Installs.reinstall
import com.sytatra.app.start.Installs.server
import com.sytatra.app.start.Installs.signedIn
import com.sytatra.app.start.Installs.synced
import com.sytatra.app.start.Ui
import com.sytatra.app.utils.Helper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File

/**
 * The sync, mail, link, asset and media jobs from the program's start, against the app's server
 * (stubs/server) started here, with the app's own workers on WorkManager's executor.
 */
@RunWith(RobolectricTestRunner::class)
class SyncTest {
    private val context = RuntimeEnvironment.getApplication()
    private val db get() = Appdatabase.getInstance(context)

    /** Each test starts as a fresh install. */
    @Before
    fun installed() = reinstall()

    @After
    fun finish() = com.sytatra.app.start.Installs.finish()

    /** The rows of [model] that the server holds for the signed-in business, as another install clones them. */
    private fun onServer(model: String): List<JsonObject> {
        val clone = """{"model":"$model","cloned_up_to":0}""".toRequestBody("application/json".toMediaType())
        val answer = call("POST", "syncs/clone", token = container()!!.token!!.token, body = clone, business = container()!!.business.id)
        return JsonParser.parseString(answer).asJsonObject.getAsJsonArray("data").map { it.asJsonObject }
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
    fun changesReachTheServerAndComeBackOnAnotherInstall() {
        account("ann@example.com")
        signedIn("ann@example.com")
        Ui.steps("tap Clients", "tap btn_create", "type input_name Acme Ltd", "tap save", "back",
            "tap btn_create", "type input_name Beta Co", "tap save", "back")
        synced()
        Ui.steps("hold Beta Co", "tap delete", "tap sync")
        synced()
        val clients = onServer("Client").associateBy { it.get("name").asString }
        assertEquals(clients.toString(), setOf("Acme Ltd", "Beta Co"), clients.keys)
        assertTrue(clients.getValue("Beta Co").has("deleted_at"))
        val acme = clients.getValue("Acme Ltd")

        // A fresh install of the account gets the client back by clone, and a change that another
        // install pushed arrives on pull.
        reinstall()
        signedIn("ann@example.com")
        // Each row below the list's summary is scrolled to as it is tapped.
        Ui.steps("tap Clients", "tap Acme Ltd", "back")
        assertEquals(null, Ui.find("Beta Co"))
        val rename = """{"histories":[{"id":1,"business_id":${acme.get("business_id")},"historyable_type":"Client",
            |"historyable_id":${acme.get("id")},"action":"Update","changed_column":"name","changed_value_from":"Acme Ltd",
            |"changed_value_to":"Acme Group","created_at":"2030-01-01 00:00:00"}]}""".trimMargin()
        call("POST", "syncs/push", token = container()!!.token!!.token, business = container()!!.business.id,
            body = rename.toRequestBody("application/json".toMediaType()))
        Ui.steps("tap sync")
        synced()
        Ui.steps("tap Acme Group")
    }

    @Test
    fun syncWithNoNetworkShowsItsDialogAndRetries() {
        account("gus@example.com")
        signedIn("gus@example.com")
        Ui.steps("network off", "tap sync")
        assertTrue(Ui.find(context.getString(R.string.exm_no_internet)) != null)
        Ui.steps("network on", "tap " + context.getString(R.string.retry))
        synced()
        // The sync tooltip opens with the sync's outcome.
        assertEquals(null, Ui.find(context.getString(R.string.exm_no_internet)))
        assertTrue(Ui.find(context.getString(R.string.sync_status_success)) != null)
    }

    @Test
    fun guestDataReachesTheAccountWithTheFirstSync() {
        account("bo@example.com")
        launch()
        Ui.steps("tap btn_skip")
        localized()
        // The server's first answer to an install records its versions and reloads the session in the background;
        // during a guest's login that reload would put the guest's missing token back, so a refused try comes first.
        Ui.steps("tap Clients", "tap btn_create", "type input_name Guest Client", "tap save", "back",
            "tap Settings", "tap Security", "tap Login", "type input_email bo@example.com", "type input_password wrong123", "tap btn_submit",
            "type input_password secret123", "tap btn_submit")
        synced()
        assertEquals(listOf("Guest Client"), onServer("Client").map { it.get("name").asString })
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
        // The server marks the mailed invoice sent, and the install pulls that with the same sync.
        assertEquals(Invoice.SENDING_STATUS_SENT, invoice.sending_status)
        // The mail counts once against the document's email quota.
        assertEquals(1, runBlocking(Dispatchers.IO) { db.doclogDao().query(SimpleSQLiteQuery("SELECT * FROM doclogs")) }
            .count { it.docloggable_uuid == invoice.uuid && it.docloggable_action == 2 })
    }

    @Test
    fun sharedLinkIsTheSyncedInvoicesOnlineAddress() {
        account("di@example.com")
        signedIn("di@example.com")
        invoiceSheet()
        Ui.steps("tap Share link")
        val chooser = shadowOf(Ui.activity()).nextStartedActivity
        val link = onServer("Invoice").single().get("link").asString
        assertEquals(App.DOCUMENT_BASE_URL + "inv/" + link,
            chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.getStringExtra(Intent.EXTRA_TEXT))
    }

    @Test
    fun designAssetsAreFetchedWithTheirImages() {
        val image = byteArrayOf(1, 2, 3)
        server.asset("Watermark", JsonParser.parseString("""{"uuid":"w-9","name":"Stamp","code":"9001","tags":"Stamp",
            |"image":{"id":0,"uuid":"m-9","business_id":0,"disk":"local","name":"watermark_9001.png","dir":3,"mime_type":"image/png"}}""".trimMargin()).asJsonObject,
            mapOf("watermark_9001.png" to image))
        account("eve@example.com")
        signedIn("eve@example.com")
        val stored = runBlocking(Dispatchers.IO) { db.watermarkDao().query(SimpleSQLiteQuery("SELECT * FROM watermarks")) }.single { it.code == "9001" }
        var bytes: ByteArray? = null
        runBlocking(Dispatchers.IO) { AssetRepository(context).download(stored.image!!.name) { bytes = it.getOrNull()?.bytes() } }
        assertTrue(image.contentEquals(bytes))
    }

    @Test
    fun mediaIsUploadedAndDownloadedOnAnotherInstall() {
        account("fay@example.com")
        signedIn("fay@example.com")
        // A client photo as the client form stores it when saved.
        val photo = File(context.cacheDir(), "photo.png").apply { writeBytes(byteArrayOf(4, 5, 6)) }
        val media = runBlocking(Dispatchers.IO) { Media.patch(context, Media(0L, Helper.uuid(), 0L, "0", photo.name, 2, "image/png", 1L, photo.name)) }!!
        Ui.steps("tap sync")
        synced()
        assertTrue(runBlocking(Dispatchers.IO) { db.mediaDao().query(SimpleSQLiteQuery("SELECT * FROM media")) }.single().uploaded_at != null)
        assertTrue(onServer("Media").single().has("uploaded_at"))

        reinstall()
        signedIn("fay@example.com")
        var bytes: ByteArray? = null
        runBlocking(Dispatchers.IO) { MediaRepository(context).download(media.uuid) { bytes = it.getOrNull()?.bytes() } }
        assertTrue(byteArrayOf(4, 5, 6).contentEquals(bytes))
    }
}
