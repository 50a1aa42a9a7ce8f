/*
 * Holds a tax setting: what it applies to (on the total or per item), a rate, and whether it is
 * inclusive. It is parceled by hand as an int, a double and an int flag, in that order.
 */
package com.sytatra.app.models.subs

import android.os.Parcel
import android.os.Parcelable
import com.sytatra.app.utils.gson

data class Tax(
    var on: Int = ON_TOTAL,
    var rate: Double = 0.0,
    var inclusive: Boolean = false
) : Parcelable {

    companion object {
        const val NO_NONE = 0
        const val ON_TOTAL = 1
        const val PER_ITEM = 2

        @JvmField
        val CREATOR: Parcelable.Creator<Tax> = object : Parcelable.Creator<Tax> {
            override fun createFromParcel(source: Parcel): Tax = Tax(
                on = source.readInt(),
                rate = source.readDouble(),
                inclusive = source.readInt() != 0
            )

            override fun newArray(size: Int): Array<Tax?> = arrayOfNulls(size)
        }
    }

    /**
     * Passing all three fields gives the same result as a plain copy().
     */
    fun clone() = copy(
        on, rate, inclusive
    )

    override fun toString() = gson().toJson(this, this::class.java)

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) = with(out) {
        writeInt(on)
        writeDouble(rate)
        writeInt((if (inclusive) 1 else 0))
    }
}
