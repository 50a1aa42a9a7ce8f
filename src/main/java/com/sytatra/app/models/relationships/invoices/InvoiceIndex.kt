/*
 * Holds a flat invoice summary with identifiers, totals, other charges, statuses and timestamps,
 * alongside two Client values: client, which the caller supplies, and client_original, which
 * Room's @Relation loads by matching client_uuid to Client.uuid.
 */
package com.sytatra.app.models.relationships.invoices

import androidx.room.Relation
import com.sytatra.app.models.Client
import com.sytatra.app.models.subs.Othercharge

/**
 * The status fields default to 0, commentable defaults to false, and the timestamps and
 * estimate_number default to null, so callers may omit them.
 */
data class InvoiceIndex(
    var id: Long,
    val business_id: Long,
    var uuid: String,
    var client_uuid: String?,
    var estimate_uuid: String?,
    var schema_version: Int,
    var client: Client,
    var number: String,
    var date: String,
    var term: Int,
    var due_date: String?,
    var po: String?,
    var subtotal: Double,
    var discount_total: Double,
    var tax_total: Double,
    var othercharges: List<Othercharge>?,
    var othercharge_total: Double,
    var total: Double,
    var payment_total: Double,
    var due: Double,
    var commentable : Boolean = false,
    var sending_status: Int = 0,
    var viewing_status: Int = 0,
    var paying_status: Int = 0,
    var deleted_at: String? = null,
    var created_at: String? = null,
    var updated_at: String? = null,
    @Relation(parentColumn = "client_uuid", entityColumn = "uuid")
    var client_original: Client?,
    var estimate_number : String? = null,
)
