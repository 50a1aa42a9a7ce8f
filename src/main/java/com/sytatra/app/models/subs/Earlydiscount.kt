/*
 * Holds an early-payment discount as a type code, an amount and an Int offset named early (default
 * -7), and passes it between Android components as a Parcelable. The parcel constructor and
 * writeToParcel must use the same field order.
 */
package com.sytatra.app.models.subs

import android.os.Parcel
import android.os.Parcelable
import com.sytatra.app.utils.gson

data class Earlydiscount(
    var type: Int = TYPE_PERCENTAGE,
    var amount: Double = 0.0,
    var early: Int = -7
) : Parcelable {
    companion object {
        const val TYPE_NONE = 0
        const val TYPE_PERCENTAGE = 1
        const val TYPE_FLAT = 2
        @JvmField val CREATOR = object : Parcelable.Creator<Earlydiscount> {
            override fun createFromParcel(parcel: Parcel) = Earlydiscount(parcel)
            override fun newArray(size: Int) = arrayOfNulls<Earlydiscount>(size)
        }
    }

    /**
     * Reads the fields in the order writeToParcel writes them (type, amount, early), so a change
     * to one order must be made in the other.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readDouble(),
        parcel.readInt()
    )

    /**
     * All three fields are primitives, so the copy shares no state with this instance.
     */
    fun clone(): Earlydiscount {
        return copy(type, amount, early)
    }

    override fun toString(): String {
        return gson().toJson(this)
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(type)
        parcel.writeDouble(amount)
        parcel.writeInt(early)
    }

    override fun describeContents(): Int {
        return 0
    }
}
