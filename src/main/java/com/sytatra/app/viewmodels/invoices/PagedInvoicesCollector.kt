/*
 * Turns each page of invoice indexes into UI items and forwards it to a downstream collector. Each
 * index is wrapped as an entity. The view model then supplies the separators between neighbouring
 * entities, plus a header and a footer item. The header and footer are inserted once the paging
 * source reports that its ends are reached.
 */
package com.sytatra.app.viewmodels.invoices

import androidx.paging.PagingData
import androidx.paging.TerminalSeparatorType
import androidx.paging.insertSeparators
import androidx.paging.map
import com.sytatra.app.extentions.insertFooterItem
import com.sytatra.app.extentions.insertHeaderItem
import com.sytatra.app.models.relationships.invoices.InvoiceIndex
import com.sytatra.app.models.ui.InvoiceUi
import kotlinx.coroutines.flow.FlowCollector

/**
 * The class is generic over T, but emit casts every value to PagingData<InvoiceIndex>, so it must
 * only collect such a flow, as PagedInvoicesFlow does.
 */
class PagedInvoicesCollector<T>(
    private val collector: FlowCollector<PagingData<InvoiceUi>>,
    private val model: InvoiceIndexViewModel,
) : FlowCollector<T> {
    // Maps each page to UI entities, adds separators, then the header and footer items
    override suspend fun emit(value: T) {
        (value as PagingData<InvoiceIndex>)
            .map { InvoiceUi.Entity(it) }
            .insertSeparators<InvoiceUi.Entity, InvoiceUi>(generator = model::insertSeparator)
            .insertHeaderItem(
                TerminalSeparatorType.SOURCE_COMPLETE,
                model.getHeader(),
            )
            .insertFooterItem(
                TerminalSeparatorType.SOURCE_COMPLETE,
                model.getFooter(),
            )
            .let { collector.emit(it) }
    }
}
