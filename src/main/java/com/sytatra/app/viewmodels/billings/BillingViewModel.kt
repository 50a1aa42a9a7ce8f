/*
 * Wraps the Play billing client for subscriptions. initialize builds and connects the client, and
 * every other public call first checks that the client is ready, so initialize has to have
 * connected it beforehand. querySkuDetails turns Play's offers into PackageUi values and fills
 * mSkuDetails, which launchPurchaseFlow needs, so packages must be queried before a purchase can
 * start. The query and validation calls run their billing work on the IO dispatcher and switch to
 * the main dispatcher to answer the caller. Results of a purchase sheet come back later through
 * the purchases listener and go to handlePurchasesUpdate.
 */
package com.sytatra.app.viewmodels.billings

import android.app.Activity
import android.app.Application
import androidx.lifecycle.viewModelScope
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.QueryPurchasesParams
import com.android.billingclient.api.SkuDetails
import com.android.billingclient.api.SkuDetailsParams
import com.android.billingclient.api.queryPurchasesAsync
import com.android.billingclient.api.querySkuDetails
import com.sytatra.app.R
import com.sytatra.app.config.App
import com.sytatra.app.extentions.openSubscriptionInPlayStore
import com.sytatra.app.models.relationships.sessions.SessionContainer
import com.sytatra.app.models.ui.PackageUi
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import com.sytatra.app.models.billings.Purchase as PurchaseModel

