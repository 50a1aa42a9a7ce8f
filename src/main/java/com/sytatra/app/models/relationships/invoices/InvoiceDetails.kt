/*
 * Room query result that pairs an embedded Invoice with the Client whose uuid equals the invoice's
 * client_uuid, or null.
 */
package com.sytatra.app.models.relationships.invoices

import androidx.room.Embedded
import androidx.room.Relation
import com.sytatra.app.models.Client
import com.sytatra.app.models.Invoice

data class InvoiceDetails(
    @Embedded val invoice : Invoice,
    @Relation(parentColumn = "client_uuid", entityColumn = "uuid")
    val origin_client: Client?,
    )
