package com.sytatra.app

import android.Manifest
import android.content.Intent
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.RatingBar
import androidx.work.Data
import androidx.work.ListenableWorker
import androidx.work.WorkerFactory
import androidx.work.WorkerParameters
import androidx.work.impl.utils.futures.SettableFuture
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor
import com.sytatra.app.bootstrap.Appdatabase
import com.sytatra.app.start.Installs
import com.sytatra.app.start.Installs.account
import com.sytatra.app.start.Installs.destination
import com.sytatra.app.start.Installs.launch
import com.sytatra.app.start.Installs.localized
import com.sytatra.app.start.Installs.server
import com.sytatra.app.start.Ui
import com.sytatra.app.workers.NotificationWorker
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.util.UUID
import java.util.concurrent.Executors

/**
 * Push messages, local alerts, the top notices, update prompts, rating and tutorials, from the
 * program's start; the app's server (stubs/server) runs here on a free loopback port.
 */
@RunWith(RobolectricTestRunner::class)
class NotificationsTest {
    private val context = RuntimeEnvironment.getApplication()

    /**
     * Each test starts with no session (the app's database and book live on from the first test of
     * the class), with the phone's permission group of POST_NOTIFICATIONS, and its label, that
     * Robolectric's package manager lacks.
     */
    @Before
    fun signedOut() {
        Installs.signedOut()
        Ui.notificationsPermissionGroup()
    }

    @After
    fun finish() = Installs.finish()

    private fun rows(sql: String): List<String> =
        Appdatabase.getInstance(context).openHelper.readableDatabase.query(sql).use { cursor ->
            generateSequence { if (cursor.moveToNext()) cursor.getString(0) else null }.toList()
        }

    /** A verified account made on the server, signed in from Welcome to the invoice list. */
    private fun signedIn(email: String) {
        account(email)
        Installs.signedIn(email)
    }

    /** An invoice of one line for Jane Roe, made from the list's create button. */
    private fun invoice() = Ui.steps(
        "tap btn_create", "type input_name Acme", "tap save",
        "tap btn_add_first_lineitem", "tap btn_create", "type input_name Pen", "type input_unit_price 10", "type input_qty 2", "tap save",
        "tap btn_client_info", "tap btn_create", "type input_name Jane Roe", "tap save", "tap save", "back",
    )

    @Test
    fun pushNamingAnInvoiceShowsANotificationThatOpensItsScreen() {
        signedIn("push@example.com")
        // The top notice's Allow asks for the permission; the system's dialog is answered with Allow.
        Ui.steps("tap Allow", "tap OK", "allow")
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
