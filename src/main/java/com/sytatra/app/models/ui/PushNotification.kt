/*
 * Carries one push notification as a Parcelable value so it can travel between Android components.
 * writeToParcel and Creator.createFromParcel must handle the same fields in the same order, with
 * booleans stored as 1/0 ints and the nullable doc_type guarded by a 0/1 flag. shouldDisplay
 * decides whether a notification is shown by mapping its tag to a matching notifyOn switch on
 * Appbook. The companion constants list the priority, type, tag and document-type values these
 * fields hold.
 */
package com.sytatra.app.models.ui

import android.os.Parcel
import android.os.Parcelable

import com.sytatra.app.bootstrap.Appbook

/**
 * topic and title are non-null, and createFromParcel asserts with !! that they read back non-null;
 * priority defaults to PRIORITY_DEFAULT (0), skippable to true and sound to false.
 */
data class PushNotification(
        var id: Long,
        var topic: String,
        var type: Int,
        var tag: Int,
        var source: String?,
        var title: String,
        var description: String? = null,
        var doc_type: Int? = null,
        var doc_uuid: String? = null,
        var image: String? = null,
        var url: String? = null,
        var priority: Int = PRIORITY_DEFAULT,
        var skippable: Boolean = true,
        var sound: Boolean = false) : Parcelable {

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<PushNotification> = Creator()

        /**
         * Priority levels run from -2 to 2, with 0 as the constructor default.
         */
        const val PRIORITY_MIN = -2
        const val PRIORITY_LOW = -1
        const val PRIORITY_DEFAULT = 0
        const val PRIORITY_HIGH = 1
        const val PRIORITY_MAX = 2


        /**
         * Values for the type field; nothing in this class branches on them.
         */
        const val TYPE_DATA_SYNC = 1
        const val TYPE_SELF_UPDATE = 2
        const val TYPE_OPEN_APP = 3
        const val TYPE_OPEN_CONTENT = 4


        // tags that identify the kind of event that generated a notification.

        const val TAG_UNKNOWN = -1

        /**
         * Tags in the 1000s have no user setting and shouldDisplay returns false for both; invoice
         * tags sit in the 2000s and estimate tags in the 3000s, each with its own Appbook flag.
         */
        const val TAG_PURCHASE_UPDATED = 1001
        const val TAG_NEW_DATA_AVAILABLE = 1101

        /*INVOICE*/
        const val TAG_INV_EMAIL_INVOICE_REPORT = 2001
        const val TAG_INV_EMAIL_REMINDER_REPORT = 2002
        const val TAG_INV_EMAIL_RECEIPT_REPORT = 2003
        const val TAG_INV_VIEWED_BY_CLIENT = 2004
        const val TAG_INV_SIGNED_BY_CLIENT = 2005
        const val TAG_INV_EXPIRES_DUE_DATE = 2006

        /*ESTIMATE*/
        const val TAG_EST_EMAIL_ESTIMATE_REPORT = 3001
        const val TAG_EST_EMAIL_REMINDER_REPORT = 3002
        const val TAG_EST_VIEWED_BY_CLIENT = 3003
        const val TAG_EST_SIGNED_BY_CLIENT = 3004
        const val TAG_EST_APPROVED_BY_CLIENT = 3005
        const val TAG_EST_DECLINED_BY_CLIENT = 3006
        /**
         * A tag missing from shouldDisplay's chain, such as TAG_UNKNOWN, is displayed by default.
         */
        const val TAG_EST_EXCEEDS_EXPIRY_DATE = 3007

        // the document type the content belongs to.

        const val DOC_TYPE_INVOICE = 1
        const val DOC_TYPE_ESTIMATE = 2
    }

    /**
     * Reads fields back in exactly the order writeToParcel writes them; changing one side without
     * the other shifts every later field.
     */
    class Creator : Parcelable.Creator<PushNotification> {

        override fun createFromParcel(parcel: Parcel): PushNotification {
            // Kotlin evaluates arguments left to right, so each read fills the constructor
            // parameter in the same position.
            return PushNotification(parcel.readLong(),
                    parcel.readString()!!,
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readString(),
                    parcel.readString()!!,
                    parcel.readString(),
                    // a presence flag precedes the nullable document type
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readInt(),
                    parcel.readInt() != 0,
                    parcel.readInt() != 0)
        }

        /**
         * Returns an array of nulls of the requested size for the framework to fill.
         */
        override fun newArray(size: Int): Array<PushNotification?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Each tag is compared in turn with the companion constants: TAG_PURCHASE_UPDATED and
     * TAG_NEW_DATA_AVAILABLE give false, each invoice and estimate tag gives its matching Appbook
     * flag, and any other tag gives true. For example, tag 2004 returns
     * appbook.notifyOnInvViewedByClient.
     */
    @Suppress("CascadeIf")
    fun shouldDisplay(appbook: Appbook): Boolean {
        return if (this.tag == TAG_PURCHASE_UPDATED) {
            false
        } else if (this.tag == TAG_NEW_DATA_AVAILABLE) {
            false
        } else if (this.tag == TAG_INV_EMAIL_INVOICE_REPORT) {
            appbook.notifyOnInvEmailInvoiceReport
        } else if (this.tag == TAG_INV_EMAIL_REMINDER_REPORT) {
            appbook.notifyOnInvEmailReminderReport
        } else if (this.tag == TAG_INV_EMAIL_RECEIPT_REPORT) {
            appbook.notifyOnInvEmailReceiptReport
        } else if (this.tag == TAG_INV_VIEWED_BY_CLIENT) {
            appbook.notifyOnInvViewedByClient
        } else if (this.tag == TAG_INV_SIGNED_BY_CLIENT) {
            appbook.notifyOnInvSignedByClient
        } else if (this.tag == TAG_INV_EXPIRES_DUE_DATE) {
            appbook.notifyOnInvExpiresDueDate
        } else if (this.tag == TAG_EST_EMAIL_ESTIMATE_REPORT) {
            appbook.notifyOnEstEmailEstimateReport
        } else if (this.tag == TAG_EST_EMAIL_REMINDER_REPORT) {
            appbook.notifyOnEstEmailReminderReport
        } else if (this.tag == TAG_EST_VIEWED_BY_CLIENT) {
            appbook.notifyOnEstViewedByClient
        } else if (this.tag == TAG_EST_SIGNED_BY_CLIENT) {
            appbook.notifyOnEstSignedByClient
        } else if (this.tag == TAG_EST_APPROVED_BY_CLIENT) {
            appbook.notifyOnEstApprovedByClient
        } else if (this.tag == TAG_EST_DECLINED_BY_CLIENT) {
            appbook.notifyOnEstDeclinedByClient
        } else if (this.tag == TAG_EST_EXCEEDS_EXPIRY_DATE) {
            appbook.notifyOnEstExceedsExpiryDate
        } else true
    }

    /**
     * writeString accepts null, so source, description, doc_uuid, image and url need no marker;
     * only the nullable Int doc_type needs the explicit flag.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeString(topic)
        parcel.writeInt(type)
        parcel.writeInt(tag)
        parcel.writeString(source)
        parcel.writeString(title)
        parcel.writeString(description)
        val docType = doc_type
        // Example: doc_type = 2 writes 1 then 2, while doc_type = null writes a single 0 and
        // nothing more.
        if (docType == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(docType)
        }
        parcel.writeString(doc_uuid)
        parcel.writeString(image)
        parcel.writeString(url)
        parcel.writeInt(priority)
        // Booleans become 1 or 0, and createFromParcel turns any non-zero int back into true.
        parcel.writeInt(if (skippable) 1 else 0)
        parcel.writeInt(if (sound) 1 else 0)
    }

    /**
     * 0 means the parcel holds no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }
}
