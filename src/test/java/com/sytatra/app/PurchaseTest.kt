package com.sytatra.app

import androidx.navigation.fragment.NavHostFragment
import com.android.billingclient.api.Purchase
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.sytatra.app.bootstrap.Appbook
import com.sytatra.app.models.billings.subs.BlackListedPurchaseToken
import com.sytatra.app.repositories.doclogs.DoclogRepository
import com.sytatra.app.repositories.statics.SessionRepository
import com.sytatra.app.start.Ui
import com.sytatra.app.viewmodels.billings.BillingViewModel
import com.sytatra.app.viewmodels.billings.handlePurchasesUpdate
import com.sytatra.app.views.MainActivity
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import okhttp3.FormBody
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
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

/**
 * The Pro plan from the program's start. Google Play isn't here: the billing library answers
 * unavailable and the user stays free. A paid purchase is handed in by the test alone, as Play's
 * purchases listener hands it on, and the server (stubs/server) validates it.
 */
@RunWith(RobolectricTestRunner::class)
class PurchaseTest {
    private val context = RuntimeEnvironment.getApplication()

    companion object {
        lateinit var server: Server

        @BeforeClass
        @JvmStatic
        fun startServer() {
            server = Server().start()
            System.setProperty("api.base.url", "http://localhost:${server.port}/")
        }
    }

    private val launched = mutableListOf<ActivityController<MainActivity>>()

    /** Each test starts with no session and ends its activities: the app's database outlives a test. */
    @Before
    fun signedOut() {
        runBlocking(Dispatchers.IO) { SessionRepository(context).run { getContainer()?.let { delete(it) } } }
    }

    @After
    fun finish() = launched.forEach { it.pause().stop().destroy() }

    private fun launch() {
        val intent = context.packageManager.getLaunchIntentForPackage(context.packageName)!!
        launched += Robolectric.buildActivity(MainActivity::class.java, intent).setup()
        Ui.settle()
    }

    private fun destination() = ((Ui.activity() as MainActivity).supportFragmentManager
        .findFragmentById(R.id.nav_host_fragment) as NavHostFragment).navController.currentDestination?.id

    private fun container() = runBlocking(Dispatchers.IO) { SessionRepository(context).getContainer() }

    /** Three invoices made in the last 30 days, as the free plan counts them. */
    private fun threeInvoicesMade() {
        runBlocking(Dispatchers.IO) { repeat(3) { DoclogRepository(context).record("Invoice", "invoice-$it", 1) } }
        Ui.settle()
    }

    private fun request(path: String, form: Map<String, String>, token: String? = null): JsonObject {
        val body = FormBody.Builder().apply { form.forEach { (name, value) -> add(name, value) } }.build()
        val request = Request.Builder().url("http://localhost:${server.port}/$path").method(if (path == "billings/purchases") "PATCH" else "POST", body)
        token?.let { request.header("Authorization", "Bearer $it") }
        return OkHttpClient().newCall(request.build()).execute().use { JsonParser.parseString(it.body!!.string()).asJsonObject }
    }

    /** A verified account made on another device: its token there. */
    private fun account(email: String): String {
        val token = request("register", mapOf("first_name" to "Ann", "last_name" to "Lee", "email" to email,
            "password" to "secret123", "password_confirmation" to "secret123", "device_name" to "other"))
            .getAsJsonObject("token").get("token").asString
        val code = Regex("code is (\\d{6})").find(server.mails.last { it.startsWith("---- mail to $email") })!!.groupValues[1]
        request("email/verification-verify", mapOf("code" to code), token)
        return token
    }

    /** A subscription as Google Play's purchases listener hands it to the app. */
    private fun playPurchase(token: String) = Purchase(
        """{"orderId":"GPA.$token","packageName":"${context.packageName}","productId":"ias_1001","purchaseTime":1,""" +
            """"purchaseState":0,"purchaseToken":"$token","autoRenewing":true,"acknowledged":true}""", "signature")

    /** Hands the purchase on as Play's purchases listener does, and waits while it is handled. */
    private fun handOn(billing: BillingViewModel, token: String) {
        billing.viewModelScope.launch(Dispatchers.IO) { billing.handlePurchasesUpdate(listOf(playPurchase(token))) }
        repeat(2) { Ui.settle() }
    }

    @Test
    fun aFreeUsersFourthInvoiceOpensThePlansWhichPlayCannotServeHere() {
        launch()
        Ui.steps("tap btn_skip", "pick input_amount_format 199,999.99", "tap btn_submit")
        threeInvoicesMade()
        Ui.steps("tap btn_create", "tap " + context.getString(R.string.action_subscribe))
        assertEquals(R.id.purchaseSettingFragment, destination())
        assertNotNull(Ui.find("Billing service unavailable on device."))
        assertFalse(Appbook(context).isPro)
    }

    @Test
    fun handedInPurchasesAreValidatedByTheServerAndARejectedTokenIsBlackListed() {
        account("owner@example.com").let {
            // Another account already holds this token.
            request("billings/purchases", mapOf("package_name" to context.packageName, "product_sku" to "ias_1001",
                "purchase_token" to "taken-token", "latest_order_id" to "GPA.1"), it)
        }
        account("ann@example.com")
        launch()
        Ui.steps("tap btn_login", "type input_email ann@example.com", "type input_password secret123", "tap btn_submit")
        threeInvoicesMade()
        val billing = (Ui.activity() as MainActivity).mBillingViewModel
        val owner = container()!!.business.owner_id

        handOn(billing, "taken-token")
        assertTrue(Appbook(context).backListedPurchaseTokens.contains(BlackListedPurchaseToken(owner, "taken-token")))
        assertNull(container()!!.session.purchase_id)

        // Play confirms the user's own subscription to the server.
        server.playExpiry = { "2999-01-01 00:00:00" }
        handOn(billing, "own-token")
        assertNotNull(container()!!.session.purchase_id)
        assertTrue(Appbook(context).isPro)

        // A Pro user manages the subscription in the Play Store.
        Ui.steps("tap Settings", "tap Security", "tap Delete account", "tap Manage subscription")
        assertEquals("https://play.google.com/store/account/subscriptions",
            shadowOf(context).nextStartedActivity.dataString)
        // The next start makes the fourth invoice without the subscription dialog.
        launch()
        Ui.steps("tap btn_create")
        assertEquals(R.id.invoiceAlterFragment, destination())
    }
}
