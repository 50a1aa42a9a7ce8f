package com.sytatra.app

import android.Manifest
import android.content.Intent
import android.content.pm.PermissionGroupInfo
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.RatingBar
import androidx.navigation.fragment.NavHostFragment
import androidx.work.Data
import androidx.work.ListenableWorker
import androidx.work.WorkerFactory
import androidx.work.WorkerParameters
import androidx.work.impl.utils.futures.SettableFuture
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor
import com.google.gson.JsonParser
import com.sytatra.app.bootstrap.Appdatabase
import com.sytatra.app.repositories.statics.SessionRepository
import com.sytatra.app.start.Ui
import com.sytatra.app.views.MainActivity
import com.sytatra.app.workers.NotificationWorker
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import okhttp3.FormBody
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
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
import java.util.UUID
import java.util.concurrent.Executors

/**
 * Push messages, local alerts, the top notices, update prompts, rating and tutorials, from the
 * program's start; the app's server (stubs/server) runs here on a free loopback port.
 */
@RunWith(RobolectricTestRunner::class)
class NotificationsTest {
    private val context = RuntimeEnvironment.getApplication()
    private val launched = mutableListOf<ActivityController<MainActivity>>()

    companion object {
        lateinit var server: Server

        @BeforeClass
        @JvmStatic
        fun startServer() {
            server = Server().start()
            System.setProperty("api.base.url", "http://localhost:${server.port}/")
        }
    }

    /**
     * Each test starts with no session (the app's database and book live on from the first test of
     * the class), with the phone's permission group of POST_NOTIFICATIONS, and its label, that
     * Robolectric's package manager lacks.
     */
    @Before
    fun signedOut() {
        runBlocking(Dispatchers.IO) { SessionRepository(context).run { getContainer()?.let { delete(it) } } }
        shadowOf(context.packageManager).addPermissionGroupInfo(PermissionGroupInfo().apply {
            name = "android.permission-group.NOTIFICATIONS"
            labelRes = context.resources.getIdentifier("permgrouplab_notifications", "string", "android")
        })
    }

    /** The first-run localization dialog, shown once: to a guest at once, to an account after its first sync. */
    private fun localized() {
        repeat(6) { if (Ui.find("input_amount_format") == null) Ui.settle() }
        if (Ui.find("input_amount_format") != null) Ui.steps("pick input_amount_format 199,999.99", "tap btn_submit")
    }

    @After
    fun finish() {
        launched.forEach { it.pause().stop().destroy() }
        Ui.settle()
    }

    private fun launch(intent: Intent = context.packageManager.getLaunchIntentForPackage(context.packageName)!!) {
        launched += Robolectric.buildActivity(MainActivity::class.java, intent).setup()
        Ui.settle()
    }

    private fun destination() = ((Ui.activity() as MainActivity).supportFragmentManager
        .findFragmentById(R.id.nav_host_fragment) as NavHostFragment).navController.currentDestination?.id

    private fun rows(sql: String): List<String> =
        Appdatabase.getInstance(context).openHelper.readableDatabase.query(sql).use { cursor ->
            generateSequence { if (cursor.moveToNext()) cursor.getString(0) else null }.toList()
        }

    /** A verified account made on the server, signed in from Welcome to the invoice list. */
    private fun signedIn(email: String) {
        fun request(path: String, form: Map<String, String>, token: String? = null) = OkHttpClient().newCall(
            Request.Builder().url("http://localhost:${server.port}/$path")
                .post(FormBody.Builder().apply { form.forEach { (k, v) -> add(k, v) } }.build())
                .apply { token?.let { header("Authorization", "Bearer $it") } }.build()
        ).execute().use { JsonParser.parseString(it.body!!.string()).asJsonObject }
        val token = request("register", mapOf("first_name" to "Ann", "last_name" to "Lee", "email" to email,
            "password" to "secret123", "password_confirmation" to "secret123", "device_name" to "other"))
            .getAsJsonObject("token").get("token").asString
        val code = Regex("code is (\\d{6})").find(server.mails.last { it.startsWith("---- mail to $email") })!!.groupValues[1]
        request("email/verification-verify", mapOf("code" to code), token)
        launch()
        Ui.steps("tap btn_login", "type input_email $email", "type input_password secret123", "tap btn_submit")
        localized()
    }

    /** An invoice of one line for Jane Roe, made from the list's create button. */
    private fun invoice() = Ui.steps(
        "tap btn_create", "type input_name Acme", "tap save",
        "tap btn_add_first_lineitem", "tap btn_create", "type input_name Pen", "type input_unit_price 10", "type input_qty 2", "tap save",
        "tap btn_client_info", "tap btn_create", "type input_name Jane Roe", "tap save", "tap save", "back",
    )

