/*
 * Button is a Room entity stored in the "buttons" table that can also be passed between Android
 * components as a Parcelable. Its parcel format is written by hand, so the order in which
 * writeToParcel writes fields must match the order in which the Parcel constructor reads them. The
 * companion render helper switches between an ImageButton and a second view depending on whether a
 * button and its image exist.
 */
package com.sytatra.app.models.designs

import android.os.Parcel
import android.os.Parcelable
import android.view.View
import android.widget.ImageButton
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.sytatra.app.assets.models.Assetable
import com.sytatra.app.extentions.hide
import com.sytatra.app.extentions.loadOrDownload
import com.sytatra.app.extentions.show
import com.sytatra.app.models.Media
import com.sytatra.app.utils.gson
import kotlinx.parcelize.parcelableCreator

@Entity(tableName = "buttons")
data class Button(
    @PrimaryKey override var id: Long,
    override var uuid: String,
    var name: String,
    var code: String,
    var image: Media?,
    var tags: String?,
    var fallback: Boolean = false,
    var order: Long = 0,
    override var deleted_at: String? = null,
    override var created_at: String? = null,
    override var updated_at: String? = null
) : Assetable(), Parcelable {

    companion object {

        const val model = "Button"
        const val table = "buttons"

        @JvmField
        val CREATOR: Parcelable.Creator<Button> =
            object : Parcelable.Creator<Button> {
                override fun createFromParcel(source: Parcel): Button =
                    Button(source)

                override fun newArray(size: Int): Array<Button?> =
                    arrayOfNulls(size)
            }

        const val CODE_CAMERA = "0001"
        const val CODE_PHOTO = "0002"

        /**
         * Both views are hidden first, so at most one ends up visible. A null button or a button
         * without an image shows btnImage. Otherwise viewButton is shown and loads the image.
         */
        fun render(button: Button?, viewButton: ImageButton?, btnImage: View? = null) {
            viewButton?.hide()
            btnImage?.hide()
            if (button == null) {
                btnImage?.show()
            } else if (button.image != null) {
                viewButton?.show()
                viewButton?.loadOrDownload(button.image!!)
            } else if (button.image == null) {
                btnImage?.show()
            }
        }

    }

    /**
     * This differs from a plain copy() only in that image goes through its own clone() instead of
     * being passed along as is.
     */
    fun clone(): Button {
        return copy(id, uuid, name, code, image?.clone(), tags, fallback, order, deleted_at, created_at, updated_at)
    }

    override fun toString(): String {
        // Serializes through gson using the runtime class, so the JSON lists every constructor
        // property.
        return gson().toJson(this, javaClass)
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeLong(id)
        writeString(uuid)
        writeString(name)
        writeString(code)
        // A 0/1 flag is written before the Media so the reader knows whether a Media follows;
        // fallback is likewise written as 1 or 0.
        if (image == null) {
            writeInt(0)
        } else {
            writeInt(1)
            image!!.writeToParcel(this, flags)
        }
        writeString(tags)
        writeInt((if (fallback) 1 else 0))
        writeLong(order)
        writeString(deleted_at)
        writeString(created_at)
        writeString(updated_at)
    }

    /**
     * Fields are read in exactly the order writeToParcel writes them. The !! on uuid, name and
     * code assumes those values were written as non-null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readLong(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        if (parcel.readInt() == 0) null else parcelableCreator<Media>().createFromParcel(parcel),
        parcel.readString(),
        parcel.readInt() != 0,
        parcel.readLong(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    )

}
