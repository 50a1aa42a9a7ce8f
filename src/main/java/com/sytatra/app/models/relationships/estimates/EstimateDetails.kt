/*
 * Room fills an estimate with its linked client and invoice.
 */
package com.sytatra.app.models.relationships.estimates

import androidx.room.Embedded
import androidx.room.Relation
import com.sytatra.app.models.Client
import com.sytatra.app.models.Estimate
import com.sytatra.app.models.Invoice

/**
 * Each Relation finds the row whose uuid equals the estimate's client_uuid or invoice_uuid, giving
 * null when none matches.
 */
data class EstimateDetails(
    @Embedded val estimate: Estimate,
    @Relation(parentColumn = "client_uuid", entityColumn = "uuid")
    val origin_client: Client?,
    @Relation(parentColumn = "invoice_uuid", entityColumn = "uuid")
    val invoice: Invoice?
)
