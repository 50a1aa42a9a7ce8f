/*
 * A Room entity row for a named color scheme, with one color string per role plus tags, an order
 * and soft-delete timestamps. It travels between Android components as a Parcelable: writeToParcel
 * writes the fields in constructor order and CREATOR reads them back in that same order, so the
 * two must always be changed together. The companion also holds tag and table constants and two
 * helpers that turn color strings into ARGB ints with fallbacks.
 */
package com.sytatra.app.models.designs

import android.os.Parcel
import android.os.Parcelable
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.sytatra.app.assets.models.Assetable
import com.sytatra.app.utils.gson

@Entity(tableName = "colors")
data class Color(
    @PrimaryKey override var id: Long,
    override var uuid: String,
    var name: String,
    var code: String,
    var background: String,
    var onBackground: String,
    var onBackgroundLight: String,
    var primaryVariant: String,
    var primary: String,
    var onPrimary: String,
    var secondaryVariant: String,
    var secondary: String,
    var onSecondary: String,
    var divider: String,
    var tags: String?,
    var fallback: Boolean = false,
    var order: Long = 0,
    override var deleted_at: String? = null,
    override var created_at: String? = null,
    override var updated_at: String? = null
) : Assetable(), Parcelable {
    // Copy carrying over every field value
    fun clone(): Color {
        return copy(
            id, uuid, name, code, background, onBackground, onBackgroundLight, primaryVariant,
            primary, onPrimary, secondaryVariant, secondary, onSecondary, divider, tags, fallback, order,
            deleted_at, created_at, updated_at
        )
    }

    override fun toString(): String {
        // Serializes through the shared gson helper using the runtime class, so the text is JSON
        // of every field rather than the data-class default.
        return gson().toJson(this, javaClass)
    }

    /**
     * Zero tells Parcelable that no file descriptors are written.
     */
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeLong(id)
        writeString(uuid)
        writeString(name)
        writeString(code)
        writeString(background)
        writeString(onBackground)
        writeString(onBackgroundLight)
        writeString(primaryVariant)
        writeString(primary)
        writeString(onPrimary)
        writeString(secondaryVariant)
        writeString(secondary)
        writeString(onSecondary)
        writeString(divider)
        writeString(tags)
        // Stored as 0 or 1; createFromParcel turns any nonzero int back into true.
        writeInt((if (fallback) 1 else 0))
        writeLong(order)
        writeString(deleted_at)
        writeString(created_at)
        writeString(updated_at)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Color> = object : Parcelable.Creator<Color> {
            // Each read must match the write sequence above. The `!!` on the non-null strings
            // throws as soon as a slot holds null rather than building a partly filled Color.
            override fun createFromParcel(source: Parcel): Color = Color(
                source.readLong(),
                source.readString()!!,
                source.readString()!!,
                source.readString()!!,
                source.readString()!!,
                source.readString()!!,
                source.readString()!!,
                source.readString()!!,
                source.readString()!!,
                source.readString()!!,
                source.readString()!!,
                source.readString()!!,
                source.readString()!!,
                source.readString()!!,
                source.readString(),
                source.readInt() != 0,
                source.readLong(),
                source.readString(),
                source.readString(),
                source.readString()
            )

            // Array slots start as null and are filled by the caller.
            override fun newArray(size: Int): Array<Color?> = arrayOfNulls(size)
        }

        const val TAG_PRIMARY = "PRIMARY"
        const val TAG_PRIMARY_VARIANT = "PRIMARY_VARIANT"
        const val TAG_SECONDARY = "SECONDARY"
        const val TAG_SECONDARY_VARIANT = "SECONDARY_VARIANT"

        const val table = "colors"
        const val model = "Color"

        @JvmStatic
        fun parse(color: String?, defaultColor: Int): Int {
            if (color.isNullOrBlank()) {
                return defaultColor
            }

            val real = try {
                android.graphics.Color.parseColor(color)
            } catch (e: Exception) {
                defaultColor
            }
            return real
        }

        @JvmStatic
        fun parse(color: String): Int {
            return try {
                android.graphics.Color.parseColor(color)
            } catch (e: Exception) {
                android.graphics.Color.parseColor("#000000")
            }
        }
    }
}