    @Test
    fun pushNamingAnInvoiceShowsANotificationThatOpensItsScreen() {
        shadowOf(context).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        signedIn("push@example.com")
        invoice()
        val uuid = rows("SELECT uuid FROM invoices").single()
        // Tag 2004 (viewed by the client) follows its setting, on by default; type 1 also syncs.
        Ui.steps("push id=7,topic=t,type=1,tag=2004,source=server,title=Invoice viewed,doc_type=1,doc_uuid=$uuid")
        assertEquals(listOf("Invoice viewed"), Ui.notifications())
        Ui.steps("tap Invoice viewed")
        assertEquals(R.id.invoiceShowFragment, destination())
        assertNotNull(Ui.find("INV0001"))
    }

    @Test
    fun ratingBelowFourStarsSendsTheFeedbackByMail() {
        launch()
        Ui.steps("tap btn_skip")
        localized()
        Ui.steps("tap Settings", "tap About", "tap layout_rate")
        val stars = Ui.roots().flatMap { all(it) }.filterIsInstance<RatingBar>().single()
        val time = SystemClock.uptimeMillis()
        listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP).forEach {
            stars.dispatchTouchEvent(MotionEvent.obtain(time, time, it, stars.width * 0.3f, stars.height / 2f, 0))
        }
        Ui.settle()
        Ui.roots().flatMap { all(it) }.filterIsInstance<EditText>().last().setText("More templates")
        Ui.steps("tap Send")
        val mail = shadowOf(context).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertTrue(mail.toString(), (mail.toUri(0) + mail.getStringArrayExtra(Intent.EXTRA_EMAIL)?.toList()).contains("support@company.example"))
    }

    @Test
    fun tutorialOpensFromItsBannerAndIgnoringItHidesTheBanner() {
        launch()
        Ui.steps("tap btn_login", "tap btn_forgot_password", "tap view_clickable")
        assertNotNull(Ui.find("A quick tour of the app"))
        Ui.back()
        Ui.steps("tap btn_close")
        assertNull(Ui.find("view_clickable"))
        Ui.back()
        Ui.steps("tap btn_forgot_password")
        assertNull(Ui.find("view_clickable"))
    }

    @Test
    fun serverAskingForANewerSchemaShowsTheUpdateRequiredDialogAtTheNextLaunch() {
        server.minSchemaVersion = 2
        try {
            signedIn("update@example.com")
        } finally {
            server.minSchemaVersion = 1
        }
        launch()
        assertNotNull(Ui.find("Update required"))
    }

    @Test
    fun allowingNotificationsFromTheTopNoticeAsksForThePermission() {
        signedIn("allow@example.com")
        Ui.steps("tap Allow")
        assertNotNull(Ui.find("Notifications"))
        Ui.steps("tap OK")
        assertEquals(listOf(Manifest.permission.POST_NOTIFICATIONS),
            shadowOf(Ui.activity()).lastRequestedPermission.requestedPermissions.toList())
    }

    @Test
    fun workerNotifiesAboutAGuestsOverdueInvoice() {
        shadowOf(context).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        launch()
        Ui.steps("tap btn_skip")
        localized()
        invoice()
        // A guest's invoice keeps its temporary negative id; its due date moves into the past.
        Appdatabase.getInstance(context).openHelper.writableDatabase.execSQL("UPDATE invoices SET due_date = '2000' || substr(due_date, 5)")
        // The app's worker, made and started as WorkManager does.
        val params = WorkerParameters(UUID.randomUUID(), Data.EMPTY, emptyList(), WorkerParameters.RuntimeExtras(), 1, 0,
            Executors.newSingleThreadExecutor(), WorkManagerTaskExecutor(Executors.newSingleThreadExecutor()),
            WorkerFactory.getDefaultWorkerFactory(), { _, _, _ -> SettableFuture.create() }, { _, _, _ -> SettableFuture.create() })
        val worker = WorkerFactory.getDefaultWorkerFactory().createWorkerWithDefaultFallback(context, NotificationWorker::class.java.name, params)!!
        assertEquals(ListenableWorker.Result.success(), worker.startWork().get())
        assertEquals(listOf("Invoice overdue!"), Ui.notifications())
    }

    private fun all(view: View): List<View> =
        listOf(view) + ((view as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { all(g.getChildAt(it)) } } ?: emptyList())
}
