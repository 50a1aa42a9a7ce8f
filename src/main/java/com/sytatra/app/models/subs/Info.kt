/*
 * Holds a document's number, date, term and optional dates, built either as fresh defaults or from
 * an existing Invoice or Estimate. Invoices fill due_date and Estimates fill expiry_date, while
 * the other date stays null. It travels between components as a Parcelable and prints itself as
 * JSON.
 */
package com.sytatra.app.models.subs

import android.os.Parcel
import android.os.Parcelable
import com.sytatra.app.models.Estimate
import com.sytatra.app.models.Invoice
import com.sytatra.app.utils.Carbon
import com.sytatra.app.utils.gson

data class Info(
    var number: String,
    var date: String,
    var term: Int,
    var due_date: String?,
    var expiry_date: String?,
    var po: String?,
) : Parcelable {
    companion object {
        const val TERM_CUSTOM = -1
        const val TERM_NONE = 0
        const val TERM_ESTIMATE_DEFAULT = 30
        const val TERM_INVOICE_DEFAULT = 7

        @JvmField val CREATOR = object : Parcelable.Creator<Info> {
            override fun createFromParcel(parcel: Parcel) = Info(parcel)
            override fun newArray(size: Int) = arrayOfNulls<Info>(size)
        }

        /**
         * The model string chooses the defaults. "Estimate" gets a 30-day term and an expiry_date
         * 30 days after today. "Invoice" gets a 7-day term and a due_date 7 days after today. Any
         * other string gets a 7-day term and neither date. The date is always today, formatted
         * through Carbon.
         */
        fun default(number: String, model: String) = Info(
            number = number,
            date = Carbon.today().format(),
            term = when (model) {
                "Estimate" -> TERM_ESTIMATE_DEFAULT
                else -> TERM_INVOICE_DEFAULT
            },
            due_date = when (model) {
                "Invoice" -> Carbon.today().addDays(TERM_INVOICE_DEFAULT).format()
                else -> null
            },
            expiry_date = when (model) {
                "Estimate" -> Carbon.today().addDays(TERM_ESTIMATE_DEFAULT).format()
                else -> null
            },
            po = null
        )

        /**
         * A null invoice gives null; expiry_date is left null because only due_date comes from the
         * invoice.
         */
        fun from(invoice: Invoice?): Info? {
            invoice ?: return null
            return Info(
                number = invoice.number,
                date = invoice.date,
                term = invoice.term,
                due_date = invoice.due_date,
                expiry_date = null,
                po = invoice.po
            )
        }

        /**
         * This mirrors the invoice mapping, with due_date null and expiry_date taken from the
         * estimate.
         */
        fun from(estimate: Estimate?): Info? {
            estimate ?: return null
            return Info(
                number = estimate.number,
                date = estimate.date,
                term = estimate.term,
                due_date = null,
                expiry_date = estimate.expiry_date,
                po = estimate.po
            )
        }
    }

    /**
     * Reads in writeToParcel's order; the !! on number and date throws if a null string was
     * written for either.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    )

    /**
     * Every field is a String or an Int, so a plain copy shares nothing with this instance.
     */
    fun duplicate(): Info = copy()

    override fun toString(): String {
        return gson().toJson(this)
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(number)
        parcel.writeString(date)
        parcel.writeInt(term)
        parcel.writeString(due_date)
        parcel.writeString(expiry_date)
        parcel.writeString(po)
    }

    override fun describeContents(): Int {
        return 0
    }
}
