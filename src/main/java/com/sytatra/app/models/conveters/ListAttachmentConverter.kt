/*
 * Lets Room keep a list of Attachment in one text column as a JSON array and turn that array back
 * into an ArrayList. A null list maps to a null column value and back. Reading walks the parsed
 * array one element at a time instead of using a typed list.
 */
package com.sytatra.app.models.conveters

import androidx.room.TypeConverter
import com.sytatra.app.models.subs.Attachment
import com.google.gson.GsonBuilder
import com.google.gson.JsonParser

class ListAttachmentConverter {
    @TypeConverter
    fun fromAttachmentList(attachmentList: List<Attachment>?): String? {
        return attachmentList?.let {
            val gson = GsonBuilder().serializeNulls().create()
            gson.toJson(it)
        }
    }

    @TypeConverter
    fun toAttachmentList(attachmentList: String?): List<Attachment>? {
        return attachmentList?.let {
            val parser = JsonParser()
            val array = parser.parse(attachmentList).asJsonArray
            val lst = arrayListOf<Attachment>()
            for (item in array) {
                // Null entries are skipped, so an array of object, null, object gives two
                // attachments. An entry that is not an object makes asJsonObject throw.
                if (!item.isJsonNull) {
                    val attachment: Attachment = item.asJsonObject.let { it1 ->
                        val gson = GsonBuilder().serializeNulls().create()
                        gson.fromJson(it1, Attachment::class.java)
                    }
                    lst.add(attachment)
                }
            }
            return@let lst
        }
    }
}
