package com.sytatra.app.models.subs

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * One payment recorded on an invoice. method holds a payment option type (e.g. 304 other), and
 * receipt_status is 1 once a receipt was sent for it.
 */
@Parcelize
data class Payment(
    var uuid: String,
    var method: Int,
    var amount: Double,
    var receipt_status: Int = 0,
    var created_at: String,
    var updated_at: String
) : Parcelable {

    /**
     * All fields are Strings or primitives, so the copy shares nothing with this payment.
     */
    fun clone(): Payment = copy()
}
