/*
 * Sends a package-list callback a failed Result when the billing client could not initialize, with
 * the message taken from the model's context string resource.
 */
package com.sytatra.app.viewmodels.billings

import com.sytatra.app.R
import com.sytatra.app.models.ui.PackageUi
import kotlin.Result

internal class SkuDetailsInitFailure(
    private val response: (Result<List<PackageUi>>) -> Unit,
    private val model: BillingViewModel,
) {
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