class BillingViewModel(
    application: Application,
    fireCrashlytics: Boolean
) : NewUserViewModel(application, fireCrashlytics), BillingClientStateListener {

    /**
     * The constructor the activity's default view model factory calls.
     */
    constructor(application: Application) : this(application, false)

    /**
     * The states the billing connection moves through; a Failure carries a title and a message.
     */
    sealed class State {
        object Initializing : State()
        object Initialized : State()
        data class Failure(val title: String, val message: String) : State()
    }

    /**
     * The details of the last queried packages, by sku, needed to launch a purchase.
     */
    private val mSkuDetails = mutableMapOf<String, SkuDetails>()

    /**
     * Set on each client built in initialize, so Play reports purchase sheet results here; the
     * handling is moved onto the IO dispatcher.
     */
    private val mPurchasesUpdatedListener = PurchasesUpdatedListener { _, purchases ->
        viewModelScope.launch(Dispatchers.IO) {
            handlePurchasesUpdate(purchases)
        }
    }

    /**
     * Connects the Play billing client for this session. An already connected client is reused
     * and reported at once; otherwise the state goes through Initializing to Initialized or
     * Failure (as on a device without Play services).
     */
    fun initialize(
        container: SessionContainer,
        response: ((Result<BillingClient>) -> Unit)? = null
    ) {
        // The container is stored before the readiness check, so it is replaced even when an
        // existing client is reused.
        setContainer(container)

        // A client that exists but is no longer ready is not reconnected; a new one is built and
        // replaces it.
        if (mBillingClient?.isReady == true) {
            respondWithClient(response)
            return
        }

        setInitializing()
        mBillingClient = BillingClient.newBuilder(mContext)
            .setListener(mPurchasesUpdatedListener)
            .enablePendingPurchases()
            .build()
        // The non-null assertion holds because the field was assigned on the line before, on this
        // thread.
        mBillingClient!!.startConnection(BillingSetupListener(this, response))
    }

    /**
     * A setup result that reaches the view model as its own state listener is passed on like the
     * one from initialize, but with no caller to answer.
     */
    override fun onBillingSetupFinished(billingResult: BillingResult) {
        BillingSetupListener(this, null).onBillingSetupFinished(billingResult)
    }

    override fun onBillingServiceDisconnected() {}

    /**
     * Sends the subscriptions Play holds for this account to the server again.
     */
    fun validatePurchases(
        ignoreTokenBlackList: Boolean = false,
        ignoreLocalPurchaseValidationInterval: Boolean = false,
        response: ((Result<Unit>) -> Unit)? = null
    ): Job = viewModelScope.launch(Dispatchers.IO) {
        // The mutable field is copied to a local so the null and ready checks and the later query
        // all use the same client.
        val client = mBillingClient
        if (client == null || !client.isReady) {
            withContext(Dispatchers.Main) {
                ValidateFailure(response, Result.failure(Exception(initializationFailure())), this@BillingViewModel)()
            }
            return@launch
        }

        // Suspends on the billing library's coroutine extension instead of taking a callback.
        val purchasesResult = client.queryPurchasesAsync(subscriptionsParams())
        if (purchasesResult.billingResult.responseCode != BillingClient.BillingResponseCode.OK) {
            withContext(Dispatchers.Main) {
                ValidateFailure(response, Result.failure(Exception(purchasesResult.billingResult.debugMessage)), this@BillingViewModel)()
            }
            return@launch
        }

        // Only an OK query result reaches validation, which answers the caller itself on the main
        // dispatcher.
        validatePurchasesResult(
            purchasesResult.purchasesList,
            ignoreTokenBlackList = ignoreTokenBlackList,
            ignoreLocalPurchaseValidationInterval = ignoreLocalPurchaseValidationInterval,
            response = response
        )
    }

    /**
     * The subscription packages of App.PRODUCT_SKUS as Play offers them, cheapest first. The one
     * saving most against the monthly price is featured.
     */
    fun querySkuDetails(response: (Result<List<PackageUi>>) -> Unit): Job = viewModelScope.launch(Dispatchers.IO) {
        val client = mBillingClient
        if (client == null || !client.isReady) {
            withContext(Dispatchers.Main) { SkuDetailsInitFailure(response, this@BillingViewModel)() }
            return@launch
        }

        // One request asks for every sku in App.PRODUCT_SKUS, typed as subscriptions.
        val skuDetailsResult = client.querySkuDetails(
            SkuDetailsParams.newBuilder()
                .setSkusList(App.PRODUCT_SKUS)
                .setType(BillingClient.SkuType.SUBS)
                .build()
        )
        if (skuDetailsResult.billingResult.responseCode != BillingClient.BillingResponseCode.OK) {
            withContext(Dispatchers.Main) { SkuDetailsResultFailure(response, skuDetailsResult)() }
            return@launch
        }

        val skuDetailsList = skuDetailsResult.skuDetailsList
        // A null list and an empty list both end in SkuDetailsEmpty rather than an empty package
        // list.
        if (skuDetailsList.isNullOrEmpty()) {
            withContext(Dispatchers.Main) { SkuDetailsEmpty(response)() }
            return@launch
        }

        val packageUis = Ref.ObjectRef<List<PackageUi>>()
        // The packages are built on the IO dispatcher, before switching to the main dispatcher.
        packageUis.element = toPackageUis(skuDetailsList)

        // The map is cleared before refilling, so skus Play no longer returns cannot be used to
        // launch a purchase; it is updated on the main dispatcher together with
        // currentPackageList.
        withContext(Dispatchers.Main) {
            mSkuDetails.clear()
            skuDetailsList.forEach { mSkuDetails[it.sku] = it }
            currentPackageList = packageUis.element
            SkuDetailsPackages(response, packageUis)()
        }
    }

    /**
     * The subscriptions Play holds for the signed-in Google account.
     */
    fun queryPurchases(response: (Result<List<Purchase>>) -> Unit): Job = viewModelScope.launch(Dispatchers.IO) {
        val client = mBillingClient
        if (client == null || !client.isReady) {
            withContext(Dispatchers.Main) { PurchasesInitFailure(response, this@BillingViewModel)() }
            return@launch
        }

        val purchasesResult = client.queryPurchasesAsync(subscriptionsParams())
        withContext(Dispatchers.Main) {
            // The result is passed on whatever its response code; PurchasesResponse receives the
            // code together with the list.
            PurchasesResponse(purchasesResult.billingResult, response, purchasesResult.purchasesList)()
        }
    }

    /**
     * Subscribe, upgrade and downgrade open the Play purchase sheet, whose result arrives through
     * the purchases listener. Manage, fix and resubscribe open the subscription in the Play Store.
     */
    fun launchPurchaseFlow(
        activity: Activity,
        packageUi: PackageUi,
        action: PurchaseModel.Action,
        response: (Result<Unit>) -> Unit
    ) {
        val client = mBillingClient
        val skuDetails = mSkuDetails[packageUi.sku]
        // A package whose details were not loaded by querySkuDetails fails with the same
        // initialization message as a missing client.
        if (client == null || !client.isReady || skuDetails == null) {
            response(Result.failure(Exception(initializationFailure())))
            return
        }

        val oldPurchaseToken: String
        val replacementMode: Int
        // Every branch either returns or assigns both values, so both are definitely set after the
        // when.
        when (action) {
            is PurchaseModel.Action.Manage,
            is PurchaseModel.Action.Fix,
            is PurchaseModel.Action.Resubscribe -> {
                activity.openSubscriptionInPlayStore(packageUi.sku)
                response(Result.success(Unit))
                return
            }
            is PurchaseModel.Action.Subscribe -> {
                // An empty token marks a new subscription; the replacement mode is then never
                // read.
                oldPurchaseToken = ""
                replacementMode = 0
            }
            is PurchaseModel.Action.Upgrade -> {
                oldPurchaseToken = action.activePurchase.purchase_token
                // With the prorated mode the upgrade takes effect at once and the price difference
                // is charged for the rest of the current period.
                replacementMode = BillingFlowParams.SubscriptionUpdateParams.ReplacementMode.CHARGE_PRORATED_PRICE
            }
            is PurchaseModel.Action.Downgrade -> {
                oldPurchaseToken = action.activePurchase.purchase_token
                // With the deferred mode the downgrade takes effect at the next renewal of the old
                // subscription.
                replacementMode = BillingFlowParams.SubscriptionUpdateParams.ReplacementMode.DEFERRED
            }
        }

        val params = BillingFlowParams.newBuilder().setSkuDetails(skuDetails)
        if (oldPurchaseToken.isNotEmpty()) {
            params.setSubscriptionUpdateParams(
                BillingFlowParams.SubscriptionUpdateParams.newBuilder()
                    .setOldPurchaseToken(oldPurchaseToken)
                    .setSubscriptionReplacementMode(replacementMode)
                    .build()
            )
        }

        // OK only means the sheet was shown; whether the user bought arrives later through the
        // purchases listener.
        val billingResult = client.launchBillingFlow(activity, params.build())
        if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
            response(Result.success(Unit))
        } else {
            response(Result.failure(Exception(billingResult.debugMessage)))
        }
    }

    private fun subscriptionsParams(): QueryPurchasesParams = QueryPurchasesParams.newBuilder()
        .setProductType(BillingClient.ProductType.SUBS)
        .build()

    /**
     * Used both when the client is missing or not ready and when a package's details are missing.
     */
    private fun initializationFailure(): String =
        mContext.getString(R.string.exm_billing_client_initialization_failure)

    /**
     * For example, a yearly 48.00 against a monthly 5.00 gives a monthly price of 4.00 and a save
     * of 12.00.
     */
    private fun toPackageUis(skuDetailsList: List<SkuDetails>): List<PackageUi> {
        // The lowercased string from R.string.no is shown as the trial period of a package without
        // a trial.
        val strNo = mContext.getString(R.string.no).lowercase()
        // Each package's price per month; the highest of these is taken as the full monthly price,
        // and 0.0 only for an empty list.
        val monthlyPrices = skuDetailsList.map { price(it) / months(it.subscriptionPeriod) }
        val fullMonthlyPrice = monthlyPrices.maxOrNull() ?: 0.0

        val packageUis = skuDetailsList.mapIndexed { index, skuDetails ->
            val months = months(skuDetails.subscriptionPeriod)
            PackageUi(
                sku = skuDetails.sku,
                price = price(skuDetails),
                currency_code = skuDetails.priceCurrencyCode,
                save = fullMonthlyPrice * months - price(skuDetails),
                title = skuDetails.title,
                description = skuDetails.description,
                trial_period = skuDetails.freeTrialPeriod.ifEmpty { null }?.let { days(it) } ?: strNo,
                monthly_price = monthlyPrices[index],
                featured = false
            )
        }

        // Only packages with a positive save can be featured, and PackageSaveComparator picks one
        // of them; with no saving package, none is featured.
        val featured = packageUis.filter { it.save > 0.0 }.maxWithOrNull(PackageSaveComparator())
        return packageUis
            .map { if (it === featured) it.copy(featured = true) else it }
            .sortedWith(PackagePriceComparator())
    }

    /**
     * Play gives prices in micros: 4990000 becomes 4.99.
     */
    private fun price(skuDetails: SkuDetails): Double = skuDetails.priceAmountMicros / 1_000_000.0

    /**
     * The length of an ISO 8601 trial period in days: P7D and P1W are both "7".
     */
    private fun days(period: String): String {
        // find takes the first period unit in the string, so P1W2D counts as 7 days; a period that
        // does not match is returned as it is.
        val match = Regex("P(\\d+)([DWMY])").find(period) ?: return period
        val count = match.groupValues[1].toInt()
        return when (match.groupValues[2]) {
            "W" -> count * 7
            "M" -> count * 30
            "Y" -> count * 365
            else -> count
        }.toString()
    }

    /**
     * The length of an ISO 8601 billing period in months: P1M is 1, P3M is 3 and P1Y is 12.
     */
    private fun months(period: String): Int {
        // Weeks, days and periods that do not match count as one month, so the price is used whole
        // as the monthly price.
        val match = Regex("P(\\d+)([MY])").find(period) ?: return 1
        val count = match.groupValues[1].toInt()
        return if (match.groupValues[2] == "Y") count * 12 else count
    }

    private suspend fun validatePurchasesResult(
        purchases: List<Purchase>,
        ignoreTokenBlackList: Boolean = false,
        ignoreLocalPurchaseValidationInterval: Boolean = false,
        response: ((Result<Unit>) -> Unit)? = null
    ) {
        // handlePurchases returns a Result, and the two checks below turn it into the caller's
        // answer on the main dispatcher.
        val result = handlePurchases(
            purchases,
            ignoreTokenBlackList = ignoreTokenBlackList,
            ignoreLocalPurchaseValidationInterval = ignoreLocalPurchaseValidationInterval
        )

        if (result.isSuccess) {
            withContext(Dispatchers.Main) {
                response?.invoke(Result.success(Unit))
            }
        }

        if (result.isFailure) {
            withContext(Dispatchers.Main) {
                // Falls back to an exception built from strUnknownException when the failure holds
                // none.
                val exception = result.exceptionOrNull() ?: Exception(strUnknownException)
                response?.invoke(Result.failure(exception))
            }
        }
    }

}
