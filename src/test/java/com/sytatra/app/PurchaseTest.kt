package com.sytatra.app

import com.android.billingclient.api.Purchase
import com.sytatra.app.bootstrap.Appbook
import com.sytatra.app.models.billings.subs.BlackListedPurchaseToken
import com.sytatra.app.repositories.doclogs.DoclogRepository
import com.sytatra.app.start.Installs
import com.sytatra.app.start.Installs.account
import com.sytatra.app.start.Installs.container
import com.sytatra.app.start.Installs.destination
import com.sytatra.app.start.Installs.launch
import com.sytatra.app.start.Installs.request
import com.sytatra.app.start.Installs.server
import com.sytatra.app.start.Ui
import com.sytatra.app.utils.Carbon
import com.sytatra.app.viewmodels.billings.BillingViewModel
import com.sytatra.app.viewmodels.billings.handlePurchasesUpdate
import com.sytatra.app.views.MainActivity
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The Pro plan from the program's start. Google Play isn't here: the billing library answers
 * unavailable and the user stays free. A paid purchase is handed in by the test alone, as Play's
 * purchases listener hands it on, and the server (stubs/server) validates it.
 */
@RunWith(RobolectricTestRunner::class)
class PurchaseTest {
    private val context = RuntimeEnvironment.getApplication()

    /** Each test starts with no session and ends its activities: the app's database outlives a test. */
    @Before
    fun signedOut() = Installs.signedOut()

    @After
    fun finish() = Installs.finish()

    /** Three invoices made in the last 30 days, as the free plan counts them. */
    private fun threeInvoicesMade() {
        runBlocking(Dispatchers.IO) { repeat(3) { DoclogRepository(context).record("Invoice", "invoice-$it", 1) } }
        Ui.settle()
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
        // The promo over the invoice list, last shown a month ago, tells of the plan and leads to it.
        Appbook(context).promoShowedAt = Carbon.today().subDays(30).format()
        launch()
        Ui.steps("tap btn_skip", "pick input_amount_format 199,999.99", "tap btn_submit")
        assertNotNull(Ui.find("Backup and sync"))
        Ui.steps("tap Upgrade to Pro")
        assertEquals(R.id.purchaseSettingFragment, destination())
        Ui.back()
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
            request("PATCH", "billings/purchases", mapOf("package_name" to context.packageName, "product_sku" to "ias_1001",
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
