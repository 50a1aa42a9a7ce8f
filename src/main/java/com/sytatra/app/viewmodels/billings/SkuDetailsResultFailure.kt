/*
 * Turns a SKU details query result into a failed Result for the package callback, using the debug
 * message from its billing result.
 */
package com.sytatra.app.viewmodels.billings

import com.android.billingclient.api.SkuDetailsResult
import com.sytatra.app.models.ui.PackageUi
import kotlin.Result

internal class SkuDetailsResultFailure(
    private val response: (Result<List<PackageUi>>) -> Unit,
    private val skuDetailsResult: SkuDetailsResult,
) {
    operator fun invoke() {
        response.invoke(
            Result.failure(
                Exception(skuDetailsResult.billingResult.debugMessage)
            )
        )
    }
}
