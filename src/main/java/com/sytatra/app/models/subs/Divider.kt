/*
 * Describes a divider as a required image plus an optional scale and color, with deep cloning,
 * JSON text and Android parcel support.
 */
package com.sytatra.app.models.subs

import android.os.Parcel
import android.os.Parcelable
import com.sytatra.app.models.Media
import com.sytatra.app.models.designs.Color
import com.sytatra.app.utils.gson
import kotlinx.parcelize.parcelableCreator

data class Divider(
    var image: Media,

    var scale: Scale?,

    var color: Color?,
) : Parcelable {
    /**
     * Mirrors writeToParcel: the image comes first, then, for scale and for color, an int flag
     * where 0 means null and any other value means the object follows.
     */
    constructor(parcel: Parcel) : this(
        parcelableCreator<Media>().createFromParcel(parcel),
        if (parcel.readInt() == 0) null else Scale.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else Color.CREATOR.createFromParcel(parcel),
    )

    /**
     * The image is always cloned, while scale and color are cloned only when present and otherwise
     * stay null.
     */
    fun clone(): Divider = copy(
        image = image.clone(),
        scale = scale?.clone(),
        color = color?.clone(),
    )

    override fun toString(): String = gson().toJson(this, this::class.java)

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        image.writeToParcel(this, flags)
        // Copying to a local lets the null check smart-cast the mutable property.
        val scale = scale
        if (scale == null) writeInt(0)
        else {
            writeInt(1)
            scale.writeToParcel(this, flags)
        }
        val color = color
        if (color == null) writeInt(0)
        else {
            writeInt(1)
            color.writeToParcel(this, flags)
        }
    }

    companion object CREATOR : Parcelable.Creator<Divider> {
        override fun createFromParcel(parcel: Parcel): Divider = Divider(parcel)

        override fun newArray(size: Int): Array<Divider?> = arrayOfNulls(size)
    }
}
