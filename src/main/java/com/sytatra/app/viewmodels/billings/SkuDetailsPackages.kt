/*
 * Delivers the package list held in a shared mutable reference as a successful Result.
 */
package com.sytatra.app.viewmodels.billings

import com.sytatra.app.models.ui.PackageUi
import kotlin.Result
import kotlin.jvm.internal.Ref

internal class SkuDetailsPackages(
    private val response: (Result<List<PackageUi>>) -> Unit,
    private val packageUis: Ref.ObjectRef<List<PackageUi>>,
) {
    /**
     * The element is read when this runs, so the callback gets the list most recently assigned to
     * the reference.
     */
    operator fun invoke() {
        response.invoke(
            Result.success(packageUis.element)
        )
    }
}
