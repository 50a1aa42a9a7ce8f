/*
 * Bundles a design's template, table and color with optional banners and an optional watermark,
 * and supports deep copies, JSON text and Android parcels.
 */
package com.sytatra.app.models.subs

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import com.sytatra.app.extentions.toListOrNull
import com.sytatra.app.models.designs.Banner
import com.sytatra.app.models.designs.Color
import com.sytatra.app.models.designs.Table
import com.sytatra.app.models.designs.Template
import com.sytatra.app.models.designs.Watermark
import com.sytatra.app.utils.gson
import kotlinx.parcelize.parcelableCreator

data class Design(
    var template: Template,

    var table: Table,

    var color: Color,

    var banners: List<Banner>? = null,

    var watermark: Watermark? = null,
) : Parcelable {
    /**
     * Reads fields in the same order that writeToParcel writes them. For banners, the first int is
     * a presence flag, where 0 means null, and the second is the item count, so an empty list
     * comes back as an empty list rather than null.
     */
    constructor(parcel: Parcel) : this(
        parcelableCreator<Template>().createFromParcel(parcel),
        parcelableCreator<Table>().createFromParcel(parcel),
        Color.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else List(parcel.readInt()) { Banner.CREATOR.createFromParcel(parcel) },
        if (parcel.readInt() == 0) null else parcelableCreator<Watermark>().createFromParcel(parcel),
    )

    /**
     * Clones each nested object instead of sharing it, so edits to the copy leave this design
     * untouched.
     */
    fun clone(): Design = copy(
        template = template.clone(),
        table = table.clone(),
        color = color.clone(),
        banners = banners?.map { it.clone() }.toListOrNull(),
        watermark = watermark?.clone(),
    )

    /**
     * Changes this instance in place and returns it. Only the watermark is replaced, by the result
     * of its own duplicate call, and the other fields are kept.
     */
    suspend fun duplicate(context: Context): Design = apply {
        val currentWatermark = watermark
        watermark = currentWatermark?.duplicate(context)
    }

    override fun toString(): String = gson().toJson(this, this::class.java)

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        template.writeToParcel(this, flags)
        table.writeToParcel(this, flags)
        color.writeToParcel(this, flags)
        // Copying to a local lets Kotlin smart-cast the mutable property after the null check.
        val banners = banners
        if (banners == null) writeInt(0)
        else {
            writeInt(1)
            writeInt(banners.size)
            banners.forEach { it.writeToParcel(this, flags) }
        }
        val watermark = watermark
        if (watermark == null) writeInt(0)
        else {
            writeInt(1)
            watermark.writeToParcel(this, flags)
        }
    }

    companion object CREATOR : Parcelable.Creator<Design> {
        override fun createFromParcel(parcel: Parcel): Design = Design(parcel)

        override fun newArray(size: Int): Array<Design?> = arrayOfNulls(size)
    }
}
