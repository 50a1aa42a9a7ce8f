/*
 * Holds a business profile that Room stores in the businesses table, that extends Syncable by
 * overriding its id, uuid, business_id and timestamp fields, and that can travel between Android
 * components as a Parcelable. Logo and Signature are nested values with their own patch, clone and
 * duplicate logic, which this class calls into. writeToParcel and Creator.createFromParcel must
 * handle fields in exactly the same order, with a presence flag before each nullable value that is
 * not a string.
 */
package com.sytatra.app.models

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey
import com.sytatra.app.models.designs.Logo
import com.sytatra.app.models.subs.Signature
import com.sytatra.app.syncs.models.Syncable
import com.sytatra.app.utils.gson

@Entity(tableName = "businesses")
data class Business (
    @PrimaryKey override var id: Long,
    override var uuid: String,

    var owner_id: Long? = null,
    var user_ids: MutableList<Long>? = null,

    var logo: Logo? = null,
    var name: String? = null,
    var address: String? = null,
    var email: String? = null,
    var phone: String? = null,
    var website: String? = null,

    var signature: Signature? = null,

    override var deleted_at: String? = null,
    override var created_at: String? = null,
    override var updated_at: String? = null
): Syncable(), Parcelable {
    @Ignore override var business_id: Long = 0

    companion object {
        const val model = "Business"
        const val table = "businesses"

        @JvmField
        val CREATOR: Parcelable.Creator<Business> = Creator()

        /**
         * The logo always goes through Logo.patch, while the signature goes through
         * Signature.patch only when patchSignature is true and otherwise keeps the old one. The
         * result is newBusiness itself, mutated rather than copied. When newBusiness is null, the
         * patch calls still run and null is returned.
         */
        suspend fun patch(context: Context, newBusiness: Business? = null, oldBusiness: Business? = null, patchSignature: Boolean = true): Business? {
            val logo = Logo.patch(context, newBusiness?.logo, oldBusiness?.logo)
            val signature = if (!patchSignature) oldBusiness?.signature else Signature.patch(context, newBusiness?.signature, oldBusiness?.signature)
            return newBusiness?.apply {
                this.logo = logo
                this.signature = signature
            }
        }
    }

    fun clone(): Business {
        // The data class copy duplicates only top-level fields, so user_ids stays the same list as
        // the original's. Logo and signature get their own clones, so editing them leaves this
        // record alone.
        return copy(
            logo = logo?.clone(),
            signature = signature?.clone()
        )
    }

    suspend fun duplicate(context: Context): Business {
        // Unlike clone, this replaces logo and signature on this very object and returns it, so
        // every holder of the original sees the change.
        return this.apply {
            logo = logo?.duplicate(context)
            signature = signature?.duplicate(context)
        }
    }

    override fun toString(): String {
        return gson().toJson(this, this.javaClass)
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeString(uuid)
        // Nullable values are preceded by a 0/1 presence flag
        val owner_id = this.owner_id
        if (owner_id == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(owner_id)
        }
        val user_ids = this.user_ids
        if (user_ids == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The count precedes the elements so the reader knows how many longs to read, for
            // example [5, 7] is written as 1, 2, 5, 7.
            parcel.writeInt(user_ids.size)
            for (user_id in user_ids) {
                parcel.writeLong(user_id)
            }
        }
        val logo = this.logo
        if (logo == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            logo.writeToParcel(parcel, flags)
        }
        // Parcel strings carry their own null marker, so these need no presence flag.
        parcel.writeString(name)
        parcel.writeString(address)
        parcel.writeString(email)
        parcel.writeString(phone)
        parcel.writeString(website)
        val signature = this.signature
        if (signature == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            signature.writeToParcel(parcel, flags)
        }
        parcel.writeString(deleted_at)
        parcel.writeString(created_at)
        parcel.writeString(updated_at)
    }

    class Creator : Parcelable.Creator<Business> {
        /**
         * Reads in exactly the order writeToParcel writes, and a change to one side must be
         * mirrored or every later field is read from the wrong offset.
         */
        override fun createFromParcel(p: Parcel): Business {
            val id = p.readLong()
            // uuid is non-null in the constructor, so a null read throws here.
            val uuid = p.readString()!!
            // Any flag other than 0 counts as present.
            val owner_id = if (p.readInt() == 0) null else p.readLong()
            val user_ids: MutableList<Long>?
            if (p.readInt() == 0) {
                user_ids = null
            } else {
                val size = p.readInt()
                user_ids = ArrayList(size)
                for (i in 0 until size) {
                    user_ids.add(p.readLong())
                }
            }
            val logo = if (p.readInt() == 0) null else Logo.CREATOR.createFromParcel(p)
            val name = p.readString()
            val address = p.readString()
            val email = p.readString()
            val phone = p.readString()
            val website = p.readString()
            val signature = if (p.readInt() == 0) null else Signature.CREATOR.createFromParcel(p)
            val deleted_at = p.readString()
            val created_at = p.readString()
            val updated_at = p.readString()
            return Business(
                id,
                uuid,
                owner_id,
                user_ids,
                logo,
                name,
                address,
                email,
                phone,
                website,
                signature,
                deleted_at,
                created_at,
                updated_at
            )
        }

        override fun newArray(size: Int): Array<out Business?> {
            return arrayOfNulls(size)
        }
    }
}
