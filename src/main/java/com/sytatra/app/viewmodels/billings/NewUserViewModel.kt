package com.sytatra.app.viewmodels.billings

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.switchMap
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.Purchase
import com.sytatra.app.R
import com.sytatra.app.models.relationships.sessions.SessionContainer
import com.sytatra.app.models.ui.PackageUi
import com.sytatra.app.repositories.billings.BillingRepository
import com.sytatra.app.repositories.billings.PurchaseRepository
import com.sytatra.app.viewmodels.BaseViewModel
import com.sytatra.app.models.billings.Purchase as PurchaseModel

/**
 * The billing state shared by BillingViewModel: the Play billing client, the session it works
 * for, the subscription stored for the business owner and the package the user picked.
 * fireCrashlytics is accepted for the callers; the app reports nothing to Crashlytics.
 */
open class NewUserViewModel(
    application: Application,
    fireCrashlytics: Boolean
) : BaseViewModel(application) {
    private val mBillingRepository = BillingRepository(application)
    private val mPurchaseRepository = PurchaseRepository(application)

    // State
    internal val _state = MutableLiveData<BillingViewModel.State>(BillingViewModel.State.Initializing)
    val mState: LiveData<BillingViewModel.State> get() = _state

    internal val _container = MutableLiveData<SessionContainer>()

    internal var mBillingClient: BillingClient? = null

    internal val strUnknownException: String = application.getString(R.string.exm_unknow_error_message)

    /**
     * The valid subscription stored for the owner of the session's business. It comes only from
     * purchases the server has confirmed (BillingRepository.patch), and is null without an owner.
     */
    val mActiveSubscription: LiveData<PurchaseModel?> = _container.switchMap { container ->
        container.business.owner_id?.let { mPurchaseRepository.flowSubscription(it).asLiveData() }
            ?: MutableLiveData(null)
    }

    val activePurchase: PurchaseModel?
        get() = mActiveSubscription.value

    // Packages
    private val _selectedPackage = MutableLiveData<PackageUi?>()
    val mSelectedPackage: LiveData<PackageUi?> get() = _selectedPackage
    var selectedPackage: PackageUi?
        get() = _selectedPackage.value
        set(value) {
            _selectedPackage.value = value
        }

    private val _selectedAction = MutableLiveData<PurchaseModel.Action>()
    val mSelectedAction: LiveData<PurchaseModel.Action> get() = _selectedAction
    var selectedAction: PurchaseModel.Action?
        get() = _selectedAction.value
        set(value) {
            _selectedAction.value = value
        }

    /**
     * The packages of the last successful query, sorted by price.
     */
    var currentPackageList: List<PackageUi> = listOf()
        internal set

    /**
     * Sends every completed Play purchase to the server, which validates it and stores the
     * purchase and its product. Pending purchases are left for a later update. The first failure
     * is returned; without a session nothing is sent.
     */
    suspend fun handlePurchases(
        purchases: List<Purchase>?,
        ignoreTokenBlackList: Boolean = false,
        ignoreLocalPurchaseValidationInterval: Boolean = false,
    ): Result<Unit> {
        val container = _container.value ?: return Result.failure(Exception(strUnknownException))

        var failure: Throwable? = null
        purchases
            ?.filter { it.purchaseState == Purchase.PurchaseState.PURCHASED }
            ?.forEach { purchase ->
                mBillingRepository.patch(
                    container = container,
                    packageName = purchase.packageName,
                    productSku = purchase.products.first(),
                    purchaseToken = purchase.purchaseToken,
                    latestOrderId = purchase.orderId ?: "",
                    autoRenew = purchase.isAutoRenewing,
                    isAcknowledged = purchase.isAcknowledged,
                    ignoreTokenBlackList = ignoreTokenBlackList,
                    ignoreLocalValidation = ignoreLocalPurchaseValidationInterval,
                ).onFailure { if (failure == null) failure = it }
            }

        return failure?.let { Result.failure(it) } ?: Result.success(Unit)
    }
}
