/*
 * Turns a billing result and its purchase list into one Result delivered to the callback.
 */
package com.sytatra.app.viewmodels.billings

import com.android.billingclient.api.BillingClient.BillingResponseCode
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import kotlin.Result

internal class PurchasesResponse(
    private val billingResult: BillingResult,
    private val response: (Result<List<Purchase>>) -> Unit,
    private val purchases: List<Purchase>,
) {
    operator fun invoke() {
        // Only the OK response code counts as success, and then the purchase list is passed
        // through unchanged, even if it is empty.
        if (billingResult.responseCode == BillingResponseCode.OK) {
            response.invoke(
                Result.success(purchases)
            )
        } else {
            // Any other code gives a failure carrying the billing result's debug message, and the
            // purchases list is ignored.
            response.invoke(
                Result.failure(
                    Exception(billingResult.debugMessage)
                )
            )
        }
    }
}
