/*
 * Sends a purchases callback a failed Result when the billing client could not initialize.
 */
package com.sytatra.app.viewmodels.billings

import com.android.billingclient.api.Purchase
import com.sytatra.app.R
import kotlin.Result

internal class PurchasesInitFailure(
    private val response: (Result<List<Purchase>>) -> Unit,
    private val model: BillingViewModel,
) {
    /**
     * The exception message is the initialization-failure string resolved from the model's context
     * each time this is called, so it follows the current locale.
     */
    operator fun invoke() {
        response.invoke(
            Result.failure(
                Exception(
                    model.mContext.getString(
                        R.string.exm_billing_client_initialization_failure
                    )
                )
            )
        )
    }
}
