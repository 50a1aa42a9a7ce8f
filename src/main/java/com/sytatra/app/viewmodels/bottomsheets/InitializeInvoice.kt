/*
 * Runs as a suspend block that looks up an invoice by uuid through the view model's repository and
 * writes the outcome into the view model's state, switching to the main dispatcher for every such
 * write. A null uuid and a missing invoice both end in State.Failure.
 */
package com.sytatra.app.viewmodels.bottomsheets

import kotlin.Unit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// Loads the invoice by uuid and publishes the result on the main thread.
internal class InitializeInvoice(
    private val uuid: String?,
    private val viewModel: InvoiceActionBottomSheetViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        if (this.uuid == null) {
            withContext(Dispatchers.Main) {
                this@InitializeInvoice.viewModel._state.value =
                    InvoiceActionBottomSheetViewModel.State.Failure
            }
            // Returning here means getByUuid is never called with a null uuid.
            return
        }
        // The lookup runs in the caller's context, not inside a Main block.
        val invoice = this@InitializeInvoice.viewModel.mInvoiceRepository.getByUuid(
            this@InitializeInvoice.uuid
        )
        if (invoice == null) {
            withContext(Dispatchers.Main) {
                this@InitializeInvoice.viewModel._state.value =
                    InvoiceActionBottomSheetViewModel.State.Failure
            }
        } else {
            withContext(Dispatchers.Main) {
                // Set before the state so an observer reacting to Initialized already finds
                // _invoice filled.
                this@InitializeInvoice.viewModel._invoice.value = invoice
                this@InitializeInvoice.viewModel._state.value =
                    InvoiceActionBottomSheetViewModel.State.Initialized(invoice)
            }
        }
    }
}
