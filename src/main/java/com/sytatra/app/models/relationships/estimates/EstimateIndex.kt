/*
 * Holds one estimate for listing, with its client, totals, expiry and status codes. Room fills
 * client_original by matching client_uuid to a Client's uuid, so it is null when no client
 * matches.
 */
package com.sytatra.app.models.relationships.estimates

import androidx.room.Relation
import com.sytatra.app.models.Client

/**
 * Callers constructing one by hand may omit commentable (false), the three status codes (0), the
 * timestamps and invoice_number (null).
 */
data class EstimateIndex(
    var id:Long,
    val business_id:Long,
    var uuid:String,
    var client_uuid:String?,
    var invoice_uuid:String?,
    var schema_version:Int,
    var client:Client,
    var number:String,
    var date:String,
    var term:Int,
    var expiry_date:String?,
    var po:String?,
    var subtotal:Double,
    var discount_total:Double,
    var tax_total:Double,
    var othercharge_total:Double,
    var total:Double,
    var commentable:Boolean=false,
    var sending_status:Int=0,
    var viewing_status:Int=0,
    var approving_status:Int=0,
    var deleted_at:String?=null,
    var created_at:String?=null,
    var updated_at:String?=null,
    @Relation(parentColumn = "client_uuid", entityColumn = "uuid")
    var client_original: Client?,
    var invoice_number:String?=null,
)
