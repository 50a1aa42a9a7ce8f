package com.sytatra.app.viewmodels.billings

import android.app.Application
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.Purchase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

abstract class BillingViewModel(
    application: Application,
    fireCrashlytics: Boolean
) : NewUserViewModel(application, fireCrashlytics), BillingClientStateListener {

    /**
     * Validates the purchases through handlePurchases and reports the outcome once; with a null
     * response the purchases are still handled but nothing is reported.
     */
    private suspend fun validatePurchasesResult(
        purchases: List<Purchase>,
        ignoreTokenBlackList: Boolean = false,
        ignoreLocalPurchaseValidationInterval: Boolean = false,
        response: ((Result<Unit>) -> Unit)? = null
    ) {
        val result = handlePurchases(
            purchases,
            ignoreTokenBlackList = ignoreTokenBlackList,
            ignoreLocalPurchaseValidationInterval = ignoreLocalPurchaseValidationInterval
        )

        if (result.isSuccess) {
            // The callback always runs on the main dispatcher, whichever dispatcher called this
            // suspend function.
            withContext(Dispatchers.Main) {
                response?.invoke(Result.success(Unit))
            }
        }

        if (result.isFailure) {
            withContext(Dispatchers.Main) {
                // Falls back to a generic exception carrying strUnknownException.
                val exception = result.exceptionOrNull() ?: Exception(strUnknownException)
                response?.invoke(Result.failure(exception))
            }
        }
    }

}
