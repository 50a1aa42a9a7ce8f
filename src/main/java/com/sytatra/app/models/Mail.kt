/*
 * Stores a mail record as a Room row in the mails table and passes it between Android components
 * as a Parcelable. writeToParcel and CREATOR must handle the same sixteen values in the same
 * order, and toString renders the whole object as JSON.
 */
package com.sytatra.app.models

import android.os.Parcel
import android.os.Parcelable
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.sytatra.app.syncs.models.Syncable
import com.sytatra.app.utils.gson

@Entity(tableName = "mails")
data class Mail(
    @PrimaryKey override var id: Long,
    override var uuid: String,
    override var business_id: Long,
    var mailable_type: String,
    var mailable_uuid: String,
    var mailable_kind: Int,
    var mailable_kind_meta: String?,
    var to: List<String>,
    var cc: List<String>?,
    var bcc: List<String>?,
    var subject: String,
    var message: String,
    var status: Int = STATUS_UNSENT, /* 0: Not sent, 1: Sent, 2: Failed */
    override var deleted_at: String? = null,
    override var created_at: String? = null,
    override var updated_at: String? = null
) : Syncable(), Parcelable {

    companion object {
        const val table = "mails"
        const val model = "Mail"

        const val KIND_DOCUMENT = 1
        const val KIND_REMINDER = 2
        const val KIND_RECEIPT = 3

        const val STATUS_UNSENT = 0
        const val STATUS_SENT = 1
        const val STATUS_FAILED = 2

        /**
         * Rebuilds a Mail by reading values in exactly the order writeToParcel writes them;
         * reordering either side would put values into the wrong fields.
         */
        @JvmField
        val CREATOR = object : Parcelable.Creator<Mail> {

            // Nullable fields use readString and createStringArrayList, which return null when
            // null was written; the other strings and the to list are asserted non-null with !!.
            override fun createFromParcel(_in: Parcel) = Mail(
                _in.readLong(),
                _in.readString()!!,
                _in.readLong(),
                _in.readString()!!,
                _in.readString()!!,
                _in.readInt(),
                _in.readString(),
                _in.createStringArrayList()!!,
                _in.createStringArrayList(),
                _in.createStringArrayList(),
                _in.readString()!!,
                _in.readString()!!,
                _in.readInt(),
                _in.readString(),
                _in.readString(),
                _in.readString()
            )

            override fun newArray(size: Int) = arrayOfNulls<Mail>(size)
        }
    }

    override fun toString(): String {
        // Serializes through the shared gson() instance using the runtime class, so every field
        // appears in the JSON text.
        return gson().toJson(this, javaClass)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writes sixteen values, id first and updated_at last; any field added here needs a matching
     * read at the same position in createFromParcel.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(id)
        dest.writeString(uuid)
        dest.writeLong(business_id)
        dest.writeString(mailable_type)
        dest.writeString(mailable_uuid)
        dest.writeInt(mailable_kind)
        dest.writeString(mailable_kind_meta)
        dest.writeStringList(to)
        dest.writeStringList(cc)
        dest.writeStringList(bcc)
        dest.writeString(subject)
        dest.writeString(message)
        dest.writeInt(status)
        dest.writeString(deleted_at)
        dest.writeString(created_at)
        dest.writeString(updated_at)
    }
}
