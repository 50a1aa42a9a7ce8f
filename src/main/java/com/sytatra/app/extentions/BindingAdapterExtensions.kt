/*
 * Data binding adapters that show a view only while an invoice or estimate editor's state is Edit.
 * Otherwise they set GONE, so the view takes up no layout space.
 */
package com.sytatra.app.extentions

import android.view.View
import androidx.databinding.BindingAdapter
import com.sytatra.app.viewmodels.estimates.EstimateAlterViewModel
import com.sytatra.app.viewmodels.invoices.InvoiceAlterViewModel

@BindingAdapter("showOnInvoiceEdit")
fun View.showOnInvoiceEdit(
    state: InvoiceAlterViewModel.State
) { visibility = if (state is InvoiceAlterViewModel.State.Edit) View.VISIBLE else View.GONE }

@BindingAdapter("showOnEstimateEdit")
fun View.showOnEstimateEdit(
    state: EstimateAlterViewModel.State
) { visibility = if (state is EstimateAlterViewModel.State.Edit) View.VISIBLE else View.GONE }
