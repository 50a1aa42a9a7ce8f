/*
 * Models an extra charge applied on top of an items total, either a percentage of that total or a
 * flat amount, with optional tax that is inclusive or exclusive. It implements Parcelable by hand,
 * so writeToParcel and CREATOR must keep the same field order. grandTotal sums total() over a list
 * of charges.
 */
package com.sytatra.app.models.subs

import android.os.Parcel
import android.os.Parcelable
import com.sytatra.app.utils.gson

data class Othercharge(
    var uuid: String,
    var name: String,
    var type: Int,
    var amount: Double,
    var taxable: Boolean = false,
    var tax_rate: Double = 0.0,
    var tax_inclusive: Boolean = false,
    var order: Long = 0L,
): Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Othercharge> = object : Parcelable.Creator<Othercharge> {

            // Reads fields in exactly the order writeToParcel writes them; booleans come back from
            // ints, and readString()!! throws if a null string was written.
            override fun createFromParcel(parcel: Parcel): Othercharge {
                return Othercharge(
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readInt(),
                    parcel.readDouble(),
                    parcel.readInt() != 0,
                    parcel.readDouble(),
                    parcel.readInt() != 0,
                    parcel.readLong(),
                )
            }

            override fun newArray(size: Int): Array<Othercharge?> {
                return arrayOfNulls(size)
            }
        }
        /**
         * Only TYPE_PERCENTAGE is checked in the math below, so any other type value is treated as
         * a flat amount.
         */
        const val TYPE_PERCENTAGE = 1
        const val TYPE_FLAT = 2

        /**
         * Returns 0.0 for a null or empty list; otherwise adds each charge's total against the
         * same subtotal, e.g. 10% and a flat 5 on 200 give 25.
         */
        fun grandTotal(
            others: List<Othercharge>?,
            subtotal: Double
        ): Double {
            var total = 0.0
            if (!others.isNullOrEmpty()) {
                for (charge in others) {
                    total += charge.total(subtotal)
                }
            }
            return total
        }
    }

    fun clone(): Othercharge {
        return Othercharge(
            uuid,
            name,
            type,
            amount,
            taxable,
            tax_rate,
            tax_inclusive,
            order,
        )
    }

    /**
     * Returns the charge net of tax: 10% of 200 is 20, and with an inclusive 25% tax that becomes
     * 20 / 1.25 = 16.
     */
    fun subtotal(itemsTotal: Double): Double {
        var subtotal = amount
        if (type == TYPE_PERCENTAGE) {
            subtotal = itemsTotal*amount/100
        }
        if (taxable && tax_inclusive) {
            subtotal /= (1 + 1*tax_rate/100)
        }
        return subtotal
    }

    /**
     * Applies tax_rate to whatever subtotal is passed, without checking taxable.
     */
    fun tax(subtotal: Double): Double {
        return subtotal*tax_rate/100
    }

    /**
     * Gross amount: a flat 50 with exclusive 10% tax gives 55, while an inclusive charge is
     * returned unchanged as 50.
     */
    fun total(itemsTotal: Double): Double {
        var subtotal = amount
        if (type == TYPE_PERCENTAGE) {
            subtotal = itemsTotal*amount/100
        }
        var tax = 0.0
        if (taxable && tax_rate != 0.0 && !tax_inclusive) {
            tax = subtotal*tax_rate/100
        }
        return subtotal + tax
    }

    override fun toString(): String {
        val gson = gson()
        return gson.toJson(this, this.javaClass)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Booleans are written as 1 or 0 so createFromParcel can read them back with readInt() != 0.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(uuid)
        parcel.writeString(name)
        parcel.writeInt(type)
        parcel.writeDouble(amount)
        parcel.writeInt(if(taxable) 1 else 0)
        parcel.writeDouble(tax_rate)
        parcel.writeInt(if(tax_inclusive) 1 else 0)
        parcel.writeLong(order)
    }
}
