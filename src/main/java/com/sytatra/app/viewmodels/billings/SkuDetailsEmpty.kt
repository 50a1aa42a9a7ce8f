/*
 * Reports a successful SKU details query that found nothing, as an empty list.
 */
package com.sytatra.app.viewmodels.billings

import com.sytatra.app.models.ui.PackageUi
import kotlin.Result

internal class SkuDetailsEmpty(
    private val response: (Result<List<PackageUi>>) -> Unit,
) {
    /**
     * This is a success, not a failure, so callers can show an empty package list.
     */
    operator fun invoke() {
        response.invoke(
            Result.success(
                listOf()
            )
        )
    }
}
