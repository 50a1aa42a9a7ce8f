package com.sytatra.app.models.subs

import android.os.Parcel
import android.os.Parcelable

/**
 * Every field is optional, like the shipping address form.
 */
data class ShippingAddress(
    var name: String? = null,
    var email: String? = null,
    var address: String? = null,
    var mobile: String? = null,
    var phone: String? = null,
    var fax: String? = null
) : Parcelable {
    companion object {
        @JvmField val CREATOR = object : Parcelable.Creator<ShippingAddress> {
            override fun createFromParcel(parcel: Parcel) = ShippingAddress(parcel)
            override fun newArray(size: Int) = arrayOfNulls<ShippingAddress>(size)
        }
    }

    /**
     * Reads the six strings in writeToParcel order.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    )

    /**
     * All fields are Strings, so the copy shares nothing with this address.
     */
    fun clone(): ShippingAddress = copy()

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeString(email)
        parcel.writeString(address)
        parcel.writeString(mobile)
        parcel.writeString(phone)
        parcel.writeString(fax)
    }
}
