/*
 * Holds what a discount applies to (none, the total or each item), its kind (percentage or flat)
 * and its amount. It defaults to a zero percentage off the total and parcels these three values.
 */
package com.sytatra.app.models.subs

import android.os.Parcel
import android.os.Parcelable
import com.sytatra.app.utils.gson

data class Discount(
    var on: Int = ON_TOTAL,
    var type: Int = TYPE_PERCENTAGE,
    var amount: Double = 0.0,
) : Parcelable {
    /**
     * Reads on, type and amount in the same order that writeToParcel writes them.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readInt(),
        parcel.readDouble(),
    )

    /**
     * A plain copy is enough because all fields are primitives.
     */
    fun clone(): Discount = copy()

    override fun toString(): String = gson().toJson(this, this::class.java)

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(on)
        parcel.writeInt(type)
        parcel.writeDouble(amount)
    }

    companion object {
        // On
        const val ON_NONE = 0
        const val ON_TOTAL = 1
        const val PER_ITEM = 2

        // Type
        const val TYPE_PERCENTAGE = 1
        const val TYPE_FLAT = 2

        /**
         * JvmField exposes CREATOR as a static field, which the Android parcel framework requires.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<Discount> = object : Parcelable.Creator<Discount> {
            override fun createFromParcel(parcel: Parcel): Discount =
                Discount(parcel)

            override fun newArray(size: Int): Array<Discount?> = arrayOfNulls(size)
        }
    }
}
