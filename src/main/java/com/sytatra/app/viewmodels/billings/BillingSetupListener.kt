/*
 * Maps the billing client's setup outcome onto the view model's state and an optional callback,
 * always on the main dispatcher. An OK code yields Initialized plus the client; any other code
 * yields Failure carrying the debug message, which also becomes the callback's exception.
 */
package com.sytatra.app.viewmodels.billings

import androidx.lifecycle.viewModelScope

import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingResult
import com.sytatra.app.R

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class BillingSetupListener(
    private val viewModel: BillingViewModel,
    private val response: ((Result<BillingClient>) -> Unit)?
) :
    BillingClientStateListener {
    override fun onBillingSetupFinished(billingResult: BillingResult) {
        if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
            viewModel.viewModelScope.launch(Dispatchers.Main) {
                viewModel._state.value = BillingViewModel.State.Initialized
                // mBillingClient must already be assigned when setup succeeds, or this throws.
                response?.invoke(Result.success(viewModel.mBillingClient!!))
            }
        } else {
            viewModel.viewModelScope.launch(Dispatchers.Main) {
                viewModel._state.value = BillingViewModel.State.Failure(
                    viewModel.mContext.getString(R.string.exm_unknow_error),
                    billingResult.debugMessage
                )
                response?.let { it(Result.failure(Exception(billingResult.debugMessage))) }
            }
        }
    }

    /**
     * A disconnection changes no state and calls no callback.
     */
    override fun onBillingServiceDisconnected() {}
}
