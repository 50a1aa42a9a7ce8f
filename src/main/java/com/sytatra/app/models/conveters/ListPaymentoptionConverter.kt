/*
 * Lets Room store a list of Paymentoption in one text column as a JSON array and restore it as an
 * ArrayList. A null list and a null column convert to each other. Reading parses the array with
 * JsonParser and deserializes each object entry separately.
 */
package com.sytatra.app.models.conveters

import androidx.room.TypeConverter
import com.sytatra.app.models.Paymentoption
import com.google.gson.GsonBuilder
import com.google.gson.JsonParser

class ListPaymentoptionConverter {
    @TypeConverter
    fun fromPaymentoptionList(paymentoptionList: List<Paymentoption>?): String? {
        return paymentoptionList?.let {
            val gson = GsonBuilder().serializeNulls().create()
            gson.toJson(it)
        }
    }

    @TypeConverter
    fun toPaymentoptionList(paymentoptionList: String?): List<Paymentoption>? {
        return paymentoptionList?.let {
            val parser = JsonParser()
            val array = parser.parse(paymentoptionList).asJsonArray
            val lst = arrayListOf<Paymentoption>()
            for (item in array) {
                // Null entries are dropped, so the result can be shorter than the stored array. An
                // entry that is not a JSON object makes asJsonObject throw.
                if (!item.isJsonNull) {
                    val paymentoption: Paymentoption = item.asJsonObject.let { it1 ->
                        val gson = GsonBuilder().serializeNulls().create()
                        gson.fromJson(it1, Paymentoption::class.java)
                    }
                    lst.add(paymentoption)
                }
            }
            return@let lst
        }
    }
}
