package com.sytatra.app.models.designs

import android.os.Parcel
import android.os.Parcelable
import android.view.View
import android.widget.ImageView
import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey
import com.sytatra.app.assets.models.Assetable
import com.sytatra.app.extentions.loadOrDownload
import com.sytatra.app.models.Media
import com.sytatra.app.models.subs.Scale
import kotlinx.parcelize.parcelableCreator

/**
 * position 1 is the top banner and 2 the bottom one; style decides the header colours. pair is
 * the code of the matching banner of the other position. color holds the colours the image was
 * drawn in, so an svg image can be recoloured to the design.
 */
@Entity(tableName = "banners")
data class Banner(
    @PrimaryKey override var id: Long,
    override var uuid: String,
    var name: String,
    var code: String,
    var style: Int,
    var position: Int,
    var image: Media,
    var scale: Scale?,
    var color: Color?,
    var pair: String?,
    var tags: String?,
    var fallback: Boolean = false,
    var order: Long = 0,
    override var deleted_at: String? = null,
    override var created_at: String? = null,
    override var updated_at: String? = null
) : Assetable(), Parcelable {

    /**
     * The seed's form: category is the style, type the position, media the image and relatedCode
     * the pair.
     */
    @Ignore
    constructor(
        id: Long, uuid: String, name: String, code: String, category: Int, type: Int, tags: String?,
        fallback: Boolean, order: Long, media: Media, scale: Scale?, color: Color?, relatedCode: String? = null
    ) : this(id, uuid, name, code, category, type, media, scale, color, relatedCode, tags, fallback, order)

    /**
     * The image, scale and color are cloned too, so edits on the copy do not reach this banner.
     */
    fun clone(): Banner {
        return copy(
            image = image.clone(),
            scale = scale?.clone(),
            color = color?.clone()
        )
    }

    override fun describeContents() = 0

    /**
     * Must mirror createFromParcel: scale and color are each preceded by a 0/1 presence flag.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeLong(id)
        writeString(uuid)
        writeString(name)
        writeString(code)
        writeInt(style)
        writeInt(position)
        image.writeToParcel(this, flags)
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
        writeString(pair)
        writeString(tags)
        writeInt(if (fallback) 1 else 0)
        writeLong(order)
        writeString(deleted_at)
        writeString(created_at)
        writeString(updated_at)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Banner> = object : Parcelable.Creator<Banner> {
            override fun createFromParcel(source: Parcel): Banner = Banner(
                source.readLong(),
                source.readString()!!,
                source.readString()!!,
                source.readString()!!,
                source.readInt(),
                source.readInt(),
                parcelableCreator<Media>().createFromParcel(source),
                if (source.readInt() == 0) null else Scale.CREATOR.createFromParcel(source),
                if (source.readInt() == 0) null else Color.CREATOR.createFromParcel(source),
                source.readString(),
                source.readString(),
                source.readInt() != 0,
                source.readLong(),
                source.readString(),
                source.readString(),
                source.readString()
            )

            override fun newArray(size: Int): Array<Banner?> = arrayOfNulls(size)
        }

        /**
         * Loads the banner image into viewBanner, sized against viewContainer. An svg image drawn
         * in the banner's colours is recoloured to the given design colours.
         */
        fun render(banner: Banner, viewBanner: ImageView, viewContainer: View?, color: Color?) {
            viewBanner.loadOrDownload(banner.image, viewContainer, banner.scale, banner.color, color)
        }
    }
}
