/*
 * Picks the view state and alter action from the inputs: no uuid means create, a given invoice
 * means edit, and a uuid without an invoice means failure.
 */
package com.sytatra.app.viewmodels.invoices

import com.sytatra.app.models.Invoice
import com.sytatra.app.models.enums.AlterAction

internal fun InvoiceAlterViewModel.initializeState(
    uuid: String?,
    invoice: Invoice?,
    alterAction: AlterAction
) {
    refreshView()
    _state.value = when {
        // Checked first, so a null uuid gives Create even when an invoice is also passed.
        uuid == null -> {
            _alterAction = AlterAction.CREATE
            InvoiceAlterViewModel.State.Create
        }

        invoice != null -> {
            _alterAction = when (alterAction) {
                // An existing invoice turns NONE into UPDATE, while any other action passes
                // through unchanged.
                AlterAction.NONE -> AlterAction.UPDATE
                else -> alterAction
            }
            InvoiceAlterViewModel.State.Edit(invoice)
        }

        else -> {
            _alterAction = AlterAction.NONE
            InvoiceAlterViewModel.State.Failure
        }
    }
}
