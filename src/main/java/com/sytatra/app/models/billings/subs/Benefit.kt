/*
 * Holds a subscription's limits as Long fields and makes them Parcelable by hand; toString renders
 * the object as JSON through the shared gson() helper. The parcel write order and the CREATOR read
 * order must stay in step, field for field.
 */
package com.sytatra.app.models.billings.subs

import android.os.Parcel
import android.os.Parcelable
import com.sytatra.app.utils.gson

/**
 * With no arguments, business is 1, storage is STORAGE_5GB and every other limit is UNLIMITED.
 */
data class Benefit(
    var business: Long = 1,
    var invoice: Long = UNLIMITED,
    var estimate: Long = UNLIMITED,
    var item: Long = UNLIMITED,
    var client: Long = UNLIMITED,
    var report: Long = UNLIMITED,
    var storage: Long = STORAGE_5GB
): Parcelable{

    /**
     * Every field is a Long, so copy() with the same values gives a new instance that shares no
     * mutable state with this one.
     */
    fun clone(): Benefit{
        return this.copy(
            business = this.business,
            invoice = this.invoice,
            estimate = this.estimate,
            item = this.item,
            client = this.client,
            report = this.report,
            storage = this.storage
        )
    }

    override fun toString(): String{
        return gson().toJson(this, this.javaClass)
    }

    /**
     * Writes business, invoice, estimate, item, client, report and storage in this order, which is
     * the order createFromParcel reads them back into the constructor; reordering one side swaps
     * values.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(business)
        parcel.writeLong(invoice)
        parcel.writeLong(estimate)
        parcel.writeLong(item)
        parcel.writeLong(client)
        parcel.writeLong(report)
        parcel.writeLong(storage)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        /**
         * The sentinel -1 is the default for the invoice, estimate, item, client and report
         * limits.
         */
        const val UNLIMITED: Long = -1
        /**
         * 1024 * 1024 * 5 evaluates to 5242880.
         */
        const val STORAGE_5GB: Long = 1024 * 1024 * 5

        @JvmField
        val CREATOR = object : Parcelable.Creator<Benefit> {
            override fun createFromParcel(parcel: Parcel): Benefit {
                return Benefit(
                    parcel.readLong(),
                    parcel.readLong(),
                    parcel.readLong(),
                    parcel.readLong(),
                    parcel.readLong(),
                    parcel.readLong(),
                    parcel.readLong())
            }

            override fun newArray(size: Int): Array<Benefit?> {
                return arrayOfNulls(size)
            }
        }
    }
}
