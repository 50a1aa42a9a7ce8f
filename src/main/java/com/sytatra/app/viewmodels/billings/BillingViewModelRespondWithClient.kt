/*
 * Hands the view model's current billing client to an optional callback.
 */
package com.sytatra.app.viewmodels.billings

import com.android.billingclient.api.BillingClient

fun BillingViewModel.respondWithClient(response: ((Result<BillingClient>) -> Unit)?) {
    response?.invoke(Result.success(mBillingClient!!))
}
