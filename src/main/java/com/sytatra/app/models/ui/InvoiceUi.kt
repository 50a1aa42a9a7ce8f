/*
 * Row kinds for an invoice list: a tab header, separators, entries wrapping an InvoiceIndex, and a
 * footer row, which the other lists here lack.
 */
package com.sytatra.app.models.ui

import com.sytatra.app.models.relationships.invoices.InvoiceIndex

sealed class InvoiceUi {

    class Header constructor(
        var tabs: List<Tab>,
        var selected: Int
    ) : InvoiceUi()

    class Separator(
        val title: String? = null,
        val subtitle: String? = null
    ): InvoiceUi()

    class Tab(
        var id: Int,
        var count: Long,
        var sum: Double
    ) {
        companion object {
            const val ID_ALL = 1
            const val ID_OVERDUE = 2
            const val ID_OUTSTANDING = 3
            const val ID_PAID = 4
        }
    }

    class Entity(
        val value: InvoiceIndex
    ) : InvoiceUi()

    /**
     * Footer row that carries a Tutorial; its field is a var, so the tutorial can be replaced in
     * place.
     */
    class Footer(
        var tutorial: Tutorial
    ) : InvoiceUi()
}
