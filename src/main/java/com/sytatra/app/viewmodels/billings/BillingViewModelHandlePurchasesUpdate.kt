package com.sytatra.app.viewmodels.billings

import com.android.billingclient.api.Purchase

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Shows the initializing state while the updated purchases are handled,
 * then returns to the initialized state whatever the outcome.
 */
suspend fun BillingViewModel.handlePurchasesUpdate(purchases: List<Purchase>?) {
    // Only the state change runs on Main; handlePurchases runs on the caller's dispatcher.
    withContext(Dispatchers.Main) {
        _state.value = BillingViewModel.State.Initializing
    }
    val result = handlePurchases(purchases)

    if (result.isSuccess) {
        withContext(Dispatchers.Main) {
            _state.value = BillingViewModel.State.Initialized
        }
    }
    // A failure also ends in Initialized, so Initializing never sticks.
    if (result.exceptionOrNull() != null) {
        withContext(Dispatchers.Main) {
            _state.value = BillingViewModel.State.Initialized
        }
    }
}
