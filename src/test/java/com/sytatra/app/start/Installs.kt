package com.sytatra.app.start

import android.content.Intent
import android.database.sqlite.SQLiteDatabase
import android.os.Looper
import androidx.navigation.fragment.NavHostFragment
import androidx.work.WorkManager
import androidx.work.impl.WorkManagerImpl
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.sytatra.app.R
import com.sytatra.app.api.Api
import com.sytatra.app.bootstrap.Appbook
import com.sytatra.app.bootstrap.Appdatabase
import com.sytatra.app.repositories.statics.SessionRepository
import com.sytatra.app.views.MainActivity
import io.paperdb.Paper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import okhttp3.FormBody
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import server.Server
import java.io.File

/**
 * What the tests that run against the app's server share: the server (stubs/server) started once on a
 * free loopback port and named by the api.base.url setting; the app launched as the launcher does, its
 * activities ended with the test; a signed-out or freshly installed app; requests and verified accounts
 * made as another device makes them; the sync work and the first-run localization dialog waited for.
 */
object Installs {
    val server: Server by lazy { Server().start().also { System.setProperty("api.base.url", "http://localhost:${it.port}/") } }
    private val launched = mutableListOf<ActivityController<MainActivity>>()
    private val context get() = RuntimeEnvironment.getApplication()

    fun launch(intent: Intent = context.packageManager.getLaunchIntentForPackage(context.packageName)!!) {
        server
        launched += Robolectric.buildActivity(MainActivity::class.java, intent).setup()
        Ui.settle()
    }

    /** The activities of a test end with it: those left running would answer the next test's session. */
    fun finish() {
        launched.forEach { it.pause().stop().destroy() }
        launched.clear()
        Ui.settle()
    }

    /** No session: the app's database and book live on from the first test of a class. */
    fun signedOut() {
        runBlocking(Dispatchers.IO) { SessionRepository(context).run { getContainer()?.let { delete(it) } } }
    }

    /**
     * A fresh install: the app's activities and queued work end, and its singletons (database, book,
     * HTTP client, WorkManager) are let go, so that the next use builds them anew, empty and seeded.
     */
    fun reinstall() {
        finish()
        // Its workers stop first: one still running would write into the new install's database.
        val work = WorkManager.getInstance(context).apply { cancelAllWork().result.get() } as WorkManagerImpl
        repeat(100) {
            if (work.processor.hasWork()) shadowOf(Looper.getMainLooper()).idle().also { Thread.sleep(100) }
        }
        val database = Appdatabase.getInstance(context)
        // The file of the first test's application, in whose data folder the database was made.
        val file = File(database.openHelper.writableDatabase.path!!)
        database.close()
        SQLiteDatabase.deleteDatabase(file)
        Appbook.getInstance(context).destroy()
        listOf(Appdatabase::class.java to "INSTANCE", Appbook::class.java to "instance", Api::class.java to "client",
            WorkManagerImpl::class.java to "sDefaultInstance").forEach { (type, name) ->
            type.getDeclaredField(name).apply { isAccessible = true }.set(null, null)
        }
        (Paper::class.java.getDeclaredField("mBookMap").apply { isAccessible = true }.get(null) as MutableMap<*, *>).clear()
    }

    fun destination() = ((Ui.activity() as MainActivity).supportFragmentManager
        .findFragmentById(R.id.nav_host_fragment) as NavHostFragment).navController.currentDestination?.id

    fun container() = runBlocking(Dispatchers.IO) { SessionRepository(context).getContainer() }

    /** A request to the server as another device sends it; a form is posted unless a body is given. */
    fun call(method: String, path: String, form: Map<String, String> = emptyMap(), token: String? = null,
             body: RequestBody? = null, business: Long? = null): String {
        val content = body ?: FormBody.Builder().apply { form.forEach { (name, value) -> add(name, value) } }.build()
        val request = Request.Builder().url("http://localhost:${server.port}/$path").method(method, content.takeIf { method != "GET" })
            .header("x-source", "other-install")
        token?.let { request.header("Authorization", "Bearer $it") }
        business?.let { request.header("x-business-id", "$it") }
        return OkHttpClient().newCall(request.build()).execute().use { it.body!!.string() }
    }

    fun request(method: String, path: String, form: Map<String, String> = emptyMap(), token: String? = null): JsonObject =
        JsonParser.parseString(call(method, path, form, token)).asJsonObject

    /** The code in the last mail the server printed to [email]. */
    fun code(email: String) =
        Regex("code is (\\d{6})").find(server.mails.last { it.startsWith("---- mail to $email") })!!.groupValues[1]

    /** An account made on another device: its token there; verified unless told otherwise. */
    fun account(email: String, verified: Boolean = true): String {
        val token = request("POST", "register", mapOf("first_name" to "Ann", "last_name" to "Lee", "email" to email,
            "password" to "secret123", "password_confirmation" to "secret123", "device_name" to "other"))
            .getAsJsonObject("token").get("token").asString
        if (verified) request("POST", "email/verification-verify", mapOf("code" to code(email)), token)
        return token
    }

    /** Waits for the sync chain and the asset work that the app queued to end, letting the screen settle. */
    fun synced() {
        val work = WorkManager.getInstance(context)
        repeat(300) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(100)
            val all = work.getWorkInfosForUniqueWork("sync").get() + work.getWorkInfosForUniqueWork("asset").get()
            if (it > 5 && all.all { info -> info.state.isFinished }) return Ui.settle()
        }
    }

    /** The first-run localization dialog, shown once: to a guest at once, to an account after its first sync. */
    fun localized() {
        synced()
        if (Ui.find("input_amount_format") != null) Ui.steps("pick input_amount_format 199,999.99", "tap btn_submit")
    }

    /** An account signed in from Welcome to the invoice list. */
    fun signedIn(email: String) {
        launch()
        Ui.steps("tap btn_login", "type input_email $email", "type input_password secret123", "tap btn_submit")
        localized()
    }
}
