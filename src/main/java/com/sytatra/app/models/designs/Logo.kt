/*
 * Holds a logo as a row of the Room table "logos" and also writes it to a Parcel by hand.
 * writeToParcel and CREATOR.createFromParcel must handle the fields in the same order, with an int
 * flag of 0 or 1 before the nullable image and color. In the companion, patch passes the image
 * through Media.patch, and render picks which of three views to show from the logo's code and
 * image. clone returns a new object, while duplicate swaps the image in place and returns the same
 * instance.
 */
package com.sytatra.app.models.designs

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.sytatra.app.assets.models.Assetable
import com.sytatra.app.extentions.hide
import com.sytatra.app.extentions.loadOrDownload
import com.sytatra.app.extentions.renderInitial
import com.sytatra.app.extentions.show
import com.sytatra.app.models.Media
import com.sytatra.app.utils.gson
import kotlinx.parcelize.parcelableCreator

@Entity(tableName = "logos")
data class Logo(
  @PrimaryKey override var id: Long,
  override var uuid: String,
  var name: String,
  var code: String,
  var image: Media?,
  var color: Color?,
  var tags: String?,
  var fallback: Boolean = false,
  var order: Long = 0,
  override var deleted_at: String? = null,
  override var created_at: String? = null,
  override var updated_at: String? = null
) : Assetable(), Parcelable {

  companion object {
    const val model = "Logo"
    const val table = "logos"

    const val CODE_CAMERA = "0001"
    const val CODE_PHOTO = "0002"
    const val CODE_INITIAL = "0003"

    @JvmField
    val CREATOR: Parcelable.Creator<Logo> = object : Parcelable.Creator<Logo> {

      // Reads back in exactly the order writeToParcel writes; the !! on uuid, name and code throw
      // if the parcel holds null there.
      override fun createFromParcel(input: Parcel): Logo {
        return Logo(
          id = input.readLong(),
          uuid = input.readString()!!,
          name = input.readString()!!,
          code = input.readString()!!,
          image = if (input.readInt() == 0) null else parcelableCreator<Media>().createFromParcel(input),
          color = if (input.readInt() == 0) null else Color.CREATOR.createFromParcel(input),
          tags = input.readString(),
          fallback = input.readInt() != 0,
          order = input.readLong(),
          deleted_at = input.readString(),
          created_at = input.readString(),
          updated_at = input.readString(),
        )
      }

      override fun newArray(size: Int): Array<Logo?> {
        return arrayOfNulls(size)
      }
    }

    /**
     * Media.patch runs even when newLogo is null, but its result is then dropped and null is
     * returned.
     */
    suspend fun patch(context: Context, newLogo: Logo? = null, oldLogo: Logo? = null): Logo? {
      val image = Media.patch(context, newLogo?.image, oldLogo?.image)

      newLogo?.image = image

      return newLogo
    }

    fun render(
      logo: Logo?,
      viewLogo: ImageView?,
      initial: String?,
      viewInitial: ViewGroup?,
      color: Color? = null,
      btnLogo: View? = null,
    ) {
      // All views are hidden first so only the chosen one shows; a null logo shows btnLogo.
      viewLogo?.hide()
      viewInitial?.hide()
      btnLogo?.hide()

      if (logo == null) {
        btnLogo?.show()
      } else if (logo.code == CODE_INITIAL) {
        viewInitial?.show()
        viewInitial?.renderInitial(initial, color)
      } else if (logo.image != null) {
        viewLogo?.show()
        viewLogo?.loadOrDownload(logo.image!!, null, null, logo.color, color)
      } else if (logo.image == null) {
        btnLogo?.show()
      }
    }
  }

  /**
   * Only image is deep-copied; color is shared with the original.
   */
  fun clone(): Logo {
    return Logo(
      id = id,
      uuid = uuid,
      name = name,
      code = code,
      image = image?.clone(),
      color = color,
      tags = tags,
      fallback = fallback,
      order = order,
      deleted_at = deleted_at,
      created_at = created_at,
      updated_at = updated_at
    )
  }

  override fun toString(): String {
    return gson().toJson(this, this::class.java)
  }

  suspend fun duplicate(context: Context): Logo {
    // Replaces this logo's own image rather than building a copy, unlike clone.
    image = image?.duplicate(context)

    return this
  }

  override fun describeContents(): Int {
    return 0
  }

  override fun writeToParcel(output: Parcel, flags: Int) {
    with(output) {
      writeLong(id)
      writeString(uuid)
      writeString(name)
      writeString(code)
      // Writes the presence flag that createFromParcel reads before deciding whether a Media
      // follows.
      if (image == null) {
        writeInt(0)
      } else {
        writeInt(1)
        image?.writeToParcel(output, flags)
      }
      if (color == null) {
        writeInt(0)
      } else {
        writeInt(1)
        color?.writeToParcel(output, flags)
      }
      writeString(tags)
      writeInt(if (fallback) 1 else 0)
      writeLong(order)
      writeString(deleted_at)
      writeString(created_at)
      writeString(updated_at)
    }
  }
}
