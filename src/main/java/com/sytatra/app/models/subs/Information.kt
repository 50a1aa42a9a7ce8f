/*
 * Holds a document's next number and its optional note, condition and message texts, and passes
 * them between components as a Parcelable. The parcel constructor and writeToParcel must keep the
 * same field order, with receipt_message last.
 */
package com.sytatra.app.models.subs

import android.os.Parcel
import android.os.Parcelable
import com.sytatra.app.utils.gson

data class Information(
    var next_number: String,
    var note: String?,
    var condition: String?,
    var email_message: String?,
    var reminder_message: String?,
    var receipt_message: String? = null
) : Parcelable {
    companion object {
        @JvmField val CREATOR = object : Parcelable.Creator<Information> {
            override fun createFromParcel(parcel: Parcel) = Information(parcel)
            override fun newArray(size: Int) = arrayOfNulls<Information>(size)
        }
    }

    /**
     * next_number is read with !!, so a null written in its place throws here. The other five
     * strings may come back null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
    )

    override fun toString(): String {
        return gson().toJson(this)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writes the fields in the order the parcel constructor reads them; adding a field means
     * adding it at the same position on both sides.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(next_number)
        parcel.writeString(note)
        parcel.writeString(condition)
        parcel.writeString(email_message)
        parcel.writeString(reminder_message)
        parcel.writeString(receipt_message)
    }
}
