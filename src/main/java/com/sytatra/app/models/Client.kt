/*
 * Defines a client record that Room stores in the clients table, that fills the fields its
 * Syncable base declares, and that passes between Android components as a Parcelable. The
 * companion merges signatures when patching, shows either a photo or an initial in a view, and
 * rebuilds instances from a parcel. writeToParcel and CREATOR must handle the fields in the same
 * order, with an int flag of 0 or 1 before each nullable nested object. clone gives nested objects
 * their own clones, while duplicate changes the signature in place.
 */
package com.sytatra.app.models

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.sytatra.app.extentions.loadOrDownload
import com.sytatra.app.extentions.hide
import com.sytatra.app.extentions.show
import com.sytatra.app.models.subs.ShippingAddress
import com.sytatra.app.models.subs.Signature
import com.sytatra.app.syncs.models.Syncable
import com.sytatra.app.utils.gson
import kotlinx.parcelize.parcelableCreator

@Entity(tableName = "clients")
data class Client(
    @PrimaryKey override var id: Long,
    override var uuid: String,
    override var business_id: Long,

    var photo: Media?,

    var name: String,
    var email: String? = null,
    var address: String? = null,
    var mobile: String? = null,
    var phone: String? = null,
    var fax: String? = null,

    var favorite: Boolean = false,

    var shipping_address: ShippingAddress? = null,
    var signature: Signature? = null,

    override var deleted_at: String? = null,
    override var created_at: String? = null,
    override var updated_at: String? = null,
) : Syncable(), Parcelable {
    companion object {
        const val model = "Client"
        const val table = "clients"

        /**
         * The result is newClient itself with its signature replaced, not a copy. A null newClient
         * yields null.
         */
        suspend fun patch(
            context: Context,
            newClient: Client? = null,
            oldClient: Client? = null
        ): Client? {
            // The signature is patched even when there is no new client
            val signature = Signature.patch(context, newClient?.signature, oldClient?.signature)
            return newClient?.apply {
                this.signature = signature
            }
        }

        /**
         * All four views are hidden first, so only the state chosen below stays visible. Views
         * passed as null are skipped.
         */
        fun renderPhoto(
            photo: Media?,
            viewPhoto: ImageView?,
            initial: String?,
            viewInitial: TextView?,
            btnAdd: View? = null,
            btnRemove: View? = null
        ) {
            viewPhoto?.hide()
            viewInitial?.hide()
            btnAdd?.hide()
            btnRemove?.hide()

            if (photo == null) {
                // When there is no photo, an add button wins over the initial: if btnAdd is given,
                // the initial text view stays hidden.
                if (btnAdd != null) {
                    btnAdd.show()
                } else {
                    viewInitial?.show()
                    viewInitial?.text = initial
                }
            } else {
                viewPhoto?.show()
                viewPhoto?.loadOrDownload(photo)
                btnRemove?.show()
            }
        }

        @JvmField
        val CREATOR: Parcelable.Creator<Client> = object : Parcelable.Creator<Client> {
            override fun createFromParcel(parcel: Parcel): Client {
                // Reads in exactly the order writeToParcel writes. For each nullable object, a
                // leading int of 0 means null and no bytes follow. uuid and name are
                // force-unwrapped, so a null there throws.
                return Client(
                    parcel.readLong(),
                    parcel.readString()!!,
                    parcel.readLong(),
                    if (parcel.readInt() == 0) null else parcelableCreator<Media>().createFromParcel(parcel),
                    parcel.readString()!!,
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readInt() != 0,
                    if (parcel.readInt() == 0) null else ShippingAddress.CREATOR.createFromParcel(parcel),
                    if (parcel.readInt() == 0) null else Signature.CREATOR.createFromParcel(parcel),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString()
                )
            }

            override fun newArray(size: Int): Array<Client?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * copy() alone would share the nested photo, shipping address and signature with this client,
     * so each is replaced with its own clone() result.
     */
    fun clone(): Client {
        return copy(
            photo = photo?.clone(),
            shipping_address = shipping_address?.clone(),
            signature = signature?.clone()
        )
    }

    /**
     * Mutates and returns this same client. Only the signature is replaced, with the result of its
     * duplicate call.
     */
    suspend fun duplicate(context: Context) = apply {
        signature = signature?.duplicate(context)
    }

    /**
     * Logs or prints of a client show every field, nested objects included, as JSON.
     */
    override fun toString(): String {
        return gson().toJson(this)
    }

    /**
     * Returning 0 declares no special contents such as file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(id)
        dest.writeString(uuid)
        dest.writeLong(business_id)
        if (photo == null) {
            dest.writeInt(0)
        } else {
            // The flag 1 tells CREATOR that the photo's own parcel data follows.
            dest.writeInt(1)
            photo?.writeToParcel(dest, flags)
        }
        dest.writeString(name)
        dest.writeString(email)
        dest.writeString(address)
        dest.writeString(mobile)
        dest.writeString(phone)
        dest.writeString(fax)
        // Stored as 1 or 0 because CREATOR reads it back as readInt() != 0.
        dest.writeInt(if (favorite) 1 else 0)
        if (shipping_address == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            shipping_address?.writeToParcel(dest, flags)
        }
        if (signature == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            signature?.writeToParcel(dest, flags)
        }
        dest.writeString(deleted_at)
        dest.writeString(created_at)
        dest.writeString(updated_at)
    }
}
