package com.sytatra.app.models.relationships.invoices

import com.sytatra.app.models.Client
import com.sytatra.app.models.Invoice

/**
 * Pairs an invoice with an optional origin client; callers must handle a null origin_client.
 */
data class InvoiceDetails(
    val invoice : Invoice,
    val origin_client: Client?,
    )
