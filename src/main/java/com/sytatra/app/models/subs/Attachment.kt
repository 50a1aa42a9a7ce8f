/*
 * A Parcelable attachment that wraps a Media document with a uuid, optional title and description,
 * and an order value. Copying, duplicating and patching all hand the real work to the matching
 * Media call. The list helpers in the companion apply the single-item versions and drop any item
 * whose document step returns null.
 */
package com.sytatra.app.models.subs

import android.content.Context
import android.os.Parcelable
import com.sytatra.app.models.Media
import com.sytatra.app.utils.gson
import kotlinx.parcelize.Parcelize

@Parcelize
data class Attachment(
    var uuid: String,
    var document: Media,
    var title: String? = null,
    var description: String? = null,
    var order: Long = 0,
) : Parcelable {
    /**
     * The copy gets every scalar field as is, and its document is whatever Media.clone returns.
     */
    fun clone(): Attachment {
        return Attachment(
            uuid = uuid,
            document = document.clone(),
            title = title,
            description = description,
            order = order
        )
    }

    suspend fun duplicate(context: Context): Attachment? {
        val clonedDocument = document.duplicate(context) ?: return null

        // This changes this instance in place rather than building a new one, so the caller's own
        // list sees the new document; when Media.duplicate returns null, the document is left as
        // it was.
        document = clonedDocument
        return this
    }

    companion object {
        fun clone(attachments: List<Attachment>): List<Attachment> {
            return attachments.map { it.clone() }
        }

        suspend fun duplicate(
            attachments: List<Attachment>,
            context: Context
        ): List<Attachment> {
            // Attachments whose document fails to duplicate are dropped, so the result can be
            // shorter than the input.
            return attachments.mapNotNull { it.duplicate(context) }
        }

        suspend fun patch(
            attachments: List<Attachment>,
            context: Context,
            oldAttachments: List<Attachment>?
        ): List<Attachment> {
            return attachments.mapNotNull {
                // New and old attachments are paired by uuid, and the first match wins. When
                // oldAttachments is null or has no match, null is passed as the old attachment.
                val oldAttachment = oldAttachments?.firstOrNull { oldAttachment -> oldAttachment.uuid == it.uuid }

                patch(context, it, oldAttachment)
            }
        }

        // Returns the new attachment with its patched document, or null when the document could not be patched.
        suspend fun patch(
            context: Context,
            newAttachment: Attachment? = null,
            oldAttachment: Attachment? = null
        ): Attachment? {
            Media.patch(context, newAttachment?.document, oldAttachment?.document)?.let {
                newAttachment?.document = it

                return newAttachment
            }

            return null
        }
    }

    override fun toString(): String {
        // The attachment is serialized to JSON with the shared Gson instance.
        return gson().toJson(this, this::class.java)
    }
}
