/*
 * Holds a signature as an optional image, a date string and a status, and uses that status to
 * decide which of three views is shown. Before saving, patch combines a new signature with an old
 * one through Media.patch. Parceling is written by hand: a presence flag for the image comes
 * first, then the image, the date and the status. CREATOR must read these in the same order.
 */
package com.sytatra.app.models.subs

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import android.view.View
import android.widget.ImageView
import com.sytatra.app.extentions.hide
import com.sytatra.app.extentions.loadOrDownload
import com.sytatra.app.extentions.show
import com.sytatra.app.models.Media
import com.sytatra.app.utils.gson
import kotlinx.parcelize.parcelableCreator

data class Signature(
    var image: Media?,
    var date: String?,
    var status: Int = STATUS_DEFAULT
): Parcelable {

    companion object {
        const val STATUS_DEFAULT = 0
        const val STATUS_REQUESTED = 1
        const val STATUS_SIGNED = 2

        /**
         * A null signature shows only the button. A requested one shows only the request view. A
         * signed or default one shows the image view and loads its image if there is one. Any
         * other status leaves all views as they are.
         */
        fun render(signature: Signature?, viewSignature: ImageView?, btnSignature: View? = null, viewSignatureRequest: View? = null) {
            if (signature == null) {
                viewSignature?.hide()
                btnSignature?.show()
                viewSignatureRequest?.hide()
            } else {
                when (signature.status) {
                    STATUS_REQUESTED -> {
                        viewSignature?.hide()
                        btnSignature?.hide()
                        viewSignatureRequest?.show()
                    }
                    STATUS_SIGNED,
                    STATUS_DEFAULT -> {
                        viewSignature?.show()
                        btnSignature?.hide()
                        viewSignatureRequest?.hide()
                        signature.image?.let {
                            viewSignature?.loadOrDownload(it)
                        }
                    }
                    else -> {}
                }
            }
        }

        suspend fun patch(
            context: Context,
            newSignature: Signature? = null,
            oldSignature: Signature? = null,
        ): Signature? {
            // A requested signature gives no new media. For example, with status 1 and image X,
            // Media.patch gets null for the new media along with the old media.
            val newMedia = if (newSignature?.status != STATUS_REQUESTED) newSignature?.image else null
            val oldMedia = oldSignature?.image
            val media = Media.patch(
                context,
                newMedia, oldMedia)
            // Status is known here, so newSignature is non-null. It keeps its image slot, set to
            // the result of patch.
            return if (newSignature?.status == STATUS_REQUESTED) {
                newSignature.apply {
                    this.image = media
                }
            } else {
                // If patch returns null, the whole result is null even when newSignature is
                // non-null.
                media?.let {
                    newSignature?.apply {
                        this.image = media
                    }
                }
            }
        }

        @JvmField
        val CREATOR: Parcelable.Creator<Signature> = object : Parcelable.Creator<Signature> {
            // The first int says whether a Media follows. Zero means the image is null.
            override fun createFromParcel(source: Parcel) = Signature(
                image = if (source.readInt() != 0) parcelableCreator<Media>().createFromParcel(source) else null,
                date = source.readString(),
                status = source.readInt()
            )

            override fun newArray(size: Int) = arrayOfNulls<Signature>(size)
        }

        /**
         * Status falls back to STATUS_DEFAULT, which is 0.
         */
        fun default() = Signature(
            null, null
        )
    }

    /**
     * The image is cloned through Media.clone rather than shared. The status is carried over by
     * copy.
     */
    fun clone() = copy(
        image = this.image?.clone(),
        date = this.date
    )

    // A requested signature loses its image; otherwise the image is replaced by its duplicate.
    suspend fun duplicate(context: Context) = if (status == STATUS_REQUESTED) {
        image = null
        this
    } else {
        // If the status isn't requested and the image is null, the result is null, not this.
        image?.let {
            image = image?.duplicate(context)
            this
        }
    }

    override fun toString() = gson().toJson(this, this::class.java)

    override fun describeContents() = 0

    /**
     * The 0 or 1 flag comes before the image so that the reader knows whether to build a Media.
     */
    override fun writeToParcel(out: Parcel, flags: Int) = with(out) {
        if (image == null) {
            writeInt(0)
        } else {
            writeInt(1)
            image!!.writeToParcel(this, flags)
        }
        writeString(date)
        writeInt(status)
    }
}
