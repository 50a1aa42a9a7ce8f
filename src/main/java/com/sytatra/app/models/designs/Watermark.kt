/*
 * Describes a watermark asset that is stored in the Room table watermarks and passed around as a
 * Parcelable. The companion merges an incoming watermark's Media with a stored one. It also draws
 * a watermark into a pair of views, showing either a rendered initial or the image, both faded by
 * the opacity.
 */
package com.sytatra.app.models.designs

import android.content.Context
import android.os.Parcelable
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
import kotlinx.parcelize.Parcelize

@Parcelize
@Entity(tableName = "watermarks")
data class Watermark(
    @PrimaryKey override var id: Long,
    override var uuid: String,
    var name: String,
    var code: String,
    var image: Media?,
    var color: Color?,
    var opacity: Double = .06,
    var tags: String?,
    var fallback: Boolean = false,
    var order: Long = 0,
    override var deleted_at: String? = null,
    override var created_at: String? = null,
    override var updated_at: String? = null,
): Assetable(), Parcelable {

    companion object {
        const val model = "Watermark"
        const val table = "watermarks"

        /**
         * These codes are returned together by reservedCodes, and CODE_INITIAL also selects the
         * initial view in render.
         */
        const val CODE_CAMERA = "0001"
        const val CODE_PHOTO = "0002"
        const val CODE_INITIAL = "0003"

        fun reservedCodes(): List<String> {
            return listOf(
                CODE_CAMERA,
                CODE_PHOTO,
                CODE_INITIAL
            )
        }

        /**
         * Hands both images to Media.patch and writes the result into newWatermark in place; when
         * newWatermark is null the patch still runs but null is returned.
         */
        suspend fun patch(context: Context, newWatermark: Watermark? = null, oldWatermark: Watermark? = null): Watermark? {
            val patchedImage = Media.patch(context, newWatermark?.image, oldWatermark?.image)
            return newWatermark?.apply {
                image = patchedImage
            }
        }

        fun render(
            watermark: Watermark?,
            viewWatermark: ImageView?,
            initial: String?,
            viewInitial: ViewGroup?,
            color: Color? = null
        ) {
            // Hiding both views first means a watermark with neither the initial code nor an image
            // leaves both views hidden.
            viewWatermark?.hide()
            viewInitial?.hide()

            watermark?.also {
                if (it.code == CODE_INITIAL) {
                    viewInitial?.show()
                    viewInitial?.renderInitial(
                        initial,
                        color
                    )
                } else if (it.image != null) {
                    viewWatermark?.show()
                    viewWatermark?.loadOrDownload(it.image!!, null, null, it.color, color)
                }
            }


            // Alpha is set even when nothing is shown; opacity 0.2 gives alpha 0.2f, and a null
            // watermark falls back to 0.06f.
            viewInitial?.alpha = watermark?.opacity?.toFloat() ?: .06f
            viewWatermark?.alpha = watermark?.opacity?.toFloat() ?: .06f
        }
    }

    /**
     * copy() is shallow, so the copy's image reference is replaced with image?.clone().
     */
    fun clone(): Watermark {
        return copy().apply {
            image = image?.clone()
        }
    }

    /**
     * Replaces this instance's image and returns the same object rather than a copy.
     */
    suspend fun duplicate(context: Context): Watermark {
        return this.apply {
            image = image?.duplicate(context)
        }
    }

    override fun toString(): String = gson().toJson(this, Watermark::class.java)
}
