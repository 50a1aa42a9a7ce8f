package com.sytatra.app.models.subs

import android.os.Parcel
import android.os.Parcelable

/**
 * How an svg image is fitted to its area: 1 fits the width, 2 fits the height and 3 stretches to
 * both. The seeded assets give it as ratio, and the renderer reads it as type.
 */
data class Scale(
    var ratio: Int
) : Parcelable {
    companion object {
        @JvmField val CREATOR = object : Parcelable.Creator<Scale> {
            override fun createFromParcel(parcel: Parcel) = Scale(parcel)
            override fun newArray(size: Int) = arrayOfNulls<Scale>(size)
        }
    }

    constructor(parcel: Parcel) : this(
        parcel.readInt()
    )

    val type: Int
        get() = ratio

    fun clone(): Scale = copy()

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(ratio)
    }
}
